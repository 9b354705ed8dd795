/*
 * Shows a paid bill as a list of label and value rows, built once in onViewCreated from the
 * parcelables and action type in the fragment arguments. The header title and rows come from
 * whichever of the transaction, QR, customer and provider entries are present, and only then is
 * the TextListAdapter created over the items list. Back and close finish the activity for reminder
 * or QR payments and pop the back stack otherwise, while the next button opens
 * BillPaymentFragment2 with a copy of the same arguments.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import com.renlaria.cyvomex.foxsdk.feature.payment.ui.BillPaymentFragment2
import app.adapter3.InfoItem
import app.adapter3.TextListAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment
import app.bill.BillDetailHueResponse
import app.bill.ProviderHues
import app.ui.text.BaseIntAdapter
import app.util2.AppSession
import app.util2.BackPressHandler
import app.ui.binding.ListScreenBinding
import app.qr.QrData
import com.renlaria.cyvomex.foxsdk.R
import app.transaction.TransactionInfo

class PaymentDetailFragment : BaseFragment(), BackPressHandler {
    /**
     * Rows handed to the adapter; each source of rows clears it before adding its own.
     */
    private var items: ArrayList<InfoItem> = ArrayList()
    private lateinit var adapter: TextListAdapter
    private var paymentCode = ""
    private var paymentData: TransactionInfo? = null
    private var actionType = ""
    private var qrData : QrData? = null
    private var customerInfo : BillDetailHueResponse? = null
    private var providerInfo : ProviderHues? = null

    private lateinit var binding: ListScreenBinding

    override fun setupData() {}

    override fun setupViews() {}

    /**
     * Always returns true, so the host does nothing more on back. A reminder or QR flow closes the
     * whole activity.
     */
    override fun onBackPressed(): Boolean {
        if (paymentData?.isRemind == true || qrData != null) {
            baseActivity?.finish()
        } else  {
            popBackStack()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        AppSession.setListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments no title or rows are set, and the adapter is built over an empty list.
        arguments?.let {
            // API 33 and above use the typed getParcelable; older releases use the untyped call
            // and a safe cast, giving null when the key is missing or the type differs.
            paymentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA", TransactionInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("KEY_BUNDLE_DATA") as? TransactionInfo
            }
            actionType = it.getString("KEY_BUNDLE_TYPE_ACTION") ?:""
            qrData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA_QR", QrData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("KEY_BUNDLE_DATA_QR") as? QrData
            }

            customerInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA_HUE", BillDetailHueResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("KEY_BUNDLE_DATA_HUE") as? BillDetailHueResponse
            }

            // This read goes through arguments, the same bundle as it, and feeds only the provider
            // row of the non-DVC customer branch.
            providerInfo = if(Build.VERSION.SDK_INT >= 33) {
                arguments?.getParcelable("KEY_BUNDLE_UPDATE", ProviderHues::class.java)
            } else {
                arguments?.getParcelable("KEY_BUNDLE_UPDATE") as? ProviderHues
            }

            // The title is chosen in order: a QR payment, which also closes the scanner through
            // the activity, then the central electric screen, then the transaction title with a
            // default; a payment action without QR data leaves the title unchanged.
            if (actionType == "payment") {
                if (qrData != null) {
                    baseActivity?.finishScanQr()
                    binding.headerBinding.titleText.text = qrData!!.title
                }

            } else if(actionType == "TYPE_SCREEN_PAYMENT_ELECTRIC_CENTRAL"){
                binding.headerBinding.titleText.text =getString(R.string.title_payment_electric_central)

            } else if (paymentData != null) {
                binding.headerBinding.titleText.text = paymentData!!.title ?: getString(R.string.title_payment_default)
            }

            // Customer data sets the title again, so it wins over the choice above. Example:
            // action TYPE_SCREEN_PAYMENT_HUES_DVC gives four rows: unit, record code, payer name
            // and the paid stage.
            if(customerInfo != null) {
                items.clear()
                if(actionType == "TYPE_SCREEN_PAYMENT_HUES_DVC") {
                    binding.headerBinding.titleText.text =getString(R.string.title_payment_hues_dvc)
                    items.add(InfoItem(getString(R.string.txt_staff_unit),customerInfo!!.unit))
                    items.add(InfoItem(getString(R.string.txt_profile_code),customerInfo!!.recordCode))
                    items.add(InfoItem(getString(R.string.txt_payer_name),customerInfo!!.payer?.name))
                } else {
                    binding.headerBinding.titleText.text =getString(R.string.title_payment_hues)
                    items.add(InfoItem(getString(R.string.bill_provider),providerInfo?.name))
                    items.add(InfoItem(getString(R.string.bill_fullname),customerInfo?.fullName))
                    items.add(InfoItem(getString(R.string.txt_customer_code),customerInfo?.contract))
                }
                items.add(InfoItem(getString(R.string.bill_stage),getString(R.string.bill_stage_paid)))
            }

            // When a transaction is present its rows replace any customer rows, because the list
            // is cleared again, while the title set by the customer branch stays.
            if (paymentData != null) {
                paymentCode = paymentData!!.providerId ?: ""

                items.clear()
                items.add(InfoItem(getString(R.string.bill_provider), paymentData!!.provider))
                // The name row is skipped when the full name is null, so this branch yields three
                // or four rows.
                if (paymentData!!.fullName != null) {
                    items.add(InfoItem(getString(R.string.bill_fullname), paymentData!!.fullName))
                }
                // The label of the contract row depends on the service group
                val groupId = paymentData!!.groupId
                val codeA = GroupDetail.codeA
                val codeB = GroupDetail.codeB
                val codeC = GroupDetail.codeC
                // Example: a group id equal to codeB or codeC labels the contract as a phone
                // number, while a null id always falls to the generic contact label.
                when {
                    groupId != null && groupId == codeA -> items.add(InfoItem(getString(R.string.txt_license_plates), paymentData!!.contract))
                    groupId != null && (groupId == codeB || groupId == codeC) -> items.add(InfoItem(getString(R.string.txt_phone), paymentData!!.contract))
                    else -> items.add(InfoItem(getString(R.string.bill_contact), paymentData!!.contract))
                }
                items.add(InfoItem(getString(R.string.bill_stage), getString(R.string.bill_stage_paid), 1))
            }


        }

        // Close runs handleBack, which unlike the system back also checks the loading indicator.
        binding.headerBinding.closeButton.setOnClickListener { onCloseClicked(it) }


        adapter = TextListAdapter(items)

        adapter.setOnItemSelectListener(PaymentDetailItemListener())

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

        binding.button.setOnClickListener { onNextClicked(it) }
    }

    // Back is ignored while the loading indicator is shown
    private fun handleBack(){
        // With no base activity the close button does nothing.
        baseActivity?.let {
            if (!it.isLoadingVisible()){
                if (paymentData?.isRemind == true || qrData != null) {
                    it.finish()
                } else {
                    popBackStack()
                }
            }
        }
    }

    private fun onCloseClicked(view: View) {
        handleBack()
    }

    /**
     * binding is assigned here and read in onViewCreated, so this has to run first.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ListScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The next screen receives a new Bundle copied from these arguments, or null when there are
     * none, so changes to it leave this fragment's arguments as they were.
     */
    private fun onNextClicked(view: View) {
        // The several-bills screen gets this bill's bundle.
        replaceFragment(BillPaymentFragment2(), arguments?.let { Bundle(it) })
    }

    /**
     * Row taps are accepted but have no effect.
     */
    class PaymentDetailItemListener : BaseIntAdapter.ItemSelectListener {

        override fun onItemSelected(position: Int) {
        }
    }

    companion object Factory {
        /**
         * Null args leave the fragment without arguments, so onViewCreated leaves the title
         * untouched and shows an empty list.
         */
        fun newInstance(args: Bundle?): PaymentDetailFragment {
            return PaymentDetailFragment().also {
                args?.let { arg ->
                    it.arguments = arg
                }
            }
        }
    }
}
