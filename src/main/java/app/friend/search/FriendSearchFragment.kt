/*
 * Runs a search screen where typed text is debounced and then sent to HistoryViewModel, whose
 * searchResult LiveData is drawn as a sectioned list. Two HomeAdapter lists share the screen:
 * historyList holds recent menu items read from sharedPreferences, and resultList holds search
 * results, with setResultsVisible switching between them. Text edits only store pendingQuery and
 * reschedule searchRunnable on a main-looper handler, so performSearch runs once typing pauses.
 * Tapping a menu item in the results records it as recent and refreshes the history adapter before
 * opening it.
 */
package app.friend.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment
import app.home.HomeAdapter
import app.model3.MenuItem2 as MenuItem
import app.model3.SearchResponse
import app.model3.UserInfo
import app.qr.MerchantResponse
import app.res.StringResIds
import app.util2.BackPressHandler
import view.ViewUtils
import app.ui.binding.SearchBinding
import app.viewmodel2.HistoryViewModel
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendSearchFragment : BaseFragment(), BackPressHandler {
    private lateinit var binding: SearchBinding
    private val viewModel: HistoryViewModel by viewModel()
    private lateinit var recentAdapter: HomeAdapter
    private lateinit var searchServiceAdapter: HomeAdapter


    /**
     * Trimmed text of the last query acted on; because it starts empty, a blank field at startup
     * triggers nothing.
     */
    private var lastQuery: String = ""

    /**
     * Quiet period in milliseconds that must pass after the last edit before a search runs.
     */
    private val debounceMs = 500L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Raw, untrimmed text saved by afterTextChanged and read by searchRunnable when it fires.
     */
    private var pendingQuery: String = ""

    /**
     * Kept as a single instance so removeCallbacks can cancel an earlier scheduled run by
     * identity.
     */
    private val searchRunnable = Runnable { performSearch(pendingQuery) }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = SearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returning true reports the back press as handled after finishing the host activity.
     */
    override fun onBackPressed(): Boolean {
        baseActivity?.finish()
        return true
    }

    override fun setupData() {
        bindTouchToHideKeyboard(binding.container)

        // Each emitted response rebuilds the result list; observation is bound to the fragment's
        // own lifecycle.
        viewModel.searchResult.observe(this) { result ->
            showSearchResults(result)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a queued search so it cannot fire after the view and its binding are torn down.
        handler.removeCallbacks(searchRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.filterButton.setOnClickListener {
            onBackClicked(it)
        }

        recentAdapter = HomeAdapter(
            requireBaseActivity(),
            isFingerprintEnabled(),
            mutableListOf(),
            object : HomeAdapter.OnItemClickListener {
                override fun onUserInfoClick(data: UserInfo) { }

                override fun onMenuClick(data: MenuItem) {
                    baseActivity?.let { ViewUtils.hideKeyboard(it) }
                    openMenuItem(data)
                }

                override fun onMerchantClick(data: MerchantResponse) { }
            }
        )
        // An empty stored list leaves the adapter with the empty list it was built with.
        val recentItems = sharedPreferences.getRecentItems()
        if (recentItems.isNotEmpty()) {
            recentAdapter.replaceData(recentItems)
        }

        binding.historyList.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.historyList.adapter = recentAdapter
        // Taps on menu items in the results also feed the recent list, which taps in the history
        // list do not.
        searchServiceAdapter = HomeAdapter(
            requireBaseActivity(),
            isFingerprintEnabled(),
            serviceList = mutableListOf(),
            object : HomeAdapter.OnItemClickListener {
                override fun onUserInfoClick(data: UserInfo) {
                    baseActivity?.let { ViewUtils.hideKeyboard(it) }
                    val bundle = Bundle()
                    bundle.putParcelable("KEY_BUNDLE_DATA", data)
                    bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_DETAIL")
                    // Passes the chosen user and a screen type to FriendsActivity while keeping
                    // this screen on the back stack.
                    baseActivity?.navigateToActivity(FriendsActivity::class.java, bundle = bundle, finishSelf = false)

                }

                override fun onMenuClick(data: MenuItem) {
                    baseActivity?.let { ViewUtils.hideKeyboard(it) }
                    // Stores the item first, then reloads the whole recent list so historyList
                    // shows the new entry.
                    sharedPreferences.addRecentItem(data)
                    recentAdapter.replaceData(sharedPreferences.getRecentItems())

                    openMenuItem(data)
                }

                override fun onMerchantClick(data: MerchantResponse) {
                    baseActivity?.let { ViewUtils.hideKeyboard(it) }
                }
            }
        )
        binding.resultList.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.resultList.adapter = searchServiceAdapter

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Show/hide clear button based on text
                if (s != null && s.isEmpty()) {
                    ViewUtils.hide(binding.clearButton)
                } else {
                    ViewUtils.show(binding.clearButton)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                pendingQuery = s.toString()
                // Each edit cancels the pending run and restarts the 500 ms timer, so typing a, b,
                // c within 500 ms yields one search for abc.
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, debounceMs)
            }
        })

        binding.clearButton.setOnClickListener {
            onClearClicked(it)
        }

    }

    override fun setupViews() {
        logScreenEvent("search")
    }

    private fun onBackClicked(view: View) {
        baseActivity?.finish()
    }

    private fun onClearClicked(view: View) {
        binding.searchInput.setText("")
    }

    private fun performSearch(txt: String) {
        // Drops runs that land while the fragment is not visible.
        if (!isVisible) return
        // Comparison uses trimmed text, so going from ab to "ab " starts no new search, yet the
        // untrimmed txt is what search receives.
        if (txt.trim() == lastQuery) return
        lastQuery = txt.trim()
        // Blank input returns to the history list instead of querying.
        if (txt.isBlank()) {
            setResultsVisible(false)
        } else {
            setResultsVisible(true)
            viewModel.search(txt)
        }
    }

    /**
     * The show branch hides emptyText, while the hide branch hides titleText.
     */
    private fun setResultsVisible(show: Boolean) {
        if (show) {
            binding.resultList.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE
            binding.historyList.visibility = View.GONE
        } else {
            binding.resultList.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.historyList.visibility = View.VISIBLE
        }
    }

    private fun showSearchResults(result: SearchResponse?) {
        result?.apply {
            // A non-empty error shows the response message as a toast and leaves the lists as they
            // were.
            if (!error.isNullOrEmpty()) {
                showMessageToast(this.message)
            } else {
                // A header string precedes each non-empty section, in the order friends, groups,
                // users; two friends and one user give header, friend, friend, header, user.
                val items: MutableList<Any> = mutableListOf()
                if (!friends.isNullOrEmpty()) {
                    items.add(getString(StringResIds.search_header_friends))
                    items.addAll(this.friends)
                }
                if (!groups.isNullOrEmpty()) {
                    items.add(getString(StringResIds.search_header_groups))
                    items.addAll(this.groups)
                }
                if (!users.isNullOrEmpty()) {
                    items.add(getString(StringResIds.search_header_users))
                    items.addAll(this.users)
                }

                // With no matches, titleText is shown in place of the result list.
                if (items.isEmpty()) {
                    ViewUtils.show(binding.titleText)
                    ViewUtils.hide(binding.resultList)
                } else {
                    ViewUtils.hide(binding.titleText)
                    ViewUtils.show(binding.resultList)
                    // An empty string goes after the last section, so the adapter gets one more
                    // entry than the headers and results.
                    items.add("")
                    searchServiceAdapter.setData(items)
                }
            }
        }
    }
}
