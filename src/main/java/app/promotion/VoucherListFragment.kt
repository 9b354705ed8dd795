/*
 * Shows a paged voucher list with a horizontal filter list above it, both fed by result streams of
 * a shared `HomeViewModel`. `setupViews` builds both adapters, wires end-of-list paging and filter
 * clicks, schedules delayed first loads, and subscribes to a bus refresh signal. `setupData`
 * attaches observers that route each result to its handler. The paging fields (`offset`, `page`,
 * `hasMore`, `loadingMore`) are shared by the scroll listener, filter clicks, pull-to-refresh, the
 * bus listener and the voucher handler. After each successful voucher load, the parent fragment's
 * search text is reapplied.
 */
package app.promotion

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.promotion.adapter.FilterAdapter
import app.promotion.adapter.ShopAdapter
import action.ActionData
import app.promotion.model.FilterItem
import app.promotion.model.VoucherCountEvent
import com.renlaria.cyvomex.foxsdk.R
import app.ui.binding.RefreshListBinding
import app.util2.AnalyticsEvent
import app.util2.MiscUtils
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.promotion.PromotionActivity
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.EventBus
import view.ViewUtils
import viewmodel2.HomeViewModel

class VoucherListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the id of the last clicked filter, sent as the offset argument. Pull-to-refresh keeps
     * it, while the bus refresh event sets it back to 0.
     */
    private var offset = 0
    /**
     * Page number starting at 1. The scroll listener raises it before requesting, and a failed
     * load-more lowers it again.
     */
    private var page = 1
    /**
     * Becomes false once a page returns fewer than 20 items, and only `resetPaging` sets it true
     * again.
     */
    private var hasMore = true
    /**
     * Set by the scroll listener while a next-page request is pending, so further scrolls do not
     * request again.
     */
    private var loadingMore = false

    private lateinit var binding: RefreshListBinding
    lateinit var pagingState: PrefsStore
    private var adapter: ShopAdapter? = null
    private var promoAdapter: FilterAdapter? = null
    /**
     * Assigned at the end of `setupViews` and read in `onDestroy`, so `setupViews` must have run
     * before the fragment is destroyed.
     */
    private lateinit var eventsBusDisposable: Disposable
    private val viewModel by viewModel<HomeViewModel>()


    /**
     * Does nothing while `baseActivity` is null. The page size of 20 is the same number
     * `onVouchersLoaded` uses to decide `hasMore`.
     */
    private fun loadVouchers(isShowLoading: Boolean) {
        baseActivity?.let { activity ->
            if (isShowLoading) {
                binding.loadingBar?.let { ViewUtils.show(it) }
            }
            viewModel.loadList(
                activity,
                isShowLoading,
                offset,
                MiscUtils.getVoucherSortOrder(activity),
                page,
                20
            )
        }
    }

    /**
     * If the response is null, only the refresh spinner and loading bar are cleared.
     */
    private fun onVouchersLoaded(objCommon: ResponseCommon?) {
        binding.refreshLayout.isRefreshing = false
        objCommon?.let {
            if (it.code == null || it.code != 200) {
                // A failed next page is rolled back so the next scroll retries it. For example,
                // page 3 fails, `page` returns to 2, and the next end-of-list scroll asks for 3
                // again. A failed first load hides the list instead.
                if (loadingMore) {
                    loadingMore = false
                    page = page - 1
                } else {
                    ViewUtils.show(binding.messageText)
                    ViewUtils.hide(binding.refreshLayout)
                }
                showMessageToast(it.message ?: getString(R.string.msg_request_failed))
            } else {
                val list = it.data as? ArrayList<ActionData>
                // An empty result only counts as "no vouchers" on page 1. An empty later page
                // leaves the shown list untouched.
                if (list.isNullOrEmpty() && page == 1) {
                    ViewUtils.show(binding.messageText)
                    binding.messageText.text = getString(R.string.msg_empty_voucher)
                    ViewUtils.hide(binding.refreshLayout)
                } else if (!list.isNullOrEmpty()) {
                    ViewUtils.hide(binding.messageText)
                    ViewUtils.show(binding.refreshLayout)
                    if (loadingMore) {
                        adapter?.appendItems(list)
                        loadingMore = false
                    } else {
                        adapter?.setItems(list)
                        // The total shown elsewhere is read from the first item of a fresh first
                        // page, or 0 if it is missing, and published on the bus.
                        val newCount = list[0].totalCount ?: 0
                        EventBus.publish(VoucherCountEvent(newCount))
                    }
                    // For example, 20 items means another page may exist, while 15 means the end
                    // was reached.
                    hasMore = list.size >= 20
                }
                // `setItems` and `appendItems` replace the adapter's data, so an active search in
                // the parent is applied again.
                applyParentSearchFilter()
            }
        }
        binding.loadingBar?.let { ViewUtils.hide(it) }
    }

    /**
     * Hides the filter list on failure or on an empty result. The loading bar is hidden only when
     * a response arrived.
     */
    private fun onBannersLoaded(objCommon: ResponseCommon?) {
        objCommon?.let {
            if (it.code == null || it.code != 200) {
                ViewUtils.hide(binding.secondaryList)
                showMessageToast(it.message ?: getString(R.string.msg_request_failed))
            } else {
                val list = it.data as? ArrayList<FilterItem>
                if (!list.isNullOrEmpty()) {
                    ViewUtils.show(binding.secondaryList)
                    promoAdapter?.updateItems(list)
                } else {
                    ViewUtils.hide(binding.secondaryList)
                }
            }
            binding.loadingBar?.let { loading -> ViewUtils.hide(loading) }
        }
    }

    /**
     * Both a failed and an empty search show the not-found message. A hit replaces the visible
     * items without touching the paging fields.
     */
    private fun onSearchResultLoaded(objCommon: ResponseCommon?) {
        objCommon?.let {
            if (it.code == null || it.code != 200) {
                ViewUtils.show(binding.messageText)
                binding.messageText.text = getString(R.string.msg_search_not_found)
                ViewUtils.hide(binding.refreshLayout)
            } else {
                val list = it.data as? ArrayList<ActionData>
                if (!list.isNullOrEmpty()) {
                    ViewUtils.hide(binding.messageText)
                    ViewUtils.show(binding.refreshLayout)
                    adapter?.updateVisibleItems(list)
                } else {
                    ViewUtils.show(binding.messageText)
                    binding.messageText.text = getString(R.string.msg_search_not_found)
                    ViewUtils.hide(binding.refreshLayout)
                }
            }
        }
    }

    /**
     * Each observer is bound to this fragment's lifecycle and casts its result to
     * `ResponseCommon?` before dispatch.
     */
    override fun setupData() {
        binding.refreshLayout.setOnRefreshListener(this)
        viewModel.listResult.observe(this) { result ->
            onVouchersLoaded(result as ResponseCommon?)
        }
        viewModel.detailResult.observe(
            this
        ) { result ->
            onBannersLoaded(result as ResponseCommon?)
        }
        viewModel.searchResult.observe(
            this
        ) { result ->
            onSearchResultLoaded(result as ResponseCommon?)
        }
    }

    /**
     * Runs the adapter's own `Filter` on the text. Does nothing before `setupViews` has created
     * the adapter.
     */
    fun filterVouchers(strText: String) {
        adapter?.filter?.filter(strText)
    }

    fun filterByText(strText: String) = filterVouchers(strText)

    /**
     * Only requests the filter data. `onBannersLoaded` hides the loading bar shown here.
     */
    fun loadBanners(isShowLoading: Boolean) {
        baseActivity?.let { activity ->
            if (isShowLoading) {
                binding.loadingBar?.let { ViewUtils.show(it) }
            }
            viewModel.loadDetail(activity)
        }
    }

    private fun loadVouchersIfVisible() {
        // The delayed posts from `setupViews` may fire while the fragment is hidden. No load
        // happens then.
        if (isVisible) {
            loadVouchers(false)
        }
    }

    private fun loadBannersIfVisible() {
        if (isVisible) {
            loadBanners(false)
        }
    }

    private fun observeRefreshEvents() {
        // A refresh-all event clears both the filter offset and the paging state, then reloads
        // page 1 without showing the loading bar.
        eventsBusDisposable = EventBus.listen(AnalyticsEvent::class.java).subscribe { event ->
            if (event == AnalyticsEvent.REFRESH_ALL_VOUCHER) {
                resetPaging()
                offset = 0
                loadVouchers(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!eventsBusDisposable.isDisposed) {
            eventsBusDisposable.dispose()
        }
    }

    /**
     * Restarts from page 1 under the current filter offset.
     */
    override fun onRefresh() {
        binding.refreshLayout.apply { isRefreshing = true }
        resetPaging()
        loadVouchers(false)
    }

    private fun resetPaging() {
        page = 1
        hasMore = true
        loadingMore = false
    }

    fun applyParentSearchFilter() {
        (parentFragment as? PromotionFragment2)?.apply {
            if (isSearchVisible()) {
                filterVouchers(getSearchText())
            }
        }
    }

    override fun setupViews() {
        pagingState = PrefsStore(requireBaseActivity())
        // The first loads are staggered on the main looper: filters after 600 ms, vouchers after
        // 1000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            loadVouchersIfVisible()
        }, 1000L)
        Handler(Looper.getMainLooper()).postDelayed({
            loadBannersIfVisible()
        }, 600L)
        adapter = ShopAdapter(requireBaseActivity(), ArrayList(),
            object : ShopAdapter.OnShopClickListener {
                override fun onSearchChanged(textSearch: String) {
                    // Sends the typed text to the view model's search, whose result reaches
                    // `onSearchResultLoaded`.
                    viewModel.search(requireBaseActivity(), null, null, textSearch)
                }

                override fun onResultsFound() {
                    ViewUtils.hide(binding.messageText)
                    ViewUtils.show(binding.refreshLayout)
                }

                override fun onItemClick(data: ActionData) {
                    val bundle = Bundle()
                    bundle.putParcelable("KEY_BUNDLE_DATA", data)
                    baseActivity?.navigateToActivity(PromotionActivity::class.java, bundle, false)
                }
            })
        binding.primaryList.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.primaryList.adapter = adapter
        // Load the next page once the list is scrolled to its end
        binding.primaryList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // `canScrollVertically(1)` is false at the bottom. The two flags stop duplicate
                // requests and requests past the last page.
                if (!recyclerView.canScrollVertically(1) && !loadingMore && hasMore) {
                    loadingMore = true
                    page = page + 1
                    loadVouchers(true)
                }
            }
        })

        promoAdapter = FilterAdapter(requireBaseActivity(), isFingerprintEnabled, ArrayList(),
            object : FilterAdapter.OnItemFilterClickListener {
                override fun onFilterClick(data: FilterItem) {
                    // Clicks count only while the loading bar's visibility is GONE. The clicked
                    // filter's id, or 0 if it is null, becomes the offset, and page 1 is loaded.
                    if (binding.loadingBar.visibility == View.GONE) {
                        offset = data.id ?: 0
                        resetPaging()
                        loadVouchers(true)
                    }
                }
            })
        // Disables change animations when `updateItems` refreshes the filter list.
        binding.secondaryList.itemAnimator = null
        binding.secondaryList.adapter = promoAdapter

        observeRefreshEvents()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is created here, and `setupViews`, `setupData` and every handler depend on
        // it being set first.
        binding = RefreshListBinding.inflate(inflater, container, false)
        return binding.root
    }
}
