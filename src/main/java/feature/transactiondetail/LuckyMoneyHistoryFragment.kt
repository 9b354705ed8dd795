/*
 * Shows a paged, month-grouped history list that serves either lucky-money history or general
 * transactions, chosen by a screen-type string in the fragment arguments. setupViews reads that
 * string, builds the request and adapter, attaches the paging scroll listener and starts the first
 * load, while setupData wires the click handlers and the observers on the view model's LiveData
 * streams that fill the adapter. Three fields are shared across these paths: page, loadingMore and
 * historyRequest. A scroll to the bottom raises page and sets loadingMore so the next result is
 * appended, while refresh and filter confirmation reset page to 1 and clear loadingMore so the
 * next result replaces the list.
 */
package feature.transactiondetail

import app.base2.BaseFragment
import app.dialog.HistoryFilterDialog
import app.history.GroupedHistoryAdapter
import q7.HistoryElement
import q7.HistoryFilter
import q7.HistoryRequest
import app.luckymoney.LuckyMoneyFragment
import com.renlaria.cyvomex.foxsdk.R
import app.ui.binding.ListLoadingBinding2
import app.util2.BackPressHandler
import app.wallet.WalletViewModel
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import java.util.TreeMap

class LuckyMoneyHistoryFragment : BaseFragment(),
    BackPressHandler, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in createContentView; any access before that throws
     * UninitializedPropertyAccessException, so every method that touches views depends on
     * inflation having run first.
     */
    private lateinit var binding: ListLoadingBinding2
    /**
     * One-based page number, copied into historyRequest.page immediately before each load.
     */
    private var page = 1
    private lateinit var adapter: GroupedHistoryAdapter
    /**
     * Stays null until filterTypes emits, so a filter tap before then does nothing because of the
     * safe call.
     */
    private var filterDialog: HistoryFilterDialog? = null;
    private val viewModel: WalletViewModel by viewModel()
    /**
     * Decides whether the next successful result is appended or replaces the list; it is cleared
     * by a non-empty success, by refresh and by filter confirmation.
     */
    private var loadingMore = false
    /**
     * Created in setupViews and replaced wholesale by the filter dialog's confirmed request.
     */
    private lateinit var historyRequest: HistoryRequest
    /**
     * Compared against "TYPE_SCREEN_LUCKY_MONEY" and "TYPE_SCREEN_SUPPORT"; any other value,
     * including the empty default, takes the general transaction path.
     */
    private var screenType: String = ""


    /**
     * Copies the current page into the request and routes it by screen type; the lucky-money call
     * takes no isShowLoading flag, so that argument only affects transaction loads.
     */
    private fun loadHistory(isShowLoading: Boolean) {
        val isHistoryLuckyMoney = screenType == "TYPE_SCREEN_LUCKY_MONEY"

        if (isHistoryLuckyMoney) {
            historyRequest.page = page
            viewModel.loadLuckyMoneyHistory(requireBaseActivity(), this.historyRequest)
        } else {
            this.historyRequest.page = this.page
            viewModel.loadTransactions(requireBaseActivity(), this.historyRequest, isShowLoading)
        }


    }

    /**
     * Builds a sortable number from a month header by taking the token after the first space,
     * splitting it on "/" and joining year with the two-digit month. For example, "Tháng 12/2024"
     * becomes "2024" + "12" = 202412. A key with no space returns 0, so it sorts last in the
     * descending order used by the observers.
     */
    private fun parseMonthKey(key: String): Int {
        // "Tháng 9/2025" -> 202509
        val parts = key.split(" ")
        if (parts.size > 1) {
            val monthYear = parts[1].split("/")
            val month = padMonth(monthYear[0])
            return (monthYear[1] + month).toInt()
        }
        return 0
    }

    /**
     * Padding keeps every value six digits long; without it, September 2025 would give 20259 and
     * sort below December 2024's 202412.
     */
    private fun padMonth(strMonth: String): String {
        return if (strMonth.length == 1) "0$strMonth" else strMonth
    }


    override fun setupViews() {
        // Without arguments, screenType stays empty and the screen behaves as the transaction
        // list.
        arguments?.let {
            this.screenType = it.getString("KEY_BUNDLE_SCREEN", "")
        }

        // Lucky-money mode hides the filter and expand-all buttons and uses its own title.
        binding.sectionFooter.titleText.text = if (this.screenType == "TYPE_SCREEN_LUCKY_MONEY") {
            ViewUtils.gone(binding.sectionFooter.filterButton)
            ViewUtils.gone(binding.sectionFooter.selectAllButton)
            getString(R.string.wallet_history_page_title2)
        } else {
            ViewUtils.show(binding.sectionFooter.filterButton)
            ViewUtils.show(binding.sectionFooter.selectAllButton)
            getString(R.string.wallet_transaction_page_title)
        }
        // The shimmer runs until an observer receives the first non-null response.
        binding.loadingShimmer.startShimmer()
        this.historyRequest = HistoryRequest()
        // The adapter starts empty and is filled by setData or appendData from the observers.
        adapter = GroupedHistoryAdapter(
            requireBaseActivity(),
            TreeMap(),
            // Item click handler
            object : GroupedHistoryAdapter.OnHistoryItemClickListener {
                override fun onHistoryItemClick(item: HistoryElement) {
                    // In support mode, a tap hands the item to EventBus and pops back to the
                    // previous screen. Otherwise it opens the detail screen with the item's id,
                    // its type (or -1 when the type is null) and the action flag set.
                    if (screenType == "TYPE_SCREEN_SUPPORT") {
                        EventBus.trackItem(item)
                        getBaseActivity()?.supportFragmentManager?.popBackStack()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("KEY_BUNDLE_DATA", item.historyId)
                        bundle.putInt("KEY_BUNDLE_SCREEN", item.type ?: -1)
                        bundle.putBoolean("KEY_BUNDLE_ACTION", true)
                        addFragmentToBackStack(TransactionDetailFragment(), bundle)
                    }

                }
            },
            isFingerprintEnabled()
        )
        binding.listView.let { rv ->
            rv.layoutManager = LinearLayoutManager(requireBaseActivity(), RecyclerView.VERTICAL, false)
            rv.adapter = adapter
            // Nested scrolling is off so the outer NestedScrollView does the scrolling, which the
            // paging listener relies on.
            rv.isNestedScrollingEnabled = false
        }

        setupScrollListener()
        // The first load passes false because the shimmer already shows progress.
        loadHistory(false)

        viewModel.loadWallet(requireBaseActivity())
    }


    override fun setupData() {

        setupClickListeners()
        binding.refreshLayout.setOnRefreshListener(this)
        // On a success with data, this handler shows the list. On an empty first page, it also
        // toggles the expand-all button, which the transactions observer leaves alone.
        viewModel.filteredTransactions.observe(this@LuckyMoneyHistoryFragment,
            Observer { response ->
                if (response != null) {
                    if (response.code == 200) {
                        // A payload that is not a TreeMap casts to null and is handled like an
                        // empty result.
                        val data = response.data as? TreeMap<String, ArrayList<HistoryElement>>
                        if (!data.isNullOrEmpty()) {

                            ViewUtils.hide(binding.footerLayout)
                            ViewUtils.hide(binding.emptyText)
                            ViewUtils.show(binding.refreshLayout)
                            // Newest month first
                            val sorted = data.toSortedMap(compareByDescending { parseMonthKey(it) })
                            // Page two onward adds to the existing groups; page one or a refresh
                            // replaces them.
                            if (this.loadingMore) {
                                adapter.appendData(sorted)
                            } else {
                                adapter.setData(sorted)
                            }

                            this.loadingMore = false

                        } else {
                            // An empty result while paging leaves the current list in place. An
                            // empty first page shows the footer with no filter set, or the empty
                            // text with the buttons kept when a month filter is active, so the
                            // filter can still be changed.
                            if (!loadingMore) {
                                if (this.historyRequest.month == null) {
                                    ViewUtils.show(binding.footerLayout)
                                    ViewUtils.hide(binding.emptyText)
                                    ViewUtils.gone(binding.sectionFooter.selectAllButton)
                                    ViewUtils.gone(binding.sectionFooter.filterButton)
                                } else {
                                    ViewUtils.hide(binding.footerLayout)
                                    ViewUtils.show(binding.emptyText)
                                    ViewUtils.show(binding.sectionFooter.selectAllButton)
                                    ViewUtils.show(binding.sectionFooter.filterButton)
                                }

                                ViewUtils.hide(binding.refreshLayout)
                            }
                        }

                        // Any 200 response ends the shimmer, whether or not it carried rows.
                        binding.loadingShimmer.stopShimmer()
                        ViewUtils.show(binding.contentLayout)
                        ViewUtils.hide(binding.loadingShimmer)

                    } else {
                        binding.loadingShimmer.stopShimmer()
                        ViewUtils.show(binding.contentLayout)
                        ViewUtils.hide(binding.loadingShimmer)
                        // On failure, loadingMore is left as it was and the server message is
                        // shown.
                        getBaseActivity()?.showMessageBar(response.message)
                    }

                    // Any non-null response stops the pull-to-refresh spinner.
                    binding.refreshLayout.isRefreshing = false
                }
            })

        viewModel.filterTypes.observe(this@LuckyMoneyHistoryFragment,
            Observer { lstFilterType ->

                lstFilterType?.let {
                    // Each emission rebuilds the dialog around the current historyRequest.
                    openFilter(it)
                }
            })

        viewModel.transactions.observe(this@LuckyMoneyHistoryFragment, Observer { response ->
            if (response != null) {
                if (response.code == 200) {
                    val data = response.data as? TreeMap<String, ArrayList<HistoryElement>>

                    if (!data.isNullOrEmpty()) {
                        ViewUtils.hide(binding.footerLayout)
                        ViewUtils.hide(binding.emptyText)
                        ViewUtils.show(binding.refreshLayout)

                        // Newest month first
                        val sorted = data.toSortedMap(compareByDescending { parseMonthKey(it) })
                        // The mapping runs for its side effect: each element in sorted gets a
                        // payment label when amountAction is "-" and a deposit label otherwise,
                        // before the map reaches the adapter.
                        val list = sorted.map { (_, items) ->
                            items.map { element ->
                                if (element.amountAction == "-") {
                                    element.typeName = getString(R.string.payment)
                                } else {
                                    element.typeName = getString(R.string.txn_deposite)
                                }
                            }

                        }

                        if (this.loadingMore) {
                            adapter.appendData(sorted)
                        } else {
                            adapter.setData(sorted)
                        }

                        this.loadingMore = false
                    } else {
                        if (!loadingMore) {
                            // Unlike the filtered observer, only the filter button is toggled in
                            // the empty state.
                            if (this.historyRequest.month == null) {
                                ViewUtils.show(binding.footerLayout)
                                ViewUtils.hide(binding.emptyText)
                                ViewUtils.gone(binding.sectionFooter.filterButton)
                            } else {
                                ViewUtils.hide(binding.footerLayout)
                                ViewUtils.show(binding.emptyText)
                                ViewUtils.show(binding.sectionFooter.filterButton)
                            }

                            ViewUtils.hide(binding.refreshLayout)
                        }

                    }

                    binding.loadingShimmer.stopShimmer()
                    ViewUtils.show(binding.contentLayout)
                    ViewUtils.hide(binding.loadingShimmer)

                } else {
                    binding.loadingShimmer.stopShimmer()
                    ViewUtils.show(binding.contentLayout)
                    ViewUtils.hide(binding.loadingShimmer)
                    getBaseActivity()?.showMessageBar(response.message)
                }
                binding.refreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * On confirm, the dialog's request replaces the current one (a null keeps the old one), paging
     * restarts at page 1 so the result replaces the list, and the load shows its indicator.
     */
    private fun openFilter(lstFilterType: HistoryFilter) {
        this.filterDialog = HistoryFilterDialog(requireBaseActivity(), lstFilterType, this.historyRequest,
            object : HistoryFilterDialog.OnFilterConfirmListener {
                override fun onFilterConfirmed(data: HistoryRequest?) {
                    historyRequest = data ?: historyRequest;
                    page = 1
                    loadingMore = false
                    loadHistory(true)
                }
            })
    }

    /**
     * Paging triggers only when scrollY exactly equals the child's height minus the viewport's
     * height; for example, 3000 minus 1800 triggers at scrollY 1200.
     */
    private fun setupScrollListener() {
        // Load the next page once the bottom of the scroll view is reached
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val view = v.getChildAt(0)
            val diff = view.measuredHeight - v.measuredHeight

            if (scrollY == diff) {
                // The guard stops repeated bottom events from requesting further pages while one
                // is pending.
                if (!this.loadingMore) {
                    this.loadingMore = true
                    page++
                    loadHistory(true)
                }

            }
        })
    }

    /**
     * The header back button in lucky-money mode replaces the screen with LuckyMoneyFragment,
     * while the system back in onBackPressed navigates back instead.
     */
    private fun setupClickListeners() {
        binding.sectionFooter.backButton.setOnClickListener { view ->
            ClickTracker.track(view)
            val type = this.screenType
            when (type) {
                "TYPE_SCREEN_SUPPORT" -> {
                    navigateBack()
                }
                "TYPE_SCREEN_LUCKY_MONEY" -> {
                    replaceFragment(LuckyMoneyFragment(), null)
                }
                else -> {
                    getBaseActivity()?.finish()
                }
            }
        }
        binding.sectionFooter.filterButton.setOnClickListener { view ->
            ClickTracker.track(view)
            filterDialog?.showFilter(childFragmentManager, this.historyRequest)
        }
        // Retry opens HomeActivity on the all-service screen, then finishes the current activity.
        binding.retryButton.setOnClickListener { view ->
            ClickTracker.track(view)
            val bundle = Bundle()
            bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ALL_SERVICE")
            getBaseActivity()?.navigateToActivity(HomeActivity::class.java, bundle, true)
            getBaseActivity()?.finish()
        }
        // Toggles group expansion, and the icon switches to show the opposite action.
        binding.sectionFooter.selectAllButton.setOnClickListener { _ ->
            if (adapter.isExpanded()) {
                binding.sectionFooter.selectAllButton.setImageResource(R.drawable.expand_all_48)
                adapter.setExpanded(false)
            } else {
                binding.sectionFooter.selectAllButton.setImageResource(R.drawable.hide_expand_all_48)
                adapter.setExpanded(true)
            }

        }
    }

    /**
     * Always returns true, so the back press counts as handled in every mode.
     */
    override fun onBackPressed(): Boolean {
        val type = this.screenType
        when (type) {
            "TYPE_SCREEN_SUPPORT" -> {
                navigateBack()
            }
            "TYPE_SCREEN_LUCKY_MONEY" -> {
                navigateBack()
            }
            else -> {
                getBaseActivity()?.finish()

            }
        }
        return true
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        this.binding = ListLoadingBinding2.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Shows the spinner, restarts paging at page 1 and reloads without the extra loading
     * indicator, so the result replaces the list.
     */
    override fun onRefresh() {
        this.binding.refreshLayout.isRefreshing = true
        page = 1
        this.loadingMore = false
        loadHistory(false)
    }

}
