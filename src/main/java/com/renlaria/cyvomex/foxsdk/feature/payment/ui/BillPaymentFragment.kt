/*
 * Shows one bill passed in under "KEY_DATA" and lets the user pay it, remove it, open its invoice
 * history or switch auto-pay on and off. setupViews fills a list adapter from the bill, sets the
 * switch to the bill's stored value and then wires clicks and the switch listener. setupData
 * observes four view-model streams whose handlers update the switch, post a reload event or
 * navigate. Each auto-pay toggle opens a confirmation dialog first: the switch is held at its old
 * value, set only on confirm, and put back if the request fails.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import app.adapter3.InfoItem
import app.adapter3.TextListAdapter
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment
import callback.DialogCallback
import app.util2.AnalyticsEvent
import app.util2.BackPressHandler
import app.ui.binding.SettingsPanelBinding
import app.dialog.RemoveSheet
import app.bill.AutoPayResult
import app.bill.BillData
import app.bill.BillInfoRequest
import ui.bill.BillInvoiceFragment
import ui.bill.MyBillServiceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renlaria.cyvomex.foxsdk.R
import app.transaction.TransactionInfo
import view.ClickTracker
import view.EventBus
import view.bindClickListeners
import view.hide
import view.show
import feature.service.ServiceViewModel

/**
 * Handles its own clicks through onClick and its back navigation through onBackPressed.
 */
class BillPaymentFragment : BaseFragment(),
    BackPressHandler, View.OnClickListener {


    private lateinit var binding: SettingsPanelBinding
    private lateinit var billAdapter: TextListAdapter


    private val viewModel: ServiceViewModel by viewModel()
    /**
     * Stays null when the argument is missing or is not a BillData. Every request built below then
     * carries a null contract and serviceId.
     */
    private var bill: BillData? = null
    /**
     * The adapter is built over this same list, so rows are changed here and then announced with
     * notifyDataSetChanged rather than passed in again.
     */
    private val detailItems = ArrayList<InfoItem>()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = SettingsPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        binding.toolbar.imvToolbarRight.hide()
        binding.toolbar.imvToolbarRight.show()
        binding.toolbar.imvToolbarRight.setImageResource(R.drawable.toolbarRightIcon)

        billAdapter = TextListAdapter(detailItems)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = billAdapter

        // On API 33 and later the typed getParcelable overload is used. Older releases read an
        // untyped Parcelable and cast it with as?, so a value of another type gives null instead
        // of throwing.
        bill = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("KEY_DATA", BillData::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("KEY_DATA") as? BillData
        }

        // Without a bill the header, rows and card keep their layout defaults, but setupViews3
        // still runs, so the buttons stay active.
        bill?.also {
            binding.toolbar.tvToolbarTitle.text = it.title
            detailItems.clear()
            // Rows are added in a fixed order: provider, an optional name row, contract, and then
            // a stage row for staged bills. A bill with an empty customerName and isStaged false
            // gets two rows.
            detailItems.add(
                InfoItem(
                    getString(R.string.bill_provider),
                    it.providerName
                )
            )
            if (it.customerName.isNotEmpty()) {
                detailItems.add(
                    InfoItem(
                        getString(R.string.bill_fullname),
                        it.customerName
                    )
                )
            }

            detailItems.add(
                InfoItem(
                    getString(R.string.bill_contact),
                    it.contract
                )
            )

            billAdapter.notifyDataSetChanged()

            // This runs before setupViews3 attaches the change listener, so loading the stored
            // value does not open a confirmation dialog.
            binding.swAutoPay.isChecked = it.isAutoPay

            // Staged bills hide the amount card and the OK button, so they cannot be paid from
            // here. All other bills show their title, description and amount.
            if (it.isStaged){
                detailItems.add(
                    InfoItem(
                        getString(R.string.bill_stage),
                        getString(R.string.bill_stage_value)
                    )
                )
                binding.thirdCard.hide()
                binding.btnOK.hide()
            } else {
                binding.thirdCard.show()
                binding.btnOK.show()
                binding.valueText.text = it.title
                binding.titleView.text = it.description

                binding.moneyView.setSimpleMoneyText(it.amount)
            }
        }

        setupViews3()
    }

    /**
     * Stays null until the switch first reports a change. From then on it holds that listener, so
     * the code that detaches it can attach it again.
     */
    var autoPayListener : OnCheckedChangeListener? = null

    private fun setupViews3() {
        bindClickListeners(
            binding.toolbar.imvToolbarLeft,
            binding.toolbar.imvToolbarRight,
            binding.btnOK,
            binding.tvHistory,
            binding.imgNextHistory,
            binding.swAutoPay,
            binding.txtAutoPay

        )

        binding.swAutoPay.setOnCheckedChangeListener(object : OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Keeps a reference to this listener so the dialog callbacks and the result
                // handlers can reattach it after clearing it.
                autoPayListener = this
                if (isChecked) {

                    // Puts the switch back off until the user agrees. If the dialog is dismissed
                    // without confirming, auto-pay is left as it was.
                    binding.swAutoPay.isChecked = false
                    baseActivity?.showMessageDialog(
                        message = getString(R.string.msg_confirm_auto_pay_a),
                        title = "",
                        textButton = getString(R.string.btn_agree),
                        textBtnCancel = getString(R.string.btn_ignore),
                        onclickDialogListener = object : DialogCallback {
                            override fun onConfirm(dialog: Dialog?) {
                                // Detach the listener so the programmatic change does not reopen the dialog
                                binding.swAutoPay.setOnCheckedChangeListener(null)
                                binding.swAutoPay.isChecked = true
                                // Turning auto-pay on sends requestCancel. Its result comes back
                                // through paymentResult to handleAutoPayCreateResult.
                                viewModel.requestCancel(
                                    TransactionInfo(


                                        contract = bill?.contract,
                                        serviceId = bill?.serviceId
                                    )
                                )
                                // Reattaching matters. Without it, later taps would flip the
                                // switch with no dialog and no request.
                                autoPayListener?.let {
                                    binding.swAutoPay.setOnCheckedChangeListener(it) }

                                dialog?.dismiss()
                            }
                        })

                } else {

                    // Mirrors the branch above: the switch goes back on until the user confirms
                    // removing auto-pay.
                    binding.swAutoPay.isChecked = true
                    baseActivity?.showMessageDialog(
                        message = getString(R.string.msg_confirm_remove_auto_pay),
                        title = "",
                        textButton = getString(R.string.btn_agree),
                        textBtnCancel = getString(R.string.btn_ignore),
                        onclickDialogListener = object : DialogCallback {
                            override fun onConfirm(dialog: Dialog?) {
                                binding.swAutoPay.setOnCheckedChangeListener(null)
                                binding.swAutoPay.isChecked = false
                                // Turning auto-pay off sends requestUpdate. Its result comes back
                                // through listResult to handleAutoPayDeleteResult.
                                viewModel.requestUpdate(
                                    TransactionInfo(
                                        contract = bill?.contract

                                    )
                                )
                                // Same reattach as the enable path, done after the request has
                                // been sent.
                                autoPayListener?.let {
                                    binding.swAutoPay.setOnCheckedChangeListener(it) }

                                dialog?.dismiss()
                            }
                        })
                }
            }

        })
    }

    /**
     * Each result stream has one handler. profileDetailResult removes the bill, listResult ends
     * auto-pay, paymentResult starts auto-pay, and profileResult routes to payment.
     */
    override fun setupData() {
        // The first three streams ignore null values. profileResult passes null on, and
        // handleAccountPaymentSelected then does nothing.
        viewModel.profileDetailResult.observe(this) { it?.let { r -> handleDeletePaymentResult(r) } }
        viewModel.listResult.observe(this) { it?.let { r -> handleAutoPayDeleteResult(r) } }
        viewModel.paymentResult.observe(this) { it?.let { r -> handleAutoPayCreateResult(r) } }
        viewModel.profileResult.observe(this) { handleAccountPaymentSelected(it) }
    }

    override fun onClick(view: View?) {
        ClickTracker.log(view)
        // A null view, or an id matching no branch, does nothing.
        when (view?.id) {
            R.id.imvToolbarLeft -> onBackPressed()

            R.id.imvToolbarRight -> {
                // A two-step removal: the sheet's remove action opens a second confirmation
                // dialog, and only its confirm sends requestDelete with the bill's contract.
                val dialog = RemoveSheet(object : RemoveSheet.OnRemoveListener {
                    override fun onRemove() {
                        baseActivity?.showMessageDialog(
                            message = getString(R.string.msg_confirm_remove_bill_payment),
                            title = "",
                            textButton = getString(R.string.btn_agree),
                            textBtnCancel = getString(R.string.btn_ignore),
                            onclickDialogListener = object : DialogCallback {
                                override fun onConfirm(dialog: Dialog?) {
                                    viewModel.requestDelete(bill?.contract)
                                    dialog?.dismiss()
                                }
                            })
                    }
                })

                dialog.setText(getString(R.string.delete_bill_message))
                dialog.show(childFragmentManager, "REMOVE_BILL")
            }

            // Submits the bill's amount, contract and serviceId with billType set to true. Nothing
            // is sent if the button is hidden for a staged bill.
            binding.btnOK.id -> {
                val request = BillInfoRequest(
                    amount = bill?.amount,
                    contract = bill?.contract,
                    serviceId = bill?.serviceId,
                    billType = true,
                )
                viewModel.requestSubmit(request)
            }

            R.id.tvHistory, R.id.imgNextHistory -> {
                val bundle = Bundle()
                // The invoice screen gets the contract as its id, or null when there is no bill.
                bundle.putString("KEY_BILL_INVOICE_ID", bill?.contract)
                addFragmentToBackStack(BillInvoiceFragment(), bundle)
            }

            R.id.txtAutoPay -> addFragmentToBackStack(AutoPaymentFragment(), Bundle())
        }

    }

    /**
     * Returning true marks the back press as consumed after navigateBack.
     */
    override fun onBackPressed(): Boolean {
        navigateBack()
        return true
    }

    /**
     * On success the bill screen is replaced, not stacked, by MyBillServiceFragment with the
     * "KEY_BUNDLE_SCREEN" flag, so this bill is no longer on screen. On failure the server message
     * is shown and the user stays here.
     */
    private fun handleDeletePaymentResult(result: AutoPayResult) {
        if (result.isSuccess) {
            baseActivity?.showSnackBar(getString(R.string.msg_delete_payment_success))
            val bundle = Bundle()
            bundle.putBoolean("KEY_BUNDLE_SCREEN", true)
            replaceFragment(MyBillServiceFragment(), bundle)
        } else {
            baseActivity?.showMessageBar(result.message)
        }
    }

    private fun handleAutoPayDeleteResult(result: AutoPayResult) {
        if (result.isSuccess) {
            // The confirm step already set the switch to false, so this call usually changes
            // nothing and the listener does not fire.
            binding.swAutoPay.isChecked = false
            EventBus.post(AnalyticsEvent.RELOAD_DATA_MY_BILL)
            baseActivity?.showSnackBar(getString(R.string.msg_delete_auto_pay_success))
        } else {
            // The rollback to on is done with the listener detached, so it does not open the
            // remove dialog. The listener is then reattached.
            binding.swAutoPay.setOnCheckedChangeListener(null)
            binding.swAutoPay.isChecked = true
            autoPayListener?.let { binding.swAutoPay.setOnCheckedChangeListener(it) }
            baseActivity?.showMessageBar(result.message)
        }
    }

    private fun handleAutoPayCreateResult(result: AutoPayResult) {
        if (result.isSuccess) {
            binding.swAutoPay.isChecked = true
            EventBus.post(AnalyticsEvent.RELOAD_DATA_MY_BILL)
            baseActivity?.showSnackBar(getString(R.string.msg_create_auto_pay_success))
        } else {
            // Same rollback as the delete handler, in the opposite direction: the switch goes back
            // off without opening a dialog.
            binding.swAutoPay.setOnCheckedChangeListener(null)
            binding.swAutoPay.isChecked = false
            autoPayListener?.let { binding.swAutoPay.setOnCheckedChangeListener(it) }
            baseActivity?.showMessageBar(result.message)
        }
    }

    /**
     * The cases are checked in order. A non-empty paymentCode only shows the message and stops,
     * whatever the bill type. Otherwise a billType equal to GroupDetail.billKind.first() or
     * .second() opens BillPaymentFragment2, and any other type, including a null bill, opens
     * PaymentFragment. All three carry the same four-entry bundle.
     */
    private fun handleAccountPaymentSelected(info: TransactionInfo?) {
        info?.also {
            when{
                !it.paymentCode.isNullOrEmpty() -> {
                    baseActivity?.showMessageBar(it.message)
                }

                bill?.billType == GroupDetail.billKind.first() -> {
                    val bundle = bundleOf(
                        "KEY_BUNDLE_SCREEN" to "TYPE_SCREEN_ACCOUNT_PAYMENT",
                        "KEY_BUNDLE_TYPE_ACTION" to "KEY_ACTION_MY_BILL",
                        "KEY_BUNDLE_DATA_PAYMENT" to bill,
                        "KEY_BUNDLE_DATA" to info
                    )
                    addFragmentToBackStack(BillPaymentFragment2(), bundle)
                }



                // This branch builds the same bundle and opens the same fragment as the one above.
                // Only the billType it matches differs.
                bill?.billType == GroupDetail.billKind.second() -> {
                    val bundle = bundleOf(
                        "KEY_BUNDLE_SCREEN" to "TYPE_SCREEN_ACCOUNT_PAYMENT",
                        "KEY_BUNDLE_TYPE_ACTION" to "KEY_ACTION_MY_BILL",
                        "KEY_BUNDLE_DATA_PAYMENT" to bill,
                        "KEY_BUNDLE_DATA" to info
                    )
                    addFragmentToBackStack(BillPaymentFragment2(), bundle)
                }


                else -> {
                    // This fallback also runs when bill is null, so "KEY_BUNDLE_DATA_PAYMENT" may
                    // hold null.
                    val bundle = bundleOf(
                        "KEY_BUNDLE_SCREEN" to "TYPE_SCREEN_ACCOUNT_PAYMENT",
                        "KEY_BUNDLE_TYPE_ACTION" to "KEY_ACTION_MY_BILL",
                        "KEY_BUNDLE_DATA_PAYMENT" to bill,
                        "KEY_BUNDLE_DATA" to info
                    )
                    addFragmentToBackStack(PaymentFragment(), bundle)
                }
            }
        }
    }

}
