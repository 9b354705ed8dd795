/*
 * Lists the user's bills page by page, ten per request, with a shimmer shown until the first
 * response arrives. The first page is requested in onViewCreated. Later pages are requested by an
 * endless scroll listener, and the shared loading flag decides whether each response is appended
 * or replaces the list. A reload event on the event bus resets paging and fetches page 1 again.
 * Tapping a bill opens the payment fragment with that bill. Back and the all-services button both
 * finish the host activity, the all-services button after opening the home screen.
 */
package ui.bill

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import action.ActionData
import app.adapter3.BillAdapter
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.bill.BillData
import app.res.StringResIds
import app.ui.binding.ShimmerListBinding
import app.ui.text.BaseIntAdapter
import app.ui.text.EndlessScrollListener
import app.util2.AnalyticsEvent
import app.util2.AppUtils
import app.util2.BackPressHandler
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.BillPaymentFragment
import feature.service.ServiceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.disposables.Disposable
import view.ClickTracker
import view.EventBus
import view.ViewUtils

class MyBillServiceFragment : BaseFragment(), BackPressHandler {

    private val viewModel by viewModel<ServiceViewModel>()

    // ── Views ─────────────────────────────────────────────────────────────
    private lateinit var binding: ShimmerListBinding

    // ── Navigation args ───────────────────────────────────────────────────
    private var dataType = 0
    private var actions: ArrayList<ActionData>? = null

    // ── Adapter / data ────────────────────────────────────────────────────
    private lateinit var adapterMyBillService: BillAdapter
    /**
     * Given to BillAdapter when it is built; the item listener looks up the tapped bill here by
     * adapter position.
     */
    private var listBillService = ArrayList<BillData>()

    // ── Pagination ────────────────────────────────────────────────────────
    private var pageIndex = 1
    /**
     * True only between a scroll-triggered request and its response. It blocks further loadMore
     * requests and tells handleBillsResult to append instead of replace.
     */
    private var loading = false
    private var scrollListener: EndlessScrollListener? = null

    // ── EventBus ──────────────────────────────────────────────────────────
    private lateinit var eventsBusDisposable: Disposable


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar
        binding.headerBinding.titleView.text = getString(StringResIds.my_bill_service_title)

        // Nhận arguments từ navigation
        dataType = arguments?.getInt("KEY_BUNDLE_DATA", 0) ?: 0
        // On API 33 and above the typed getParcelableArrayList overload is used; older versions
        // use the deprecated untyped one. actions stays null when there are no arguments.
        actions  = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelableArrayList("KEY_BUNDLE_ACTION", ActionData::class.java)
            else
                @Suppress("DEPRECATION")
                getParcelableArrayList<ActionData>("KEY_BUNDLE_ACTION")
        }

        // Click listeners
        binding.headerBinding.backButton.setOnClickListener { onBackClick(it) }
        binding.actionButton.setOnClickListener { onAllServiceClick(it) }

        // Adapter
        adapterMyBillService = BillAdapter(requireBaseActivity(), listBillService)
        adapterMyBillService.setItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(pos: Int) {
                val billData = listBillService[pos]
                // The tapped bill travels under KEY_DATA to BillPaymentFragment.
                val bundle = Bundle().apply { putParcelable("KEY_DATA", billData) }
                addFragmentToBackStack(BillPaymentFragment(), bundle)
            }
        })

        // RecyclerView
        binding.recyclerList.layoutManager = LinearLayoutManager(activity)
        binding.recyclerList.adapter = adapterMyBillService

        // Page 1 is requested before the scroll listener is attached; loading is still false, so
        // its response replaces the adapter items.
        loadBills(1)
        setupPagination()
    }

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup?): View {
        binding = ShimmerListBinding.inflate(inflater, viewGroup, false)
        return binding.root
    }

    // ── Setup ─────────────────────────────────────────────────────────────

    override fun setupViews() {
        observeReloadEvents()
    }

    override fun setupData() {
        viewModel.sendOtpResult.observe(this) { handleBillsResult(it) }
    }

    // ── Data Loading ──────────────────────────────────────────────────────

    private fun loadBills(page: Int) {
        // Asks for ten items per page; the response arrives through sendOtpResult, which is
        // observed in setupData.
        viewModel.requestTransfer(requireBaseActivity(), page, 10)
    }

    private fun handleBillsResult(response: ResponseCommon?) {
        response ?: return
        when {
            response.code == 200 -> {
                @Suppress("UNCHECKED_CAST")
                val data = response.data as? ArrayList<BillData>
                // During a paged load an empty page keeps the list visible, because earlier rows
                // are still shown; only an empty first load or reload shows the empty layout.
                if (!data.isNullOrEmpty() || loading) {
                    ViewUtils.hide(binding.emptyLayout)
                    ViewUtils.show(binding.recyclerList)
                } else {
                    ViewUtils.hide(binding.recyclerList)
                    ViewUtils.show(binding.emptyLayout)
                }

                // While loading is true (a page asked for by scrolling), the result is appended.
                // Otherwise (the first load or a reload) it replaces the adapter's items.
                if (loading) {
                    data?.let { adapterMyBillService.addItems(it) }
                } else {
                    data?.let { adapterMyBillService.setItems(it) }
                }
            }
            else -> baseActivity?.showMessageBar(response.message)
        }

        // Runs for every non-null response, success or error, so the shimmer stops and loading is
        // cleared even when a request fails.
        binding.shimmerLayout.stopShimmer()
        ViewUtils.hide(binding.shimmerLayout)
        ViewUtils.show(binding.recyclerList)
        // Clearing loading here lets the scroll listener ask for the next page.
        loading = false
    }

    // ── Pagination ────────────────────────────────────────────────────────

    private fun setupPagination() {
        scrollListener = object : EndlessScrollListener(
            binding.recyclerList.layoutManager as LinearLayoutManager
        ) {
            // Example: after the first load pageIndex is 1. The first loadMore sets loading and
            // requests page 2, and any further loadMore before that response arrives does nothing.
            override fun loadMore(page: Int) {
                if (!loading) {
                    loading = true
                    pageIndex++
                    loadBills(pageIndex)
                }
            }
        }
        binding.recyclerList.addOnScrollListener(scrollListener!!)
    }

    // ── Event Observers ───────────────────────────────────────────────────

    private fun observeReloadEvents() {
        eventsBusDisposable = EventBus
            .toObservable(AnalyticsEvent::class.java)
            .subscribe {
                // Resetting pageIndex makes the next scroll ask for page 2 again, and clearing
                // loading makes the page-1 response replace the list.
                if (it == AnalyticsEvent.RELOAD_DATA_MY_BILL) {
                    pageIndex = 1
                    loading = false
                    loadBills(1)
                }
            }
    }

    // ── Click Handlers ────────────────────────────────────────────────────

    private fun onBackClick(view: View)      { baseActivity?.finish() }

    private fun onAllServiceClick(view: View) {
        // Records the click, then opens HomeActivity on the all-services screen and finishes this
        // activity.
        ClickTracker.updateClick(view)
        val bundle = Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ALL_SERVICE")
        }
        baseActivity?.navigateToActivity(HomeActivity::class.java, bundle, true)
        baseActivity?.finish()
    }

    // ── BackPressHandler ──────────────────────────────────────────────────

    override fun onBackPressed(): Boolean {
        // Finishes the whole host activity instead of popping the fragment; returning true marks
        // the press as handled.
        baseActivity?.finish()
        return true
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────

    override fun onResume() {
        super.onResume()
        AppUtils.hideKeyboard(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the event-bus subscription made in observeReloadEvents, which setupViews calls, so
        // reload events no longer reach this fragment after it is destroyed.
        if (!eventsBusDisposable.isDisposed) eventsBusDisposable.dispose()
    }

    companion object {
    }
}
