/*
 * Shows the user's auto-payment services in a list, lets them select and delete entries, and
 * switches to an empty-state panel when there are none. setupData wires the clicks, subscribes to
 * the event bus, builds the adapter and asks the view model for the list. setupViews observes two
 * results: orderResult fills or empties the list, and confirmResult reports a deletion and
 * reloads. Edit mode turns on check boxes in the adapter and swaps the footer buttons, and Delete
 * sends every selected contract in one request. Bus events either drop one row locally or trigger
 * a full reload, and the subscription lasts from setupData until onDestroy.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import app.adapter3.ServiceListAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.bill.PaymentRequest2
import app.bill.ServiceItem
import app.ui.binding.DetailCardBinding
import callback.DialogCallback
import io.reactivex.rxjava3.disposables.Disposable
import app.kyc.PositionItem
import app.util2.BackPressHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.adapter.PositionAdapter
import com.renlaria.cyvomex.foxsdk.R
import app.models.ActionResult
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import feature.service.ServiceViewModel

/**
 * Also takes back presses, finishing the host activity and reporting the press as handled.
 */
class AutoPaymentFragment: BaseFragment(), BackPressHandler {
    companion object {

        fun newInstance(bundle: Bundle): AutoPaymentFragment {
            val fragment = AutoPaymentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in createContentView; every method that touches a view relies on that having run first.
     */
    private lateinit var binding: DetailCardBinding

    private val viewModel: ServiceViewModel by viewModel()

    /**
     * Created in setupData; the click handlers, the observers and onEventReceived all call it, so
     * they need setupData to have run before them.
     */
    private lateinit var mAdapter: ServiceListAdapter

    /**
     * Assigned in subscribeToEvents; onDestroy reads it, so setupData must have run before the
     * fragment is destroyed.
     */
    private lateinit var eventsBusDisposable: Disposable

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DetailCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupData() {
        binding.footerBinding.footerTitle.text = getString(R.string.text_auto_payments)
        ViewUtils.visible(binding.footerBinding.editButton)
        bindClickListeners()
        // The add button starts hidden and is shown again only by the empty-list branch or after a
        // confirmed delete.
        ViewUtils.gone(binding.secondButton)

        subscribeToEvents()

        // Starts with an empty list; rows arrive later through setItems in onAutoPayResponse.
        mAdapter = ServiceListAdapter(requireBaseActivity, isFingerprintEnabled, ArrayList())
        val listView = binding.listView
        listView.setLayoutManager(
            LinearLayoutManager(requireBaseActivity)
        )
        listView.setAdapter(mAdapter)
        // The reply comes back through orderResult, which setupViews routes to onAutoPayResponse.
        viewModel.requestRoaming(requireBaseActivity)
    }

    override fun setupViews() {
        // Uses the fragment as the lifecycle owner, so these callbacks stop once the fragment is
        // destroyed.
        viewModel.orderResult.observe(this) { onAutoPayResponse(it) }
        viewModel.confirmResult.observe(this) { onRemoveAutoPayResult(it) }
    }

    override fun onBackPressed(): Boolean {
        baseActivity?.finish()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Ends the bus subscription so later events no longer reach this fragment's adapter.
        if (!eventsBusDisposable.isDisposed) {
            eventsBusDisposable.dispose()
        }
    }

    private fun bindClickListeners() {
        binding.footerBinding.backButton.setOnClickListener {
            onCloseClicked(it)
        }
        binding.footerBinding.editButton.setOnClickListener {
            onEditClicked(it)
        }
        binding.footerBinding.cancelButton.setOnClickListener {
            onCancelEditClicked(it)
        }

        binding.firstButton.setOnClickListener {
            onDeleteClicked(it)
        }

        binding.secondButton.setOnClickListener {
            onAddClicked(it)
        }
    }

    private fun onCloseClicked(view: View?) {
        ClickTracker.logClick(view)

        baseActivity?.finish()
    }

    private fun onEditClicked(view: View?) {
        // Enters edit mode: rows show check boxes, the first button becomes Delete, and Edit is
        // swapped for Cancel.
        mAdapter.setCheckVisible(true)
        ViewUtils.visible(binding.firstButton)
        ViewUtils.gone(binding.secondButton)
        ViewUtils.visible(binding.footerBinding.cancelButton)
        ViewUtils.gone(binding.footerBinding.editButton)
        binding.firstButton.setText(R.string.btn_delete)
    }

    private fun onCancelEditClicked(view: View?) {
        // Leaves edit mode; unlike the delete path, the add button stays hidden here.
        ViewUtils.gone(binding.firstButton)
        ViewUtils.gone(binding.secondButton)
        ViewUtils.gone(binding.footerBinding.cancelButton)
        ViewUtils.visible(binding.footerBinding.editButton)
        mAdapter.setCheckVisible(false)
    }

    private fun onDeleteClicked(view: View?) {
        ClickTracker.logClick(view)

        // Read only to decide whether to open the dialog; onConfirm reads the selection again, so
        // the request uses what is selected at confirm time.
        val selectedItems: List<ServiceItem> = mAdapter.getSelectedItems()

        if (selectedItems.size > 0) {
            baseActivity?.showMessageDialog(getString(
                R.string.msg_confirm_remove_auto_pay),
                "",
                getString(R.string.btn_agree),
                getString(R.string.btn_ignore),
                object : DialogCallback {
                    override fun onConfirm(dialog: Dialog?) {
                        val items: List<ServiceItem> = mAdapter.getSelectedItems()

                        if (items.size > 0) {
                            val contracts = ArrayList<String>()

                            for (item in items) {
                                // A null contract is sent as an empty string, so the list keeps
                                // one entry per selected row; two rows, one without a contract,
                                // give ["x", ""].
                                contracts.add(item.contract ?: "")
                            }

                            // The outcome arrives through confirmResult and is handled in
                            // onRemoveAutoPayResult.
                            viewModel.requestRecharge(
                                PaymentRequest2(contract = contracts)
                            )
                            logScreenEvent("autopay_delete_bill")
                            // Leaves edit mode and shows the add button, whatever the server later
                            // answers.
                            ViewUtils.gone(binding.firstButton)
                            ViewUtils.gone(binding.footerBinding.cancelButton)
                            ViewUtils.visible(binding.secondButton)
                            mAdapter.setCheckVisible(false)
                        }

                        // The dialog is dismissed even when no request was sent.
                        dialog?.dismiss()
                    }
                })
        } else {
            // With nothing selected, a hint is shown instead of the confirmation dialog.
            baseActivity?.showMessageBar(getString(R.string.msg_select_auto_pay))
        }
    }

    private fun onAddClicked(view: View?) {
        ClickTracker.logClick(view)
        baseActivity?.openScreen(6, null)
    }

    private fun subscribeToEvents() {
        // Listens to every object type on the bus; onEventReceived picks out the two types it
        // handles and ignores the rest.
        eventsBusDisposable =
            EventBus.listen(
                Any::class.java
            ).subscribe { model -> onEventReceived(model) }
    }

    private fun onEventReceived(model: Any) {
        if (model is ServiceItem) {
            // A ServiceItem removes only that row without a network call, while any ActionResult
            // reloads the whole list.
            mAdapter.removeItem(model)
        } else if (model is ActionResult) {
            viewModel.requestRoaming(requireBaseActivity)
        }
    }

    private fun onRemoveAutoPayResult(result: ActionResult?) {
        result?.let {
            // Any non-empty errorCode counts as failure, and a null or empty code counts as
            // success.
            if (!it.errorCode.isNullOrEmpty()) {
                baseActivity?.showMessageBar(it.message)
            } else {
                // Removal succeeded: reload the list
                viewModel.requestRoaming(requireBaseActivity)
                baseActivity?.showMessageBar(getString(R.string.msg_remove_auto_pay_success))
            }
        }
    }

    private fun onAutoPayResponse(response: ResponseCommon?) {
        response?.let {
            // Any code other than 200, including a null code, shows the server message, or a
            // generic failure text when that message is null.
            if (it.code == null || it.code != 200) {
                baseActivity?.showMessageBar(it.message ?: getString(R.string.msg_request_failed))
            } else {
                // On code 200 the cast expects data to be an ArrayList of ServiceItem.
                val items: ArrayList<ServiceItem> = it.data as ArrayList<ServiceItem>

                // An empty list falls through to the empty-state branch instead of showing a blank
                // list.
                if (items != null && items.isNotEmpty()) {
                    ViewUtils.visible(binding.footerBinding.editButton)
                    ViewUtils.visible(binding.listView)
                    ViewUtils.gone(binding.panelLayout)
                    ViewUtils.gone(binding.secondButton)
                    ViewUtils.gone(binding.imageView)
                    ViewUtils.gone(binding.headerBinding.headerView)
                    mAdapter.setItems(items)
                } else {
                    // Empty state: hides the list, shows the panel, image, header and tab list
                    // plus the add button, and fades in the Edit button.
                    ViewUtils.gone(binding.listView)
                    ViewUtils.visible(binding.panelLayout)
                    ViewUtils.visible(binding.imageView)
                    ViewUtils.visible(binding.headerBinding.headerView)
                    setupTabs()
                    ViewUtils.visible(binding.secondButton)
                    ViewUtils.fadeIn(binding.footerBinding.editButton)
                }
            }
        }
    }

    /**
     * Builds three fixed entries with positions 1 to 3 and shows them as a vertical list in
     * gridView; a new adapter is created each time an empty list comes back.
     */
    private fun setupTabs() {
        val positionItems = ArrayList<PositionItem>()

        positionItems.add(PositionItem(getString(R.string.text_auto_payment_title_1), 1))
        positionItems.add(PositionItem(getString(R.string.text_auto_payment_title_2), 2))
        positionItems.add(PositionItem(getString(R.string.text_auto_payment_title_3), 3))

        val adapter =
            PositionAdapter(positionItems, PositionAdapter.defaultConfig())

        val gridView = binding.gridView
        gridView.setLayoutManager(
            LinearLayoutManager(requireBaseActivity)
        )
        gridView.setAdapter(adapter)
    }
}
