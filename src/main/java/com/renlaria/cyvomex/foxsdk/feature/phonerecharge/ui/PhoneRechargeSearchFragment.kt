/*
 * Shows a pageable list of ActionData items, lets the user narrow it by typed text and pick one,
 * and hands the pick to a SelectionListener when the fragment is destroyed. Pages of 20 are
 * requested through HomeViewModel.loadSorted with the name and code keywords, and three of the
 * view model's LiveData results are fed into applyResponse, which replaces or appends adapter
 * rows. Typed text filters the adapter locally; when that finds nothing, the adapter's
 * onEmptyResult starts a server search whose result goes through onSearchResult instead. The
 * fields page, hasMore and loadingMore are shared by the scroll listener, onRefresh and
 * applyResponse: a load-more sets loadingMore and bumps page before the request, and applyResponse
 * clears the flag or rolls the page back.
 */
package com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui

import app.ui.adapter.VoucherAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.ui.binding.SearchListBinding
import action.ActionData
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renlaria.cyvomex.foxsdk.R
import view.ClickTracker
import view.hide
import view.show
import view.showKeyboard
import viewmodel2.HomeViewModel

/**
 * The no-argument constructor is the one the system uses when it recreates the fragment, so both
 * keywords and the listener are null in that case.
 */
class PhoneRechargeSearchFragment() : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    // The pick goes back through a listener that can't be saved, so the keywords are kept with it
    // as plain fields and a screen the system restores closes itself in onCreate.
    constructor(nameKeyword: String?, listener: SelectionListener?, codeKeyword: String? = null) : this() {
        this.nameKeyword = nameKeyword
        this.listener = listener
        this.codeKeyword = codeKeyword
    }

    /**
     * Both keywords go to loadSorted, but onEmptyResult sends only one of them to the server
     * search, the name keyword taking priority.
     */
    private var nameKeyword: String? = null
    private var listener: SelectionListener? = null
    private var codeKeyword: String? = null

    private val viewModel by viewModel<HomeViewModel>()
    private lateinit var binding: SearchListBinding
    /**
     * Starts from the KEY_BUNDLE_DATA argument, is changed by onItemSelected and onConfirmClick,
     * and is delivered in onDestroy.
     */
    private var selectedItem: ActionData? = null
    private lateinit var mAdapter: VoucherAdapter

    /**
     * Example: page 1 returns 20 rows, so hasMore stays true; reaching the bottom requests page 2,
     * which returns 7 rows, so they are appended, hasMore becomes false and scrolling loads
     * nothing more.
     */
    private var page = 1
    private var hasMore = true
    private var loadingMore = false

    /**
     * A null editor text reads as "", so filters and searches never get null.
     */
    private val searchText get() = binding.includedBinding.searchEditText.text?.toString().orEmpty()
    override fun createContentView(inflater: LayoutInflater, containerView: ViewGroup?): View {
        binding = SearchListBinding.inflate(inflater, containerView, false)
        return binding.root
    }

    override fun setupViews() {
        // From API 33 the typed getParcelable is used; older versions use the untyped call with a
        // safe cast, so a value of another type gives null.
        selectedItem = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("KEY_BUNDLE_DATA", ActionData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? ActionData
        }

        binding.includedBinding.closeButton.setOnClickListener(::onCloseClick)
        binding.button.setOnClickListener(::onConfirmClick)
        // The request goes out before mAdapter is built; its result only arrives through the
        // observers registered in setupData.
        loadPage(true)

        with(binding) {
            includedBinding.apply {
                titleText.text = getString(R.string.sdk_phone_recharge_54)
                searchEditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        mAdapter.filter?.filter(searchText)
                        // delay 100ms to update the UI
                        Handler(Looper.getMainLooper()).postDelayed({ updateListVisibility() }, 100)
                    }

                    override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
                        if (chars?.isEmpty() == true) {
                            clearTextButton.hide()
                        } else {
                            clearTextButton.show()
                        }
                    }

                    override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {}
                })
            }

            mAdapter = VoucherAdapter(
                requireBaseActivity(),
                ArrayList(),
                object : VoucherAdapter.VoucherClickListener {

                    override fun onEmptyResult(textSearch: String?) {
                        // With both keywords empty no server search is made and the list stays
                        // empty.
                        if (!nameKeyword.isNullOrEmpty()) {
                            viewModel.search(requireBaseActivity(), nameKeyword, null, searchText)
                        } else if (!codeKeyword.isNullOrEmpty()) {
                            viewModel.search(requireBaseActivity(), null, codeKeyword, searchText)
                        }
                    }

                    override fun onResultsShown() {
                        emptyText.hide()
                        recyclerView.show()
                    }

                    override fun onItemSelected(data: ActionData?) {
                        // Only an item marked selected is kept; deselecting gives null, which also
                        // disables the confirm button.
                        selectedItem = if (data?.isSelected == true) {
                            data
                        } else {
                            null
                        }
                        button.isEnabled = selectedItem != null
                    }
                })

            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = mAdapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    // canScrollVertically(1) is false once the list can't scroll further down,
                    // i.e. its end is reached.
                    if (!rv.canScrollVertically(1)) {
                        // loadingMore blocks further requests while one page is in flight, since
                        // onScrolled fires many times during one scroll to the end.
                        if (!loadingMore && hasMore) {
                            loadingMore = true
                            page++
                            loadPage(true)
                        }
                    }
                }
            })
            swipeRefresh.setOnRefreshListener(this@PhoneRechargeSearchFragment)
            includedBinding.apply {
                clearAllButton.setOnClickListener(::onClearAllClick)

                searchToggleButton.setOnClickListener(::onSearchToggleClick)

                clearTextButton.setOnClickListener(::onClearTextClick)
            }
        }


    }

    private fun resetPaging() {
        page = 1
        hasMore = true
        loadingMore = false
    }

    private fun loadPage(replace: Boolean) {
        baseActivity?.let {
            // The page size of 20 must match the size >= 20 test in applyResponse that decides
            // hasMore.
            viewModel.loadSorted(it, nameKeyword, codeKeyword, "ASC", page, 20)
        }
    }

    override fun setupData() {
        with(viewModel) {
            // Observed with the fragment as lifecycle owner; all three results share applyResponse
            // and stop the refresh spinner.
            filteredResult.observe(this@PhoneRechargeSearchFragment) { onFirstPageResult(it as? ResponseCommon) }
            infoResult.observe(this@PhoneRechargeSearchFragment) { onRecentResult(it as? ResponseCommon) }
            searchResult.observe(this@PhoneRechargeSearchFragment) { onSearchResult(it as? ResponseCommon) }
            with(binding.swipeRefresh) {
                isRefreshing = false
            }
            sortedResult.observe(this@PhoneRechargeSearchFragment) { onQueryResult(it as? ResponseCommon) }
        }
    }

    /**
     * Goes through showFilteredData rather than replaceData or addMoreData, and leaves page,
     * hasMore and loadingMore as they are.
     */
    private fun onSearchResult(res: ResponseCommon?) {
        res?.let {
            // Any code other than 200, or a missing one, is shown as an empty search result, with
            // no toast.
            if (res.code == null || res.code != 200) {
                binding.emptyText.show()
                binding.recyclerView.hide()
                binding.emptyText.text = getString(R.string.bke_empty_no_search_result)
            } else {
                val arrayList = res.data as? ArrayList<ActionData>
                if (arrayList.isNullOrEmpty()) {
                    binding.emptyText.show()
                    binding.recyclerView.hide()
                    binding.emptyText.text = getString(R.string.bke_empty_no_search_result)
                } else {
                    binding.emptyText.hide()
                    binding.recyclerView.show()
                    mAdapter.showFilteredData(arrayList)
                }
            }
        }
    }

    private fun onRecentResult(res: ResponseCommon?) {
        applyResponse(res)
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onQueryResult(res: ResponseCommon?) {
        applyResponse(res)
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onFirstPageResult(res: ResponseCommon?) {
        applyResponse(res)
        binding.swipeRefresh.isRefreshing = false
    }

    private fun applyResponse(res: ResponseCommon?) {
        res?.let {
            // On a first-load or refresh failure the whole refresh container is hidden, not just the list.
            if (res.code == null || res.code != 200) {
                // A failed load-more only rolls the page back, e.g. page 3 fails and page returns
                // to 2, so the next scroll to the end asks for page 3 again while the rows already
                // shown stay.
                if (loadingMore) {
                    loadingMore = false
                    page--
                } else {
                    binding.emptyText.show()
                    binding.swipeRefresh.hide()
                }
                showMessageToast(res.message ?: getString(R.string.msg_request_failed))
            } else {
                val arrayList = res.data as? ArrayList<ActionData>
                when {
                    arrayList.isNullOrEmpty() && page == 1 -> {
                        binding.emptyText.show()
                        binding.emptyText.text = getString(R.string.bke_empty_no_data)
                        binding.swipeRefresh.hide()
                    }

                    !arrayList.isNullOrEmpty() -> {
                        binding.emptyText.hide()
                        binding.swipeRefresh.show()

                        if (loadingMore) {
                            mAdapter.addMoreData(arrayList)
                            loadingMore = false
                        } else {
                            mAdapter.replaceData(arrayList)
                        }

                        // A full page of 20 means there may be more; a shorter page ends paging
                        // until a refresh resets it.
                        hasMore = arrayList.size >= 20
                    }
                }

                // When the search bar is shown, newly loaded rows are filtered again by the
                // current text so they match what is typed.
                if (binding.includedBinding.titleBar.isShown) mAdapter.filter.filter(searchText)
            }
        }
        // Runs even when the response is null.
        binding.progressBar.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored screen could take a pick but hand it to no one, so it is closed instead.
        if (savedInstanceState != null) navigateBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener, when there is one, is called on every exit. Close leaves selectedItem
        // unchanged, so it may still hold the bundle value.
        listener?.onSelect(selectedItem)
    }
    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        // With loadingMore cleared, the result replaces the list in applyResponse instead of
        // appending to it.
        resetPaging()
        loadPage(replace = false)
    }

    private fun onCloseClick(v: View) {
        ClickTracker.logger.logClick(v)
        navigateBack()
    }

    private fun onConfirmClick(v: View) {
        ClickTracker.logger.logClick(v)
        // The adapter's own selection is taken here, then navigateBack leads to onDestroy, which
        // hands it on.
        selectedItem = mAdapter.findSelectedItem()
        navigateBack()
    }

    private fun onClearAllClick(v: View) {
        ClickTracker.logger.logClick(v)
        binding.includedBinding.apply {
            // Shows the search bar and hides the title and close button, so applyResponse will
            // refilter loaded rows by the search text.
            titleBar.show()
            // Setting the text fires the TextWatcher, which refilters the adapter with "" and
            // hides the clear button.
            searchEditText.setText("")
            clearAllButton.hide()
            titleText.hide()
            searchToggleButton.show()
            closeButton.hide()
            binding.includedBinding.searchEditText.requestFocus()
            baseActivity?.showKeyboard()
        }
    }

    private fun onSearchToggleClick(v: View) {
        ClickTracker.logger.logClick(v)
        binding.includedBinding.apply {
            // Hides the search bar again but keeps the current text and the filter it applied.
            titleBar.hide()
            clearAllButton.show()
            titleText.show()
            searchToggleButton.hide()
            closeButton.show()
        }
    }

    private fun onClearTextClick(v: View) {
        ClickTracker.logger.logClick(v)
        binding.includedBinding.searchEditText.setText("")
    }
    private fun updateListVisibility() {
        // The isVisible check skips the update if the fragment is no longer visible when the
        // delayed call runs.
        if (isVisible) {
            if (mAdapter.itemCount == 0) {
                binding.emptyText.show()
                binding.recyclerView.hide()
            } else {
                binding.emptyText.hide()
                binding.recyclerView.show()
            }
        }
    }
    /**
     * The chosen promotion is handed on through the names the screens implement: onSelect, else
     * onSelected, else onPromotionSelected (each default hands on to the next).
     */
    interface SelectionListener {

        fun onSelect(serviceItemInfo: ActionData?) = onSelected(serviceItemInfo)

        fun onSelected(item: ActionData?) = onPromotionSelected(item)

        fun onPromotionSelected(data: ActionData?) {}
    }

    /**
     * Adds no members, so any implementer gets the same onSelect chain as SelectionListener.
     */
    interface OnPromotionSelectedListener : SelectionListener

    interface PromotionSelectListener : SelectionListener
}
