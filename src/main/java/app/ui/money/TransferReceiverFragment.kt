package app.ui.money

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import action.ActionData
import app.adapter4.TabPagerAdapter
import app.base2.BaseFragment
import app.friends.SelectReceiverFragment
import app.util2.BackPressHandler
import app.luckymoney.LuckyMoneyFragment
import app.models.ClaimGroup
import app.model3.UserInfo
import app.promotion.VoucherDetailFragment
import com.renlaria.cyvomex.foxsdk.R
import search.SearchViewModel
import app.ui.binding.WalletTabsBinding
import app.util2.AppSession
import app.util2.AppUtils
import app.viewmodel2.HistoryViewModel
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferGroupListFragment
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import view.ClickTracker
import view.ViewUtils

/**
 * Hosts two tabs for picking a transfer receiver, a friend list and a group list, under a toolbar
 * that switches between a title mode and a search mode. The screen string from the arguments
 * decides where back navigation leads.
 */
class TransferReceiverFragment() : BaseFragment(), View.OnClickListener, BackPressHandler {
    /**
     * Koin's viewModel delegate supplies this view model scoped to the fragment. setupViews calls
     * loadHistory only when AppSession.isRefreshPending is true, but always observes
     * historyResult.
     */
    private val friendViewModel: HistoryViewModel by viewModel()

    private lateinit var binding: WalletTabsBinding
    /**
     * Starts as "" and is replaced in setupViews, becoming null if the key is absent.
     * onBackPressed and onClick compare it against fixed screen strings to choose the back
     * destination.
     */
    private var screen: String? = ""
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all. setupPager forwards it only when it is non-null.
     */
    private var dataId: Int? = 0
    private var data: ActionData? = null
    /**
     * Set to true in setupPager when the arguments contain the selected-friends key. It is passed
     * to TransferGroupListFragment and chooses between navigateBack and LuckyMoneyFragment on the
     * lucky money screens.
     */
    private var friendSelected: Boolean = false
    /**
     * Fetched through the activity's ViewModelProvider, so any fragment of the same activity that
     * asks the same way gets this same instance. This fragment only pushes queries into it.
     */
    private lateinit var shareSearchViewModel: SearchViewModel
    /**
     * Created in setupPager. The tab loop in setupViews calls createTabView on it, so setupPager
     * must run before that loop.
     */
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * When this list is non-empty, the toolbar back button pops the activity's back stack instead
     * of finishing the activity.
     */
    private var friends: ArrayList<UserInfo>? = null

    /**
     * Routes clicks on the toolbar views to onClick, which dispatches by view id. This reads
     * binding, so createContentView must already have assigned it.
     */
    override fun setupData() = ViewUtils.setClickListeners(
        this,
        binding.toolbar.imvToolbarBack,
        binding.toolbar.imvToolbarRight,
        binding.toolbar.imvToolbarRight,
        binding.toolbar.imvClearText,
        binding.toolbar.imvLeft
    )

    /**
     * screen, dataId and data are read first because setupPager copies them into the child
     * fragment's arguments. Calling setupPager before setupWithViewPager lets the tabs be built
     * from the adapter's titles.
     */
    override fun setupViews() {
        screen = arguments?.getString("KEY_BUNDLE_SCREEN")
        dataId = arguments?.getInt("KEY_BUNDLE_DATA_ID")
        shareSearchViewModel = requireBaseActivity().let { baseActivity ->
            ViewModelProvider(baseActivity).get(SearchViewModel::class.java)
        }
        // Sử dụng API Level tương thích để lấy Parcelable
        data = arguments?.let { bundle ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // API 33+: Sử dụng phương thức mới
                bundle.getParcelable("KEY_BUNDLE_DATA", ActionData::class.java)
            } else {
                // Dưới API 33: Sử dụng phương thức cũ
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? ActionData
            }
        }
        // Runs before the text watcher is attached, so every search call from typing comes after
        // init.
        shareSearchViewModel.init()

        binding.toolbar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null s gives null, not 0, so the clear icon is shown in that case. It is
                // hidden only for empty text.
                if (s?.length == 0) {
                    ViewUtils.gone(binding.toolbar.imvClearText)
                } else {
                    ViewUtils.show(binding.toolbar.imvClearText)
                }
            }


            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including setText("") from the clear and search buttons, so
                // clearing the field also searches with an empty query.
                shareSearchViewModel.search(normalizeQuery())
            }

        })

        binding.toolbar.titleText.text = getString(R.string.transfer)
        setupPager(binding.viewPagerFriend);

        if (binding.tabFriend != null) {
            binding.tabFriend.setupWithViewPager(binding.viewPagerFriend)

            val tabsCount = binding.tabFriend.tabCount

            // Each tab gets the adapter's custom view, then the matching child of the tab strip
            // gets a right margin.
            for (index in 0 until tabsCount) {
                val tab = binding.tabFriend.getTabAt(index)
                if (tab != null) {

                    val tabCustomView = pagerAdapter?.createTabView(index, 0, binding.tabFriend)
                    tab.customView = tabCustomView
                    // The tab strip is the TabLayout's first child, and its child at index is the
                    // view for that tab. setMargins takes pixels, so the gap is 25 px whatever the
                    // screen density.
                    val tabsContainer = binding.tabFriend.getChildAt(0) as ViewGroup
                    val tabView = tabsContainer.getChildAt(index)
                    val tabLayoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    tabLayoutParams.setMargins(0, 0, 25, 0)
                    tabView.requestLayout()
                }
            }
        }
        // A null ripple color removes the press ripple from the tabs.
        binding.tabFriend.tabRippleColor = null

        // The flag is reset to null before loading, so each time it is set to true the history
        // loads once. Both null and false skip the load.
        if (AppSession.isRefreshPending == true) {
            AppSession.isRefreshPending = null
            friendViewModel.loadHistory()
        }
        // Observed with the fragment as lifecycle owner. A non-null selectedId is written through
        // the PrefsStore extension at the bottom of this file, which stores it as balance.
        friendViewModel.historyResult.observe(this) { historyResult ->
            if (historyResult != null) {
                val selectedId = historyResult.selectedId?.toLong()
                // A null value leaves the stored preference unchanged.
                if (selectedId != null) sharedPreferences.selectedId = selectedId
            }

        }
    }

    /**
     * Lowercases the text and drops whitespace only when a digit is present. For example, "Ab 12
     * 3" becomes "ab123", while "John Doe" stays "john doe".
     */
    private fun normalizeQuery(): String {
        var query = binding.toolbar.searchInput.text?.toString().orEmpty()
        query = query.lowercase(Locale.getDefault())
        // Remove all whitespace if query contains a digit
        if (query.contains(Regex("""[0-9]"""))) {
            query = query.filterNot { it.isWhitespace() }
        }
        return query
    }

    /**
     * Adds the friend-list fragment at index 0 and the group fragment at index 1. That order is
     * what the currentItem = 1 jump below relies on.
     */
    private fun setupPager(viewPager: ViewPager) {
        // Retrieve the object. Check the API version before using the modern method.
        friends = arguments?.let { bundle ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // API 33+: Use the new method to retrieve ArrayList<Parcelable>
                bundle.getParcelableArrayList(
                        "KEY_BUNDLE_DATA_FRIEND",
                        UserInfo::class.java
                )
            } else {
                // Below API 33: Use the old method
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<UserInfo>(
                        "KEY_BUNDLE_DATA_FRIEND"
                )
            }
        }

        // Sử dụng getParcelable(key, class.java) cho ClaimGroup
        val group = arguments?.let { bundle ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // API 33+: Sử dụng phương thức mới
                bundle.getParcelable("KEY_BUNDLE_DATA_GROUP", ClaimGroup::class.java)
            } else {
                // Dưới API 33: Sử dụng phương thức cũ
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("KEY_BUNDLE_DATA_GROUP") as? ClaimGroup
            }
        }


        val selectReceiverFragment = SelectReceiverFragment()
        val bundle = Bundle()
        // Tells SelectReceiverFragment that it is running as the receiver tab.
        bundle.putString("KEY_BUNDLE_SCREEN_TAB", "TYPE_SCREEN_TAB_RECEIVER")
        bundle.putString("KEY_BUNDLE_SCREEN", screen)
        bundle.putParcelable("KEY_BUNDLE_DATA", data)
        dataId?.let { bundle.putInt("KEY_BUNDLE_DATA_ID", it) }
        // The key's presence alone sets friendSelected, even if the stored list is null. The list
        // is forwarded unchanged, including null.
        if (arguments?.containsKey("KEY_BUNDLE_DATA_FRIEND_SELECTED") == true) {
            // Kiểm tra API Level lần nữa để gọi phương thức đúng
            val friendSelectedList = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // API 33+: Sử dụng phương thức mới
                arguments?.getParcelableArrayList("KEY_BUNDLE_DATA_FRIEND_SELECTED", UserInfo::class.java)
            } else {
                // Dưới API 33: Sử dụng phương thức cũ
                @Suppress("DEPRECATION")
                arguments?.getParcelableArrayList<UserInfo>("KEY_BUNDLE_DATA_FRIEND_SELECTED")
            }
            bundle.putParcelableArrayList("KEY_BUNDLE_DATA_FRIEND_SELECTED", friendSelectedList)
            friendSelected = true
        }
        selectReceiverFragment.arguments = bundle

        // The child fragment manager makes the tab fragments children of this fragment.
        pagerAdapter = TabPagerAdapter(requireBaseActivity(), childFragmentManager)
        pagerAdapter!!.addFragment(selectReceiverFragment, getString(R.string.txt_friend_list))
        pagerAdapter!!.addFragment(
                TransferGroupListFragment(
                        screen,
                        friendSelected
                ), getString(R.string.txt_friend_group)
        )
        viewPager.adapter = pagerAdapter

        // If a group was provided via arguments, open the second tab directly
        if (group != null) {
            // The group only picks the opening tab. Its contents are not passed to either tab
            // here.
            viewPager.currentItem = 1
        }
    }

    /**
     * Returns true on every path. Lucky money screens go back or open LuckyMoneyFragment depending
     * on friendSelected, and every other screen finishes the activity.
     */
    override fun onBackPressed(): Boolean {
        if (screen == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL" || screen == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN" || screen == "TYPE_SCREEN_LUCKY_MONEY_CLAIM") {
            if (friendSelected) {
                navigateBack()
            } else {
                replaceFragment(LuckyMoneyFragment(), null)
            }
        } else {
            baseActivity?.finish()
        }

        return true
    }

    override fun onClick(v: View?) {
        // Every click is logged, including a null view, before dispatch.
        ClickTracker.ClickLogger.trackClick(v)
        when (v?.id) {
            // Extends the back-key rules: the voucher screen reopens VoucherDetailFragment with
            // data, and a non-empty friends list pops the back stack before the activity finishes.
            R.id.imvToolbarBack -> {
                if (screen == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL" || screen == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN" || screen == "TYPE_SCREEN_LUCKY_MONEY_CLAIM") {
                    if (friendSelected) {
                        navigateBack()
                    } else {
                        replaceFragment(LuckyMoneyFragment(), null)
                    }
                } else if (screen == "TYPE_SCREEN_GIVE_VOUCHER") {
                    val bundle = Bundle()
                    bundle.putParcelable("KEY_BUNDLE_DATA", data)
                    replaceFragment(VoucherDetailFragment(), bundle)
                } else if (friends?.isNotEmpty() == true)
                    baseActivity?.supportFragmentManager?.popBackStack()
                else {
                    baseActivity?.finish()
                }
            }

            // Enters search mode by hiding the title, back and search buttons and showing the
            // search field and left icon. Setting empty text also fires the watcher, which runs an
            // empty search.
            R.id.imvToolbarRight -> {
                ViewUtils.show(binding.toolbar.searchIcon)
                binding.toolbar.searchInput.setText("")
                ViewUtils.gone(binding.toolbar.imvToolbarRight)
                ViewUtils.gone(binding.toolbar.titleText)
                ViewUtils.show(binding.toolbar.imvLeft)
                ViewUtils.gone(binding.toolbar.imvToolbarBack)
                binding.toolbar.searchInput.requestFocus()
                baseActivity?.let { ViewUtils.showKeyboard(it) }
                ViewUtils.show(binding.toolbar.imvClearText)
            }

            // Empty text makes the watcher hide this icon and search with an empty query.
            R.id.imvClearText -> {
                binding.toolbar.searchInput.setText("");
                AppUtils.hideKeyboard(requireBaseActivity());
            }

            // Reverses the search-mode toggles but keeps the text, so the last query stays in the
            // search view model.
            R.id.imvLeft -> {
                ViewUtils.gone(binding.toolbar.searchIcon)
                ViewUtils.show(binding.toolbar.imvToolbarRight)
                ViewUtils.show(binding.toolbar.titleText)
                ViewUtils.gone(binding.toolbar.imvLeft)
                ViewUtils.show(binding.toolbar.imvToolbarBack)
                binding.toolbar.searchInput.clearFocus()
                baseActivity?.let { ViewUtils.hideKeyboard(it) }
            }
        }
    }

    /**
     * binding is assigned only here, and every other method that reads it needs this to have run
     * first.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = WalletTabsBinding.inflate(inflater, container, false);
        return binding.root
    }
}

/** The screen's names for the views of fsdk_wallet_tab and its list header. */
private val WalletTabsBinding.viewPagerFriend get() = fsdkWalletVp
private val WalletTabsBinding.tabFriend get() = fsdkWalletTab
private val app.ui.binding.ListHeaderBinding.searchInput get() = searchEdit
private val app.ui.binding.ListHeaderBinding.titleText get() = titleLabel
private val app.ui.binding.ListHeaderBinding.searchIcon get() = searchLayout

/** The balance that loadHistory (wallet/get-balance) brings, kept as the stored balance. */
private val app.model3.BalanceResponse.selectedId get() = balance
/**
 * Reads and writes PrefsStore.balance, so the value the history observer stores ends up in
 * balance.
 */
private var app.util2.PrefsStore.selectedId: Long
    get() = balance
    set(value) { balance = value }
