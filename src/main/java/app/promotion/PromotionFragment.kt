/*
 * Shows a pull-to-refresh list of promotion items loaded through HomeViewModel, starting from an
 * empty-message state until the first result arrives. setupViews schedules the first load and
 * builds the adapter, whose callbacks start searches, swap the message for the list and open
 * PromotionActivity for a tapped item. setupData attaches the refresh listener and observes two
 * LiveData streams: full loads go to applyListResult, which replaces the items and reapplies the
 * parent's search text, while search results go to applyListResultSimple. A REFRESH_MY_VOUCHER bus
 * event reloads the list, and that subscription is disposed in onDestroy.
 */
package app.promotion

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.promotion.adapter.PromotionAdapter
import action.ActionData
import app.res.StringResIds
import app.ui.binding.RefreshListBinding
import app.util2.AnalyticsEvent
import app.util2.MiscUtils
import com.renlaria.cyvomex.foxsdk.feature.promotion.PromotionActivity
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.EventBus
import view.ViewUtils
import viewmodel2.HomeViewModel

class PromotionFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in createContentView; being lateinit, any read before that call throws.
     */
    private lateinit var binding: RefreshListBinding
    /**
     * Null until setupViews runs; callers use ?. so filtering before then does nothing.
     */
    private var adapter: PromotionAdapter? = null
    private val viewModel: HomeViewModel by viewModel()
    private lateinit var busSubscription: Disposable

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // The list stays hidden behind the no-data message until a result handler swaps them.
        ViewUtils.hide(binding.refreshLayout)
        ViewUtils.show(binding.messageText)
        binding.messageText.text = getString(StringResIds.noDataMessage)
        // The first load waits 1500 ms and is skipped if the fragment is no longer visible when
        // the timer fires.
        Handler(Looper.getMainLooper()).postDelayed({
            if (this.isVisible) {
                refreshData(false)
            }
        }, 1500)

        adapter = PromotionAdapter(
            mContext = requireBaseActivity(),
            lstData = arrayListOf(),
            onItemMemberClickListener = object : PromotionAdapter.OnPromotionClickListener {
                // The results come back on viewModel.searchResult and are handled by
                // applyListResultSimple.
                override fun onSearchChanged(textSearch: String) {
                    viewModel.search(requireBaseActivity(), null, null, textSearch)
                }

                override fun onResultsFound() {
                    ViewUtils.hide(binding.messageText)
                    ViewUtils.show(binding.refreshLayout)
                }

                override fun onItemClick(data: ActionData) {
                    val bundle = Bundle()
                    // The item is marked checked before it is parcelled, so the opened screen
                    // receives it with that flag set under "KEY_BUNDLE_DATA".
                    data.setChecked(true)
                    bundle.putParcelable("KEY_BUNDLE_DATA", data)
                    // If there is no base activity the safe call skips navigation silently.
                    getBaseActivity()?.navigateToActivity(
                        PromotionActivity::class.java,
                        bundle,
                        false
                    )
                }
            }
        )
        binding.primaryList.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.primaryList.adapter = adapter
        observeReloadEvents()
    }

    private fun observeReloadEvents() {
        // Only REFRESH_MY_VOUCHER triggers a reload; every other event type is ignored.
        busSubscription = EventBus.getEvents(AnalyticsEvent::class.java).subscribe { event ->
            when (event) {
                AnalyticsEvent.REFRESH_MY_VOUCHER -> {
                    this.refreshData(false)
                }

                else -> {}
            }
        }
    }

    /**
     * Filters only when the parent is a PromotionFragment2 with its search visible; otherwise the
     * adapter keeps showing every loaded item.
     */
    fun applyParentFilter() {
        val host = parentFragment
        if (host is PromotionFragment2 && host.isSearchVisible()) {
            adapter?.filter?.filter(host.getSearchText())
        }
    }

    fun applyTextFilter(
        strText: String
    ) {
        adapter?.filter?.filter(strText)
    }

    override fun onRefresh() {
        // The spinner is cleared again at the start of applyListResult.
        binding.refreshLayout.isRefreshing = true
        refreshData(false)
    }

    override fun setupData() {
        binding.refreshLayout.setOnRefreshListener(this)
        // Both observers use the fragment as lifecycle owner and cast each value to
        // ResponseCommon?.
        viewModel.filteredResult.observe(this) { response -> applyListResult(response as ResponseCommon?) }
        viewModel.searchResult.observe(this) { response -> applyListResultSimple(response as ResponseCommon?) }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!busSubscription.isDisposed) busSubscription.dispose()
    }

    fun refreshData(isShowLoading: Boolean) {
        val mActivity = getBaseActivity()
        // With no activity nothing is requested and no result handler runs.
        if (mActivity == null) return
        if (isShowLoading) {
            // loadingBar is nullable; when present it is hidden again at the end of
            // applyListResult.
            binding.loadingBar?.let { ViewUtils.show(it) }
        }
        viewModel.loadFiltered(mActivity, isShowLoading, MiscUtils.getVoucherSortOrder(mActivity))
    }

    private fun applyListResult(response: ResponseCommon?) {
        // Cleared before the null check, so a null response still stops the spinner but leaves the
        // loading bar shown.
        binding.refreshLayout.isRefreshing = false
        if (response == null) return
        // A null code counts as failure just like any non-200 code; the toast uses the server
        // message or a generic fallback, and the message view keeps whatever text it had.
        if (response.code == null || response.code != 200) {
            ViewUtils.show(binding.messageText)
            ViewUtils.hide(binding.refreshLayout)
            showMessageToast(response.message ?: getString(StringResIds.msgRequestFailed))
        } else {
            // as? only checks the list type at runtime, so non-list data becomes null and is
            // treated like an empty list.
            val listItems = response.data as? ArrayList<ActionData>
            if (listItems.isNullOrEmpty()) {
                ViewUtils.show(binding.messageText)
                binding.messageText.text = getString(StringResIds.noDataMessage)
                ViewUtils.hide(binding.refreshLayout)
            } else {
                ViewUtils.hide(binding.messageText)
                ViewUtils.show(binding.refreshLayout)
                adapter?.setItems(listItems)
            }
            // Runs on every successful load, even an empty one, so the parent's current search
            // text is applied to newly loaded items.
            applyParentFilter()
        }
        binding.loadingBar?.let { ViewUtils.hide(it) }
    }

    private fun applyListResultSimple(response: ResponseCommon?) {
        // Unlike applyListResult, this leaves the refresh indicator and the loading bar untouched.
        if (response == null) return
        // Unlike full loads, a failed search shows the same search-empty text as no matches and
        // raises no toast.
        if (response.code == null || response.code != 200) {
            ViewUtils.show(binding.messageText)
            binding.messageText.text = getString(StringResIds.searchEmptyMessage)
            ViewUtils.hide(binding.refreshLayout)
        } else {
            val listItems = response.data as? ArrayList<ActionData>
            if (listItems.isNullOrEmpty()) {
                ViewUtils.show(binding.messageText)
                binding.messageText.text = getString(StringResIds.searchEmptyMessage)
                ViewUtils.hide(binding.refreshLayout)
            } else {
                ViewUtils.hide(binding.messageText)
                ViewUtils.show(binding.refreshLayout)
                // Search results go through updateVisibleItems rather than setItems.
                adapter?.updateVisibleItems(listItems)
            }
        }
    }
}
