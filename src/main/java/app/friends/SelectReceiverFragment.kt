/*
 * Lets the user pick friends as receivers for several flows (choosing a receiver, lucky money,
 * claims, voucher gifting, creating or updating a group, money transfer), choosing the behaviour
 * from the screen and tab strings in its arguments. setupViews reads the arguments, configures the
 * toolbar and adapters, and requests the first page of friends; setupData then wires listeners and
 * the view-model observers. Loaded FriendSection pages accumulate in allMembers, and filterMembers
 * flattens them into displayUser (each section title followed by its users), unfiltered or matched
 * against the current search text, before handing them to mAdapter. In receiver-tab mode a
 * horizontal selectedAdapter holds the chosen friends, search text comes from an activity-scoped
 * SearchViewModel with a one-second debounce, and Continue routes that selection onward.
 */
package app.friends

import android.app.Activity
import android.app.Dialog
import android.content.Intent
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter4.AlphabetAdapter
import app.adapter4.ContactAdapter
import app.adapter4.SelectableUserAdapter
import app.base2.BaseFragment
import app.base2.ResponseMapper
import app.dialog.ActionMessageDialog
import app.luckymoney.LuckyMoneyFragment
import app.model3.FriendSection
import app.model3.UserInfo
import app.models.ClaimGroup
import app.models.ActionResult
import app.models.ContactsResponse
import app.moneyrequest.ui.ClaimMoneyFragment
import app.promotion.PromotionFragment2
import app.request.UserRequest
import app.request2.RequestViewModel
import app.res.ResourceIds
import app.res.StringResIds
import app.social.GroupListViewModel
import app.social.SocialViewModel
import app.ui.binding.ListScreenBinding2
import app.ui.money.TransferReceiverFragment
import app.util2.AnalyticsEvent
import app.util2.AppUtils
import callback.DialogCallback
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferMoneyFragment
import java.util.Locale
import app.network.ResponseCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.friend.ContentRequest
import app.friend.FriendQuery
import search.SearchViewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import viewmodel2.HomeViewModel
import app.voucher.ListRequest

/**
 * Implements clicks for the toolbar icons and Continue, plus the swipe-refresh callback, which
 * only resets the paging counters and sends no request itself.
 */
class SelectReceiverFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ListScreenBinding2
    private val receiverViewModel: SocialViewModel by viewModel()
    private val contactViewModel: RequestViewModel by viewModel()
    val voucherViewModel: HomeViewModel by viewModel()
    private lateinit var mAdapter: SelectableUserAdapter
    /**
     * Every section loaded so far, across all pages, minus any users listed in initialData;
     * filterMembers always rebuilds the visible list from this field.
     */
    private val allMembers = ArrayList<FriendSection>()
    /**
     * Flat mixed list of section title strings and UserInfo rows shown in mAdapter; it must be
     * created in setupViews before filterMembers can run, since filterMembers clears it on every
     * pass.
     */
    private lateinit var displayUser: ArrayList<Any>
    private var screenType: String = ""
    private var tabType: String = ""
    private var transferSchedule = false
    private lateinit var sectionIndexAdapter: AlphabetAdapter
    /**
     * -1 means there is no existing group to update; any other value makes Continue call
     * deleteItems with it instead of creating a group.
     */
    private var updateIndex = -1
    /**
     * Users to leave out of the list; when it is non-empty, showMemberList drops these users and
     * skips the preselection step.
     */
    private var initialData: ArrayList<UserInfo>? = null
    /**
     * Friend to preselect; on the first page a member is ticked when both name and phone equal
     * this friend's.
     */
    private var friendData: UserInfo? = null
    /**
     * Friends passed in as already chosen: they fill the selected strip, are ticked in the list,
     * and their presence decides where Back goes in the lucky-money screens.
     */
    private var selectedFriends: ArrayList<UserInfo>? = null
    private lateinit var mlayoutManager: LinearLayoutManager
    private lateinit var selectedAdapter: ContactAdapter
    private var tabViewModel: SearchViewModel? = null
    /**
     * Bundle.getInt gives 0 when the key is missing and null only when there are no arguments; the
     * value is sent with the voucher gift request.
     */
    private var friendId: Int? = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True from the moment a next page is requested until its response is handled, so repeated
     * scroll callbacks do not request the same page twice.
     */
    private var loadingMore = false
    /**
     * 1-based page number sent to loadContent; raised before each next-page request and lowered
     * again if that request fails.
     */
    private var page = 1
    /**
     * Becomes false once a page returns fewer than 20 users in total, which stops further loading
     * on scroll.
     */
    private var hasMore = true
    /**
     * Posted 1000 ms after each change of the shared query; it filters only while the query has a
     * value.
     */
    private val debounceRunnable = Runnable {
        if (tabViewModel?.searchQuery?.value != null) {
            filterMembers()
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflated with attachToRoot false; the returned root becomes the fragment's view.
        binding = ListScreenBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // The search icon starts visible; tapping it switches the toolbar into search mode (see
        // onClick).
        ViewUtils.show(binding.llToolBarReceiver.imvToolbarRight)
        // A missing key falls back to "l", which equals none of the screen types compared below,
        // so such a screen takes every default branch.
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN") ?: "l"
        tabType = arguments?.getString("KEY_BUNDLE_SCREEN_TAB") ?: ""
        // Stays null only when the fragment has no arguments; otherwise a missing key gives 0.
        friendId = arguments?.getInt("KEY_BUNDLE_DATA_ID")
        // -1 when absent; any other value marks an existing group whose members are being edited.
        updateIndex = arguments?.getInt("KEY_BUNDLE_UPDATE", -1) ?: -1
        initialData = arguments?.getParcelableArrayList<UserInfo>("KEY_BUNDLE_DATA")
        friendData = arguments?.let {
            // API 33 and later use the typed getParcelable; older versions read an untyped
            // Parcelable, and the safe cast gives null if it is not a UserInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("KEY_BUNDLE_DATA_FRIEND", UserInfo::class.java)
            else
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA_FRIEND") as? UserInfo
        }
        selectedFriends = arguments?.getParcelableArrayList<UserInfo>("KEY_BUNDLE_DATA_FRIEND_SELECTED")
        transferSchedule = arguments?.getBoolean("KEY_BUNDLE_TRANSFER_SCHEDULE", false) ?: false

        // Only the choose-receiver screen sets the choose-receiver title; every other screen
        // either enters receiver-tab mode or gets the select-member title.
        when (screenType) {
            "TYPE_SCREEN_CHOOSE_RECEIVER" -> {
                binding.llToolBarReceiver.toolbarHint.text = getString(StringResIds.title_choose_receiver)
            }
            else -> {
                // In receiver-tab mode this fragment's toolbar is hidden and the strip of chosen
                // friends is shown, because search input comes from the host through the shared
                // SearchViewModel.
                if (tabType == "TYPE_SCREEN_TAB_RECEIVER") {
                    ViewUtils.hide(binding.llToolBarReceiver.root)
                    ViewUtils.show(binding.rcvReceiverSelected)
                    // Must run before any tap or filter pass in tab mode, since selectedAdapter is
                    // lateinit and both paths read it.
                    setupSelectedList()
                    // Scoped to the activity, so it is the same instance the host writes the
                    // search query into.
                    tabViewModel =
                        ViewModelProvider(requireBaseActivity()).get(SearchViewModel::class.java)
                    // Xu ly tim kiem
                    tabViewModel?.searchQuery?.observe(this) {
                        // Cancelling the pending run before reposting means a burst of query
                        // changes triggers a single filter pass, one second after the last change.
                        handler.removeCallbacks(debounceRunnable)
                        handler.postDelayed(debounceRunnable, 1000L)
                    }

                } else {
                    binding.llToolBarReceiver.toolbarHint.text = getString(StringResIds.title_select_member)
                }
            }
        }

        // Only the voucher screen hides the bottom bar here; the claim screens hide it again
        // further down.
        if (screenType != "TYPE_SCREEN_GIVE_VOUCHER") {
            ViewUtils.show(binding.bottomBar)
        } else {
            ViewUtils.hide(binding.bottomBar)
        }


        displayUser = ArrayList()
        // The adapter starts empty; rows arrive through setData in filterMembers.
        mAdapter =
            SelectableUserAdapter(requireBaseActivity(), ArrayList(), true, binding.rcvSelectMember, object : SelectableUserAdapter.OnUserItemClickListener {
                override fun onUserClick(data: UserInfo) {
                    getBaseActivity()?.let {
                        ViewUtils.hideKeyboard(it)
                    }
                    // In tab mode each tap is checked: an unregistered user, the current user
                    // (matched by name) or, outside claim, lucky-money claim and voucher screens,
                    // a blocked or pending user is unticked with a message; any other user with a
                    // non-empty accountId is toggled in the strip by selectFriend.
                    if (tabType == "TYPE_SCREEN_TAB_RECEIVER") {
                        if (data.isRegistered == false) {
                            mAdapter.deselectUser(data)
                            getBaseActivity()?.showMessageBar(getString(StringResIds.msg_receiver_not_registered))
                        } else {
                            if (data.name == getSharedPreferences().currentUser?.name) {
                                mAdapter.deselectUser(data)
                                getBaseActivity()?.showMessageBar(
                                    getString(StringResIds.msg_cannot_select_yourself)
                                )
                            } else if (screenType != "TYPE_SCREEN_CLAIM" &&
                                screenType != "TYPE_SCREEN_LUCKY_MONEY_CLAIM" &&
                                screenType != "TYPE_SCREEN_GIVE_VOUCHER" &&
                                (data.isBlocked == true || data.isPending == true)
                            ) {
                                mAdapter.deselectUser(data)
                                getBaseActivity()?.showMessageBar(
                                    getString(StringResIds.msg_receiver_not_supported)
                                )
                            } else {
                                data.accountId?.let {
                                    if (it.isNotEmpty()) {
                                        selectFriend(data)
                                    }
                                }
                            }
                        }
                    } else {
                        // Outside tab mode the list's own ticks are the selection, so Continue is
                        // enabled exactly while at least one row is ticked.
                        setButtonEnabled(mAdapter.getSelectedItems().size > 0)
                    }

                }
            })
        mlayoutManager = LinearLayoutManager(requireBaseActivity())
        binding.rcvSelectMember.layoutManager = mlayoutManager
        binding.rcvSelectMember.adapter = mAdapter

        // Tapping a letter looks up that title's position in mAdapter and scrolls the list so the
        // row sits at the top with zero offset.
        sectionIndexAdapter = AlphabetAdapter(requireBaseActivity(), object : AlphabetAdapter.OnLetterClickListener {
            override fun onLetterClick(v: View, data: String) {
                val position = mAdapter.indexOfItem(data)
                mlayoutManager.scrollToPositionWithOffset(position, 0)
            }
        })
        binding.listA.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.listA.adapter = sectionIndexAdapter

        // Claim, lucky-money claim and create-group screens load with isTransferable false and all
        // others with true; the scroll listener repeats this same choice for later pages, so both
        // places must change together.
        if (screenType == "TYPE_SCREEN_CLAIM" ||
            screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM" ||
            screenType == "TYPE_SCREEN_CREATE_GROUP"
        ) {
            loadFriends(true, type = "friend", false)
        } else {
            loadFriends(true, type = "friend", true)
        }

        // This transfer-type argument is checked on its own, so a claim can hide the bottom bar
        // even when screenType is another value.
        val type = arguments?.getString("KEY_BUNDLE_SCREEN_TRANSFER")
        if (screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM" ||
            screenType == "TYPE_SCREEN_CLAIM" || type == "TYPE_SCREEN_CLAIM"
        ) {
            ViewUtils.hide(binding.bottomBar)
        }

        // Nested scrolling is turned off for the member list.
        binding.rcvSelectMember.isNestedScrollingEnabled = false

    }

    override fun setupData() {
        // Click and text listeners are bound before the observers are registered.
        bindViews()
        // Handles each page of friends: a null value is ignored, and a non-empty error message is
        // shown as a toast instead.
        receiverViewModel.loadState.observe(this) { value -> val data = value as ContactsResponse? ?: return@observe
            if (data.getErrorMessage().isNullOrEmpty()) {
                data.friend?.let { element ->
                    val parsedData =
                        ResponseMapper.instance.parseTyped(element, object : ResponseCallback<ArrayList<FriendSection>>() {}, requireBaseActivity())
                    parsedData?.let {
                        if (it.code == 200) {
                            val lstData = parsedData.data as? ArrayList<FriendSection>
                            lstData?.let { element ->
                                if (element.isNotEmpty()) {
                                    // Captured before loadingMore is reset so the cache step below
                                    // still knows this was a later page.
                                    val appended = loadingMore
                                    // A later page goes straight into the adapter and allMembers,
                                    // while a first page is handled by showMemberList, which
                                    // rebuilds allMembers.
                                    if (loadingMore) {
                                        mAdapter.appendGroups(element)
                                        allMembers.addAll(element)
                                        loadingMore = false
                                    } else {
                                        showMemberList(element)
                                    }
                                    // Paging counts users, not sections: sections of 7, 8 and 5
                                    // users give 20, so hasMore stays true; 19 users end paging.
                                    val size = countMembers(element)
                                    hasMore = size >= 20
                                    if (element.size > 0) {
                                        // A later page is added to the cached sections; a first page replaces them.
                                        val cached = if (appended) getSharedPreferences().getFriendSections().orEmpty() else emptyList()
                                        getSharedPreferences().saveFriendSections(ArrayList(cached + element))
                                    }
                                }
                            }
                        } else {
                            // On a failed next page the page counter is rolled back, so the next
                            // scroll to the bottom asks for the same page again.
                            if (loadingMore) {
                                loadingMore = false
                                page--
                            }
                            // Falls back to a generic message when the response carries none.
                            val message = parsedData.message ?: getString(StringResIds.msg_request_failed)
                            showMessageToast(message)
                        }
                    }
                }
            } else {
                showMessageToast(data.getMessage())
            }
        }

        // Result of createGroup: on success a group refresh event is posted and the new group is
        // opened.
        receiverViewModel.deleteState.observe(this) { value -> val it = value as ClaimGroup? ?: return@observe
            if (it.getErrorMessage().isNullOrEmpty()) {
                EventBus.instance.post(AnalyticsEvent.RELOAD_GROUP_REFRESH)
                openNextScreen(it)
            } else if (it.getErrorMessage() == "friend_group_existed_with_friend_list") {
                getBaseActivity()?.showMessageDialog(
                    getString(StringResIds.msg_group_existed),
                    "",
                    getString(StringResIds.btn_view_group),
                    getString(StringResIds.btn_close),
                    object : DialogCallback {
                        override fun onConfirm(dialog: Dialog?) {
                            it.group?.let { it1 -> openNextScreen(it1) }
                            dialog?.dismiss()
                        }
                    }
                )
            } else {
                getBaseActivity()?.showMessageBar(it.getMessage())
            }
        }
        // Result of the group update sent by deleteItems: on success the ticked members are handed
        // to the activity-scoped GroupListViewModel before closing, so the screen below can read
        // them.
        receiverViewModel.listState.observe(this) { value -> val it = value as ActionResult?
            it?.let {
                if (it.isSuccess == true) {
                    ViewModelProvider(requireBaseActivity()).get(GroupListViewModel::class.java)
                        .setSelectedMembers(mAdapter.getSelectedItems())
                    close()
                } else {
                    showMessageToast(it.getMessage())
                }
            }
        }

        // Result of the phone-number lookup started by filterMembers: a found user is inserted at
        // the top of the list, and an unregistered one gets the not-registered status text and, if
        // it has no status code yet, the code -11.
        contactViewModel.getSearchResult().observe(this) {
            if (it != null) {
                if (it.getErrorMessage().isNullOrEmpty()) {
                    ViewUtils.hide(binding.titleText)
                    ViewUtils.show(binding.headerLayout)
                    ViewUtils.hide(binding.listA)
                    if (it.isRegistered == false) {
                        if (it.statusCode == null) {
                            it.statusCode = -11
                        }
                        it.statusText = getString(StringResIds.txt_not_registered)
                    }
                    mAdapter.insertAtTop(it)
                } else {
                    showEmptyState()
                }
            }
        }

        // Result of the voucher gift: on success a snackbar is shown, and 300 ms later
        // PromotionFragment2 is added, the whole back stack is popped, the activity finishes, and
        // both voucher lists are told to refresh.
        voucherViewModel.getPageRequestResult().observe(this) { value -> val it = value as ActionResult? ?: return@observe
            if (it.getErrorMessage().isNullOrEmpty()) {
                getBaseActivity()?.showSnackBar(getString(StringResIds.txt_give_voucher_success))
                Handler(Looper.getMainLooper()).postDelayed({
                    addFragmentToBackStack(PromotionFragment2(), null)
                    getBaseActivity()?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    getBaseActivity()?.finish()
                    EventBus.instance.post(AnalyticsEvent.REFRESH_MY_VOUCHER)
                    EventBus.instance.post(AnalyticsEvent.REFRESH_ALL_VOUCHER)
                }, 300L)
            } else {
                getBaseActivity()?.showMessageBar(it.getMessage())
            }
        }
    }

    /**
     * Tinh tong so hop ban trong list
     */
    private fun countMembers(list: ArrayList<FriendSection>): Int {
        // Sums the users of every section, counting a section with null users as 0; the page-end
        // check compares this sum with 20.
        var count = 0
        list.forEach { section ->
            count += section.users?.size ?: 0
        }

        return count
    }

    /**
     * Called only in receiver-tab mode; sets up the horizontal strip of chosen friends, where
     * tapping a chip removes it.
     */
    fun setupSelectedList() {
        selectedAdapter = ContactAdapter(
            requireBaseActivity(),
            ArrayList(),
            binding.rcvReceiverSelected,
            object : ContactAdapter.OnContactClickListener {
                override fun onContactClick(data: UserInfo) {
                    removeFriendItem(data)
                }
            },
            "KEY_SCREEN_TRANSFER_CONTACTS"
        )
        binding.rcvReceiverSelected.layoutManager = LinearLayoutManager(
            requireBaseActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rcvReceiverSelected.adapter = selectedAdapter
    }

    /**
     * Keeps the strip and the list in step: the chip is removed, the row is unticked, and Continue
     * is enabled only while chips remain.
     */
    fun removeFriendItem(data: UserInfo) {
        selectedAdapter.removeItem(data)
        mAdapter.deselectUser(data)
        setButtonEnabled(selectedAdapter.itemCount > 0)
    }

    /**
     * Sends the members' accountIds, with a null id turned into an empty string; the result
     * arrives through the deleteState observer.
     */
    private fun createGroup(lstMember: ArrayList<UserInfo>) {
        val friendIds = lstMember.mapTo(ArrayList()) { it.accountId.orEmpty() }
        receiverViewModel.deleteContent(
            requireBaseActivity(),
            ContentRequest(
                "",
                friendIds = friendIds
            )
        )
    }

    /**
     * Opens FriendProfileFragment for the group, passing screenType along with it.
     */
    private fun openNextScreen(data: ClaimGroup) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", data)
        bundle.putString("KEY_BUNDLE_SCREEN", screenType)
        addFragmentToBackStack(FriendProfileFragment(), bundle)
    }

    private fun setButtonEnabled(isEnable: Boolean) {
        binding.btnContinue.isEnabled = isEnable
    }

    /**
     * Tab mode reads the shared query trimmed, while toolbar mode reads the input as typed, so a
     * query of only spaces counts as a search there.
     */
    private fun getSearchText(): String {
        return if (tabType == "TYPE_SCREEN_TAB_RECEIVER") {
            tabViewModel?.searchQuery?.value?.trim() ?: ""
        } else {
            binding.llToolBarReceiver.searchInput.text.toString()
        }
    }

    override fun onClick(vw: View?) {
        // The click is recorded with ClickTracker before it is dispatched by view id.
        AppUtils.hideKeyboard(requireBaseActivity())
        ClickTracker.instance.trackClick(vw)
        when (vw?.id) {
            binding.llToolBarReceiver.imvToolbarBack.id -> {
                // Back from the lucky-money screens opens LuckyMoneyFragment when no friends were
                // passed in, and otherwise just closes; every other screen closes.
                if (screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN" ||
                    screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL" ||
                    screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM"
                ) {
                    if (selectedFriends.isNullOrEmpty()) {
                        addFragmentWithTag(LuckyMoneyFragment(), null)
                    } else {
                        close()
                    }
                } else {
                    close()
                }
            }

            // Switches the toolbar into search mode: the input is cleared, which triggers a filter
            // pass, then focused, and the keyboard is shown.
            binding.llToolBarReceiver.imvToolbarRight.id -> {
                ViewUtils.show(binding.llToolBarReceiver.toolbarTitle)
                binding.llToolBarReceiver.searchInput.setText("")
                ViewUtils.hide(binding.llToolBarReceiver.imvToolbarRight)
                ViewUtils.hide(binding.llToolBarReceiver.toolbarHint)
                ViewUtils.show(binding.llToolBarReceiver.imvLeft)
                ViewUtils.hide(binding.llToolBarReceiver.imvToolbarBack)
                binding.llToolBarReceiver.searchInput.requestFocus()
                getBaseActivity()?.let { ViewUtils.showKeyboard(it) }
            }

            // Leaves search mode without clearing the text, so any current filter stays applied.
            binding.llToolBarReceiver.imvLeft.id -> {
                ViewUtils.hide(binding.llToolBarReceiver.toolbarTitle)
                ViewUtils.show(binding.llToolBarReceiver.imvToolbarRight)
                ViewUtils.show(binding.llToolBarReceiver.toolbarHint)
                ViewUtils.hide(binding.llToolBarReceiver.imvLeft)
                ViewUtils.show(binding.llToolBarReceiver.imvToolbarBack)
                binding.llToolBarReceiver.searchInput.clearFocus()
                getBaseActivity()?.let { ViewUtils.hideKeyboard(it) }
            }

            ResourceIds.btnContinue -> {
                AppUtils.hideKeyboard(requireBaseActivity())
                // Outside tab mode the selection is the list's ticked rows; in tab mode it is
                // whatever selectedAdapter.clearItemSelections() returns, the same list
                // selectFriend reads.
                var receiverList = mAdapter.getSelectedItems()
                if (tabType == "TYPE_SCREEN_TAB_RECEIVER") {
                    receiverList = selectedAdapter.clearItemSelections()
                }

                if (receiverList.size > 0) {
                    // The chosen list goes back to the target fragment through onActivityResult
                    // with RESULT_OK; the Intent serves only to carry the extra.
                    if (screenType == "TYPE_SCREEN_CHOOSE_RECEIVER") {
                        val intent = Intent(requireBaseActivity(), SelectReceiverFragment::class.java)
                        intent.putExtra("KEY_BUNDLE_DATA", receiverList)
                        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                        close()
                    } else if (tabType == "TYPE_SCREEN_TAB_RECEIVER") {
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("KEY_BUNDLE_DATA", receiverList)
                        bundle.putString("KEY_BUNDLE_SCREEN", screenType)

                        // Claim screens open ClaimMoneyFragment with the receivers and screen
                        // type.
                        if (screenType == "TYPE_SCREEN_CLAIM" || screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM") {
                            addFragmentWithTag(ClaimMoneyFragment(), bundle)
                        } else if (screenType == "TYPE_SCREEN_GIVE_VOUCHER") {
                            // The voucher request uses receiver names rather than accountIds, and
                            // it is sent only after the confirm dialog is accepted.
                            val friendIds = receiverList.mapTo(ArrayList()) { it.name.orEmpty() }
                            ActionMessageDialog(requireBaseActivity(), getString(StringResIds.title_give_voucher),
                                getString(StringResIds.msg_confirm_give_voucher), getString(StringResIds.btn_confirm), object :
                                    DialogCallback {
                                    override fun onConfirm(dialog: Dialog?) {
                                        voucherViewModel.requestPageItems(ListRequest(friendIds, friendId))
                                    }
                                }).show()
                        } else {
                            // A rain lucky-money flow opened with preselected friends returns the
                            // new selection to the target of a TransferReceiverFragment parent instead of
                            // opening a transfer screen. The method returns here even when the
                            // parent is not a TransferReceiverFragment.
                            arguments?.let { args ->
                                if (args.containsKey("KEY_BUNDLE_DATA_FRIEND_SELECTED") &&
                                    screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN"
                                ) {
                                    // The result is delivered only when the parent is a
                                    // TransferReceiverFragment, through that parent's target
                                    // fragment.
                                    if (parentFragment is TransferReceiverFragment) {
                                        val intent = Intent(
                                            requireBaseActivity(),
                                            TransferReceiverFragment::class.java
                                        )
                                        intent.putExtra("KEY_BUNDLE_DATA_FRIEND", receiverList)
                                        (parentFragment as TransferReceiverFragment).targetFragment?.onActivityResult(
                                            (parentFragment as TransferReceiverFragment).targetRequestCode,
                                            Activity.RESULT_OK,
                                            intent
                                        )
                                        close()
                                    }
                                    return
                                }
                                // A rain lucky-money transfer needs at least two receivers; with
                                // one, a message is shown and nothing opens.
                                if (screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN") {
                                    if (receiverList.size <= 1) {
                                        getBaseActivity()?.showMessageBar(getString(StringResIds.msg_select_more_receivers))
                                        return
                                    }
                                }
                            }
                            // Any other tab-mode screen, and rain with two or more receivers,
                            // continues to TransferMoneyFragment with the receivers and screen
                            // type.
                            addFragmentWithTag(TransferMoneyFragment.newInstance(bundle), null)
                        }
                    } else {
                        // Non-tab screens: a create-group screen without an updateIndex creates a
                        // group, a set updateIndex updates that group's members, and any other
                        // case opens ClaimMoneyFragment.
                        logScreenEvent("friends_create_group")
                        if ("TYPE_SCREEN_CREATE_GROUP" == screenType && updateIndex == -1) {
                            createGroup(receiverList)
                        } else {
                            if (updateIndex != -1) {
                                val friendIds = receiverList.mapTo(ArrayList()) { it.accountId.orEmpty() }
                                receiverViewModel.deleteItems(
                                    requireBaseActivity(), friendIds,
                                    updateIndex
                                )
                            } else {
                                val bundle = Bundle()
                                bundle.putParcelableArrayList("KEY_BUNDLE_DATA", receiverList)
                                addFragmentWithTag(ClaimMoneyFragment(), bundle)
                            }
                        }
                    }
                } else {
                    // Reached when the selection is empty.
                    showMessageToast(getString(StringResIds.msg_select_receiver))
                }
            }

            binding.llToolBarReceiver.imvClearText.id -> {
                binding.llToolBarReceiver.searchInput.setText("")
            }
        }
    }

    private fun bindViews() {
        // One OnClickListener, this fragment, serves all five views; onClick dispatches on their
        // ids.
        ViewUtils.setClickListeners(
            this, binding.btnContinue, binding.llToolBarReceiver.imvToolbarBack,
            binding.llToolBarReceiver.imvToolbarRight, binding.llToolBarReceiver.imvClearText,
            binding.llToolBarReceiver.imvLeft
        )

        binding.llToolBarReceiver.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The clear icon shows while the input has text, and also when the text reported is
            // null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isEmpty()) {
                    ViewUtils.hide(binding.llToolBarReceiver.imvClearText)
                } else {
                    ViewUtils.show(binding.llToolBarReceiver.imvClearText)
                }
            }

            // In toolbar mode every edit filters at once, without the debounce used in tab mode.
            override fun afterTextChanged(s: Editable?) {
                filterMembers()
            }
        })

        binding.rcvSelectMember.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // The next page is requested only when the list cannot scroll further down, no
                // page is already in flight, no search is active and more pages exist; loadingMore
                // is set first so repeated callbacks do nothing.
                if (!rv.canScrollVertically(1) && !loadingMore && getSearchText().isEmpty() && hasMore) {
                    loadingMore = true
                    page++
                    if (screenType == "TYPE_SCREEN_CLAIM" ||
                        screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM" ||
                        screenType == "TYPE_SCREEN_CREATE_GROUP"
                    ) {
                        loadFriends(true, type = "friend", false)
                    } else {
                        loadFriends(true, type = "friend", true)
                    }
                }
            }

        })
    }

    fun loadFriends(isShow: Boolean, type: String, isTransferable: Boolean) {
        // The page size of 20 is the same number the observer compares against to decide hasMore.
        receiverViewModel.loadContent(isShow, FriendQuery(type = type), isTransferable, page, 20)
    }

    override fun onRefresh() {
        resetPaging()
    }

    private fun resetPaging() {
        // Paging goes back to page 1 with more pages expected and no load in flight.
        page = 1
        hasMore = true
        loadingMore = false
    }

    private fun filterMembers() {
        // Runs only while the fragment is visible; otherwise displayUser and the adapter are left
        // as they were.
        if (isVisible) {
            displayUser.clear()
            if (getSearchText().isEmpty()) {
                // With no query, every section title is followed by all of its users and the
                // letter index is shown.
                val tempList = ArrayList<Any>()
                val tempA = ArrayList<Any>()
                allMembers.forEach {
                    it.title?.let { title ->
                        tempList.add(title)
                        tempA.add(title)
                    }
                    it.users?.let { users -> tempList.addAll(users) }
                }
                displayUser.addAll(tempList)
                ViewUtils.show(binding.listA)
            } else {
                // The query is lowercased once; a member matches when its accent-stripped
                // lowercase displayName contains the accent-stripped query, or its lowercase name
                // or nickname contains the query.
                val lowQuery = getSearchText().lowercase(Locale.getDefault())
                val tempList = ArrayList<FriendSection>()
                allMembers.forEach {
                    // Match by accent-free display name, name or nickname
                    val computedValue = it.users?.filterTo(ArrayList()) { member ->
                        AppUtils.removeAccent(member.displayName).lowercase(Locale.getDefault())
                            .contains(AppUtils.removeAccents(lowQuery)) ||
                                member.name?.lowercase(Locale.getDefault())?.contains(lowQuery) == true ||
                                member.nickname?.lowercase(Locale.getDefault())?.contains(lowQuery) == true
                    }
                    computedValue?.let { members ->
                        if (members.isNotEmpty()) {
                            // Sections without matches are dropped, and kept sections keep their
                            // title with only the matching users.
                            tempList.add(FriendSection(it.title, members))
                        }
                    }
                }

                // The filtered sections are flattened the same way: title first, then its users.
                val sectionList = ArrayList<Any>()
                tempList.forEach {
                    it.title?.let { title -> sectionList.add(title) }
                    it.users?.let { users -> sectionList.addAll(users) }
                }
                displayUser.addAll(sectionList)
            }

            // When nothing matched, a phone-number query triggers a remote lookup whose result
            // arrives in the search-result observer; any other query shows the empty state.
            if (displayUser.isEmpty()) {
                if (AppUtils.isPhoneNumber(getSearchText())) {
                    contactViewModel.searchItems(UserRequest(username = getSearchText(), checkLinked = true))
                } else {
                    showEmptyState()
                }
            } else {
                ViewUtils.hide(binding.titleText)
                ViewUtils.show(binding.headerLayout)
                // The letter index is shown only for the unfiltered list, since its letters point
                // at section titles.
                if (getSearchText().isEmpty()) {
                    ViewUtils.show(binding.listA)
                } else {
                    ViewUtils.hide(binding.listA)
                }
            }

            if (tabType == "TYPE_SCREEN_TAB_RECEIVER") {
                // In tab mode the strip's current contents are passed along with the rows.
                mAdapter.setData(displayUser, selectedAdapter.clearItemSelections())
            } else {
                mAdapter.setData(displayUser)
            }
        }
    }

    /**
     * Handles the first page: allMembers is rebuilt from it, and the filter pass at the end
     * refreshes the list.
     */
    fun showMemberList(lstData: ArrayList<FriendSection>?) {
        ViewUtils.show(binding.headerLayout)
        if (lstData != null) {
            allMembers.clear()
            // Friends passed in as already chosen are loaded into the strip.
            selectedFriends?.let { members ->
                selectedAdapter.replaceItems(members)
            }
            // When initialData has users, they are removed from each section and emptied sections
            // are dropped; no preselection is applied in this case.
            if (!initialData.isNullOrEmpty()) {
                lstData.forEach { data ->
                    val tempList = ArrayList<UserInfo>()
                    data.users?.forEach { m ->
                        if (initialData?.contains(m) == false) {
                            tempList.add(m)
                        }
                    }

                    if (tempList.size > 0) {
                        val section = FriendSection(data.title, tempList)
                        allMembers.add(section)
                    }

                }
            } else {
                // Otherwise every section is kept and members are ticked when they match
                // friendData (same name and phone) or equal an entry of selectedFriends.
                allMembers.addAll(lstData)
                allMembers.forEach { data ->
                    val users = data.users
                    if (users != null) {
                        for (member in users) {
                            val friend = friendData
                            if (friend != null && member.name == friend.name && member.phone == friend.phone) {
                                member.isSelected = true
                                // After a friendData match the scan of this section stops, so the
                                // rest of its members are not compared with selectedFriends.
                                break
                            }

                            selectedFriends?.forEach {
                                if (member == it) {
                                    member.isSelected = true
                                }
                            }
                        }
                    }
                }
            }

            // An empty result disables Continue.
            if (allMembers.isEmpty()) {
                setButtonEnabled(false)
            }

            filterMembers()
        }
    }

    private fun showEmptyState() {
        if (isVisible) {
            // With no query the empty-friends text is shown; with a query, the no-result text is
            // shown instead.
            if (getSearchText().isEmpty()) {
                binding.titleText.text = getString(StringResIds.txt_empty_friend)
            } else {
                binding.titleText.text = getString(StringResIds.txt_no_result)
            }
            ViewUtils.show(binding.titleText)
            // The list header is hidden while the empty text is shown.
            ViewUtils.hide(binding.headerLayout)
        }
    }

    fun selectFriend(data: UserInfo) {
        val selectedList = selectedAdapter.clearItemSelections()
        // The strip holds up to 50 friends: with 49, a new friend makes 50, and with 50 any
        // further tap only shows the limit message, even for a friend already in the strip.
        if (selectedList.size < 50) {
            // Tapping a friend already in the strip removes them, so a tap toggles membership.
            if (!selectedList.contains(data)) {
                selectedAdapter.addItem(data)
                setButtonEnabled(selectedAdapter.itemCount > 0)
                // The scroll to the strip's first position is posted 50 ms later rather than run
                // at once.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.rcvReceiverSelected.smoothScrollToPosition(0)
                }, 50L)
            } else {
                selectedAdapter.removeItem(data)
                setButtonEnabled(selectedAdapter.itemCount > 0)
            }
        } else {
            getBaseActivity()?.showMessageBar(getString(StringResIds.msg_max_receivers, 50))
        }
    }
}
