/*
 * Shows the invoice entries for one bill in a list. The invoice id comes from the fragment
 * arguments, and one request is sent when the view is created. The response, observed from the
 * shared view model, either fills the list or shows a content placeholder when it has no entries.
 * A non-200 response only puts its message in the activity's message bar and leaves the list as it
 * was. The toolbar back button and the system back press both pop this fragment off the back
 * stack.
 */
package ui.bill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.AmountListAdapter
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.res.StringResIds
import app.ui.binding.LinearListBinding
import app.ui.text.BaseIntAdapter
import app.util2.BackPressHandler
import feature.service.ServiceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ViewUtils

class BillInvoiceFragment : BaseFragment(), BackPressHandler {

    private lateinit var binding: LinearListBinding
    private val viewModel by viewModel<ServiceViewModel>()
    private lateinit var adapter: AmountListAdapter
    /**
     * Keeps its default when there are no arguments or they lack KEY_BILL_INVOICE_ID.
     */
    private var invoiceId: String = ""
    /**
     * Given to the adapter when it is built; rows that arrive later reach the adapter through
     * setItems.
     */
    private var invoices = ArrayList<Any>()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = LinearListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rowBinding.titleView.text = getString(StringResIds.bill_invoice_title)
        binding.rowBinding.backButton.setOnClickListener { onBackClick(it) }
        ViewUtils.show(binding.rowBinding.backButton)
        ViewUtils.gone(binding.rowBinding.imvToolbarLeft)
        arguments?.getString("KEY_BILL_INVOICE_ID")?.let { invoiceId = it }

        adapter = AmountListAdapter(invoices)
        adapter.setItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

        // The result arrives through rechargeResult (where requestFile posts it), observed in setupData.
        viewModel.requestFile(requireBaseActivity(), invoiceId)
    }

    override fun setupData() {
        viewModel.rechargeResult.observe(this) { handleInvoiceResult(it) }
    }

    private fun handleInvoiceResult(response: ResponseCommon?) {
        // A null response is ignored, so the list and placeholder stay as they are.
        response ?: return
        when {
            response.code == 200 -> {
                @Suppress("UNCHECKED_CAST")
                val data = response.data as? ArrayList<Any>
                if (!data.isNullOrEmpty()) {
                    ViewUtils.hide(binding.contentLayout)
                    ViewUtils.show(binding.recyclerView)
                } else {
                    ViewUtils.hide(binding.recyclerView)
                    ViewUtils.show(binding.contentLayout)
                }
                // The history comes whole, so it replaces the rows shown.
                data?.let { adapter.setItems(it) }
            }
            else -> baseActivity?.showMessageBar(response.message)
        }
    }

    override fun setupViews() {}

    /**
     * Returning true marks the back press as handled once this fragment is popped.
     */
    override fun onBackPressed(): Boolean {
        popBackStack()
        return true
    }

    private fun onBackClick(view: View) {
        popBackStack()
    }
}
