/*
 * Shows a three-column grid of bill providers and opens PaymentFragment2 for the tapped one.
 * onViewCreated reads an int and an ActionData list from the arguments, hides the list layout
 * parts this screen doesn't use, builds the adapter and sends the request. The view model's
 * checkResult LiveData then comes back through handleBillResult, which fills the adapter or shows
 * the server message. On a tap, the action whose serviceId matches is copied into the provider
 * before it is passed on.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import action.ActionData
import app.adapter3.ProviderAdapter
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.bill.ProviderItem
import app.ui.binding.ContentLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.text.BaseIntAdapter
import app.ui.text.ListItem
import app.res.StringResIds
import feature.service.ServiceViewModel
import app.util2.AppUtils
import app.util2.BackPressHandler
import view.ViewUtils

internal class BillServiceFragment : BaseFragment(), BackPressHandler {

    private val viewModel by viewModel<ServiceViewModel>()
    private var listBillServiceResponse = arrayListOf<ListItem>()
    private lateinit var binding: ContentLayoutBinding
    private lateinit var adapterBillService: ProviderAdapter
    private var actions: ArrayList<ActionData>? = null

    override fun setupViews() {}

    override fun setupData() {
        // handleBillResult uses adapterBillService, so results must arrive only after
        // onViewCreated has assigned it.
        viewModel.checkResult.observe(this, this::handleBillResult)
    }

    private var bundleData: Int = 0
    private fun handleBillResult(it: ResponseCommon?) {
        it?.apply {
            // A null response is ignored, and any code other than 200 shows the server's message
            // instead of changing the grid.
            if (code != 200) {
                baseActivity?.showMessageBar(this.message)
            } else {
                // If data is not a list, the cast yields null and the grid keeps its current
                // items.
                val list = data as? ArrayList<ListItem>
                if (list != null) {
                    adapterBillService.setItems(list)
                    adapterBillService.refresh()
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        baseActivity?.finish()
    }

    /**
     * Back closes the whole host activity, just like the close button, and returns true to mark
     * the press as handled.
     */
    override fun onBackPressed(): Boolean {
        baseActivity?.finish()
        return true
    }

    override fun onResume() {
        super.onResume()
        AppUtils.hideKeyboard(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.title.text = getString(StringResIds.titleBillService)

        // Missing arguments or a missing key both give 0, and that value is what the request below
        // receives.
        bundleData = arguments?.getInt("KEY_BUNDLE_DATA", 0) ?: 0

        // From API 33 the typed overload is used; older versions use the untyped one. Either way
        // the result is null when the key is absent.
        actions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelableArrayList(
            "KEY_BUNDLE_ACTION",
            ActionData::class.java
        ) else arguments?.getParcelableArrayList(
            "KEY_BUNDLE_ACTION"
        )
        binding.header.closeButton.setOnClickListener(this::onCloseClick)
        ViewUtils.show(binding.header.closeButton)
        ViewUtils.hide(binding.header.imvToolbarLeft)
        // The list's Back row, OK and image are the QR payment's (list_loading.xml); nothing here listens on them.
        ViewUtils.hide(binding.content.headerBinding.root)
        ViewUtils.hide(binding.content.button)
        ViewUtils.hide(binding.content.imageView)

        // The click handler looks up the tapped row in this same list by position.
        adapterBillService = ProviderAdapter(requireBaseActivity(), listBillServiceResponse)


        //	Xử lý sự kiện click vào các item
        adapterBillService.apply {
            setOnItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
                override fun onItemSelected(pos: Int) {
                    //	mở thẻ chi tiết
                    val product = listBillServiceResponse[pos]
                    if (product is ProviderItem) {
                        // The first action with the same serviceId wins. For example, with actions
                        // for services 5 and 7, provider 7 takes the second one's name and value.
                        // With no match, the provider keeps the values it already had.
                        if ((actions?.size ?: 0) > 0) {
                            actions?.let {
                                for (item in it) {
                                    if (item.serviceId == product.serviceId) {
                                        product.actionName = item.actionName
                                        product.actionValue = item.actionValue
                                        break
                                    }
                                }
                            }


                        }
                        // The enriched provider goes to the payment screen as a Parcelable under
                        // the same key name that held the int here.
                        Bundle().apply {
                            putParcelable("KEY_BUNDLE_DATA", product)
                            addFragmentToBackStack(PaymentFragment2(), this)
                        }
                    }

                }

            })
        }

        // This runs once each time the view is created, using the int read from the arguments.
        viewModel.requestSendOtp(requireBaseActivity(), bundleData)


        binding.content.recyclerView.apply {
            layoutManager =
                GridLayoutManager(activity, 3)

            adapter = adapterBillService
        }

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ContentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * A null bundle leaves the arguments unset, so onViewCreated falls back to 0 and a null
         * action list.
         */
        fun newInstance(bundle: Bundle?): BillServiceFragment {
            val fragment = BillServiceFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

}
