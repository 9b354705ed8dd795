/*
 * Shows a contacts screen with two tabs, one for friends and one for groups. The friend list comes
 * from saved sections first and then from the server in pages of 20, and scrolling to the bottom
 * appends the next page. Typing in the toolbar search filters `friendList` and `allGroups` locally
 * after a 1 s pause; a phone-like query with no local match falls back to a server lookup. Server
 * results arrive through LiveData observers on two view models, and these update the shared lists,
 * paging flags and view visibility. Event-bus reload events, swipe refresh and a contact sync
 * (permission, then `ContactsLoader`, then `syncContacts`) all feed back into the same loaders.
 */
package app.friends

import android.Manifest
import app.network.ResponseCallback
import androidx.core.widget.TextViewCompat
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter4.AlphabetAdapter
import app.adapter4.ContactAdapter
import app.adapter4.FriendAdapter
import app.adapter4.MixedListAdapter
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.base2.ResponseMapper
import app.contacts.ContactsLoader
import app.dialog.ConfirmDialog
import app.dialog.OptionSheet
import app.model3.FriendSection
import app.model3.UserInfo
import app.models.ActionResult
import app.models.ClaimGroup
import app.models.ContactsResponse
import app.request.UserRequest
import app.request2.RequestViewModel
import app.res.DimenResIds
import app.res.ResourceIds
import app.res.StringResIds
import app.social.SocialViewModel
import app.ui.binding.ShimmerLoadingBinding
import app.util2.AnalyticsEvent
import app.util2.AppUtils
import app.util2.BackPressHandler
import callback.ContactSyncCallback
import callback.DialogCallback
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendRequestActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.friend.FriendQuery
import view.ClickTracker
import view.EventBus
import view.ViewUtils

/**
 * Danh bạ — 2 tab: Bạn bè & Nhóm.
 */
class FriendFragment : BaseFragment(), View.OnClickListener, BackPressHandler, SwipeRefreshLayout.OnRefreshListener {

    // ---- DI/VM
    private val friendViewModel: RequestViewModel by viewModel()
    /**
     * mainViewModel delivers contacts, groups, sync results and action results; friendViewModel is
     * used only for the phone-number lookup through searchResult.
     */
    private val mainViewModel: SocialViewModel by viewModel()

    // ---- UI
    private lateinit var binding: ShimmerLoadingBinding
    /**
     * Kept as a field so a click in the alphabet index can scroll the friend list to a section
     * title with scrollToPositionWithOffset.
     */
    private lateinit var layoutManager: LinearLayoutManager

    // ---- State & Adapters
    private val friendList = ArrayList<FriendSection>()
    /**
     * Flattened list handed to friendAdapter: each section title (a String) followed by that
     * section's UserInfo members. filterFriends rebuilds it from friendList, which holds the full
     * loaded sections.
     */
    private lateinit var displayUser: ArrayList<Any>
    private lateinit var recentAdapter: ContactAdapter
    private lateinit var friendAdapter: MixedListAdapter
    /**
     * Holds the letters of the side index; a letter click scrolls to the matching title item in
     * friendAdapter.
     */
    private lateinit var sectionIndexAdapter: AlphabetAdapter

    /**
     * Full group list from the last successful groups response. mAdapterGroup is built on this
     * list, and filterGroups passes it the filtered displayGroup through setItems.
     */
    private val allGroups = ArrayList<ClaimGroup>()
    private lateinit var displayGroup: ArrayList<ClaimGroup>
    private lateinit var mAdapterGroup: FriendAdapter

    // Tab state
    private var isFriendTab = true    // mặc định Bạn bè
    /**
     * True only for a sync the user started, so loadContacts shows progress and
     * handleUpdateContactResult shows a message. The automatic sync from setupFriendLists leaves
     * it false and stays silent.
     */
    private var isSyncingContacts = false
    /**
     * Pending friend-request count from the last contacts response. It stays 0 until a response
     * arrives and is passed to the request screen.
     */
    private var friendCount: Int = 0

    // Paging
    private var isLoadingMore = false
    /**
     * Page index sent as the offset of fetchRelationship with a limit of 20. It starts at 1 and
     * grows by one per load-more; loadOffset is kept at pageNumber * 20, e.g. page 3 gives 60.
     */
    private var pageNumber = 1
    private var loadOffset = 0
    /**
     * Becomes false once a page holds fewer than 20 members in total, e.g. sections of 12 and 5
     * members give 17 and stop further paging.
     */
    private var canLoadMore = true

    // Bus
    private lateinit var eventsBusDisposable: Disposable

    // Chuẩn hoá query: chữ thường, bỏ khoảng trắng nếu có chữ số
    private val normalizedQuery: String
        get() = binding.toolbar.edtSearch.text?.toString()
            .orEmpty()
            .lowercase(Locale.getDefault())
            .let { s -> if (s.contains(Regex("[0-9]"))) s.filterNot { it.isWhitespace() }.toString() else s }

    /**
     * Unmodified toolbar text, used for group filtering. normalizedQuery, used for friends, is
     * lowercased and loses its spaces only when it contains a digit: "090 123" becomes "090123",
     * while "Blue Sky" becomes "blue sky" with the space kept.
     */
    val rawQuery: String
        get() = binding.toolbar.edtSearch.text?.toString().orEmpty()

    // ================= Lifecycle =================

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching, because the base fragment returns this root and attaches it
        // itself.
        binding = ShimmerLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers use this fragment as lifecycle owner, and each casts the delivered value to the
     * type its handler expects.
     */
    override fun setupData() {
        bindViews()

        // One contacts response carries the recent friends, the request count and a friend page
        // together.
        mainViewModel.contactsData.observe(this) { loadFriendsResponse(it as ContactsResponse?) }
        mainViewModel.updateContactResult.observe(this) { handleUpdateContactResult(it as ActionResult?) }
        mainViewModel.actionResult.observe(this) { handleActionError(it as ActionResult?) }

        // dữ liệu nhóm
        mainViewModel.groupsData.observe(this) { handleGroupList(it as ResponseCommon?) }

        // mở chi tiết nhóm
        mainViewModel.openGroupEvent.observe(this) { openGroupDetail(it as ClaimGroup?) }

        // A result arrives only after filterFriends found no local match for a phone-like query.
        friendViewModel.searchResult.observe(this) { handleRecentFriend(it as UserInfo?) }
    }

    override fun setupViews() {
        observeReloadEvents()

        binding.toolbar.tvToolbarTitle.text = getString(StringResIds.title_friend)
        setupFriendLists()

        // Invisible rather than gone, so the toolbar keeps its layout until the search box is
        // opened.
        ViewUtils.invisible(binding.toolbar.imvToolbarBack)

        setupGroupList()
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)
        // The keyboard is hidden for every click before the click is dispatched by view id.
        AppUtils.hideKeyboard(requireBaseActivity())

        when (v?.id) {
            binding.btnTabGroup.id -> {
                // Tab Nhóm
                isFriendTab = false
                setFriendTab(false)
            }

            // Clearing the text here also makes the toolbar text watcher refilter after 1 s, which
            // brings back the full friend and group lists.
            ResourceIds.imvToolbarBack -> {
                // Đóng ô tìm & hiện lại tiêu đề
                ViewUtils.show(binding.toolbar.imvToolbarRight)
                ViewUtils.show(binding.toolbar.tvToolbarTitle)
                ViewUtils.invisible(binding.toolbar.imvToolbarBack)
                ViewUtils.hide(binding.toolbar.layoutSearch)
                binding.toolbar.edtSearch.setText("")
            }

            // Any old text is cleared on opening, so the search always starts empty.
            ResourceIds.imvToolbarRight -> {
                // Mở ô tìm kiếm
                ViewUtils.show(binding.toolbar.layoutSearch)
                binding.toolbar.edtSearch.setText("")
                ViewUtils.hide(binding.toolbar.imvToolbarRight)
                ViewUtils.hide(binding.toolbar.tvToolbarTitle)
                ViewUtils.show(binding.toolbar.imvToolbarBack)
                binding.toolbar.edtSearch.requestFocus()
                baseActivity?.let { ViewUtils.showSoftKeyboard(it) }
            }

            ResourceIds.imvClearText -> {
                // Xoá text tìm kiếm
                binding.toolbar.edtSearch.setText("")
            }

            ResourceIds.btnCreateGroup -> {
                // Tạo nhóm
                val bundle = Bundle().apply { putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CREATE_GROUP") }
                addFragmentToBackStack(SelectReceiverFragment(), bundle)
            }

            binding.imvAddNew.id -> showAddMenu()

            ResourceIds.groupInviteFriend -> shareText(AppUtils.getInviteMessage(requireBaseActivity(), ""))

            binding.addTotalFriend.id -> {
                // Mở danh sách yêu cầu kết bạn
                val bundle = Bundle().apply { putInt("KEY_BUNDLE_DATA", friendCount) }
                baseActivity?.navigateToActivity(FriendRequestActivity::class.java, bundle, false)
            }

            binding.btnTabFriend.id -> {
                // Tab Bạn bè
                isFriendTab = true
                setFriendTab(true)
            }

            ResourceIds.btnUpdateFromContact -> {
                // Đồng bộ danh bạ
                isSyncingContacts = true
                requestContacts()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Closes the hosting activity instead of popping a fragment, and returns true to mark the
        // back press as handled.
        baseActivity?.finish()
        return true
    }

    // ================= Subscriptions =================

    private fun loadFriendsResponse(response: ContactsResponse?) {
        if (response == null) return
        // Both spinners are stopped because the refresh may have started from either the list or
        // the empty view.
        binding.llTabFriend.swipeRefreshFriend.isRefreshing = false
        binding.llTabFriend.swipeRefreshEmpty.isRefreshing = false

        // A non-empty errorMessage skips every part of the response and shows the empty friend
        // state.
        if (response.errorMessage.isNullOrEmpty()) {
            // Bạn bè gần đây
            response.recently?.let { recently ->
                val r: ResponseCommon? =
                    ResponseMapper.instance.parseTyped(
                        recently,
                        object : ResponseCallback<ArrayList<UserInfo>>() {},
                        requireBaseActivity()
                    )

                // A null parse leaves the recent row as it was; a non-200 code or an empty list
                // hides it.
                if (r != null) {
                    if (r.code == 200) {
                        val data = r.data as ArrayList<UserInfo>
                        if (data.size > 0) {
                            ViewUtils.show(binding.llTabFriend.rcvFriendRecent)
                            recentAdapter.replaceItems(data)
                        } else {
                            ViewUtils.hide(binding.llTabFriend.rcvFriendRecent)
                        }
                    } else {
                        ViewUtils.hide(binding.llTabFriend.rcvFriendRecent)
                    }
                }
            }

            // Đếm số lời mời kết bạn -> text của nút
            response.requestsNumber?.toInt()?.let { n ->
                friendCount = n
                // Example: n = 150 shows the maximum label, n = 0 shows the no-request text, and n
                // = 7 shows the count text with "7". A negative n is stored, but the label is
                // neither updated nor shown.
                if (n >= 0) {
                    binding.addTotalFriend.text =
                        if (n > 99) getString(StringResIds.friend_request_count, getString(StringResIds.friend_request_max))
                        else if (n == 0) getString(StringResIds.no_friend_request)
                        else getString(StringResIds.friend_request_count, response.requestsNumber.toString())
                    ViewUtils.show(binding.addTotalFriend)
                }
            }

            // Danh sách bạn bè
            response.friend?.let { friendRes ->
                val r: ResponseCommon? =
                    ResponseMapper.instance.parseTyped(
                        friendRes,
                        object : ResponseCallback<ArrayList<FriendSection>>() {},
                        requireBaseActivity()
                    )

                if (r != null) {
                    if (r.code == 200) {
                        val data = r.data as ArrayList<FriendSection>

                        // Appending bypasses showFriends, so the saved sections keep only what the
                        // last full replace stored, and the current filter is not rerun.
                        if (isLoadingMore) {
                            // phân trang: append
                            friendAdapter.addGroups(data)
                            friendList.addAll(data)
                            isLoadingMore = false
                        } else {
                            showFriends(data)
                        }
                        // The count is of members, not sections, because the page limit of 20
                        // applies to members.
                        canLoadMore = countFriends(data) >= 20
                    }
                }
            }
        } else {
            setFriendListVisible(false)
        }

        // A load-more that did not append its page is released so the same page can be retried.
        if (isLoadingMore) {
            isLoadingMore = false
            // Example: a failed load of page 3 drops back to page 2 with an offset of 40, and the
            // next scroll to the bottom asks for page 3 again. A successful append already cleared
            // isLoadingMore, so it skips this block.
            pageNumber--
            loadOffset = pageNumber * 20
        }

        // The shimmer is stopped and the content shown only while the fragment is visible.
        if (isVisible) {
            binding.shimmerLayout.stopShimmer()
            ViewUtils.show(binding.contentLayout)
        }
    }

    /**
     * Each contact-sync result ends here. The user sees a message only for a sync they started,
     * and any success reloads friends from page 1 without a loading indicator.
     */
    private fun handleUpdateContactResult(result: ActionResult?) {
        if (isSyncingContacts) {
            isSyncingContacts = false
            if (result?.success == true) {
                baseActivity?.showSuccessMessage(getString(StringResIds.msg_update_contact_success))
            } else {
                baseActivity?.showErrorMessage(
                    result?.errorMessage ?: getString(StringResIds.msg_update_contact_fail)
                )
            }
        }
        if (result?.success == true) {
            resetPaging()
            loadFriends(false, "all")
        }
        // The progress bar is hidden whatever the outcome.
        ViewUtils.hide(binding.llTabFriend.progressSync)
    }

    private fun handleActionError(result: ActionResult?) {
        result?.let {
            // A success shows a generic toast, and a failure shows the server's errorMessage.
            if (it.success == true) {
                showMessageToast(getString(StringResIds.msg_action_success))
            } else {
                showMessageToast(it.errorMessage)
            }
        }
    }

    private fun handleGroupList(response: ResponseCommon?) {
        // The spinner stops even when the response is null.
        binding.llTabGroup.swipeRefreshGroup.isRefreshing = false
        response?.let {
            // On a non-200 code allGroups keeps its previous contents, and only a toast is shown.
            if (it.code == 200) {
                val groups = it.data as ArrayList<ClaimGroup>
                // An empty response empties allGroups, so no filter brings a deleted group back, and
                // switches to the empty state.
                allGroups.clear()
                allGroups.addAll(groups)
                if (groups.isNotEmpty()) {
                    // Reapplies the current toolbar query to the new groups.
                    filterGroups()
                } else {
                    setGroupListVisible(false)
                }
            } else {
                showMessageToast(it.message ?: getString(StringResIds.msg_request_failed))
            }
        }
    }

    private fun openGroupDetail(group: ClaimGroup?) {
        // Null events are ignored, so only a real group opens the detail screen.
        if (group != null) {
            addFragmentToBackStack(GroupDetailFragment(), Bundle().apply {
                putParcelable("KEY_BUNDLE_DATA", group)
            })
        }
    }

    /**
     * Shows the phone-number lookup result as the only item in the friend list.
     */
    private fun handleRecentFriend(user: UserInfo?) {
        if (user == null) return

        if (!user.errorMessage.isNullOrEmpty()) {
            // A lookup error shows the no-result text, since the query is not empty.
            updateEmptyState()
            return
        }

        // Kết quả tra theo SĐT
        ViewUtils.hide(binding.llTabFriend.tvEmptyFriend)
        ViewUtils.show(binding.llTabFriend.layoutFriendList)
        // The alphabet index is hidden because the list holds one user and no titles.
        ViewUtils.hide(binding.llTabFriend.rcvSectionIndex)

        // An unverified user gets a fixed status code when it has none, and a not-registered
        // remark for the row.
        if (user.isVerified == false) {
            if (user.status.isNullOrEmpty()) user.status = "-11"
            user.remark = getString(StringResIds.msg_not_registered)
        }

        // Only the adapter changes; displayUser and friendList are untouched, so the next
        // filterFriends call rebuilds the normal list.
        friendAdapter.replaceItems(arrayListOf<Any>(user))
    }

    // ================= UI Helpers =================

    private fun bindViews() {
        // The fragment is the one listener for all these views, and onClick tells them apart by
        // id.
        ViewUtils.setClickListeners(
            this,
            binding.imvAddNew,
            binding.llTabFriend.btnUpdateFromContact,
            binding.toolbar.imvToolbarBack,
            binding.toolbar.imvToolbarRight,
            binding.llTabFriend.groupInviteFriend,
            binding.llTabGroup.btnCreateGroup,
            binding.btnTabFriend,
            binding.btnTabGroup,
            binding.addTotalFriend,
            binding.toolbar.imvClearText
        )

        // Swipe refresh
        binding.llTabFriend.swipeRefreshFriend.setOnRefreshListener(this)
        // All three swipe layouts share onRefresh, which picks what to reload from isFriendTab.
        binding.llTabFriend.swipeRefreshEmpty.setOnRefreshListener(this)
        binding.llTabGroup.swipeRefreshGroup.setOnRefreshListener(this)

        // 1s sau khi ngừng gõ -> lọc danh sách bạn bè & nhóm
        binding.toolbar.edtSearch.addTextChangedListener(object : TextWatcher {
            // Each edit cancels the previous timer and starts a new one, so only the last edit
            // within 1 s filters. Typing "abc" quickly gives a single run, 1 s after "c".
            private var timer: Timer = Timer()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is shown only while the box holds text.
                if (s?.length == 0) ViewUtils.hide(binding.toolbar.imvClearText)
                else ViewUtils.show(binding.toolbar.imvClearText)
            }

            override fun afterTextChanged(s: Editable?) {
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on a timer thread, so visibility is checked there and the
                        // filtering is posted to the UI thread.
                        if (!isVisible) return
                        baseActivity?.runOnUiThread {
                            filterFriends()
                            filterGroups()
                        }
                    }
                }, 1000)
            }
        })

        // Cuộn tới cuối để tải trang tiếp theo
        binding.llTabFriend.rcvFriendList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Nothing happens until the list cannot scroll further down, that is, until it
                // reaches the bottom.
                if (recyclerView.canScrollVertically(1)) return
                // No paging while a page is loading or while a search is showing a filtered list.
                if (isLoadingMore || normalizedQuery.isNotEmpty()) return
                if (canLoadMore) {
                    isLoadingMore = true
                    // Example: page 1 becomes 2, and the request is sent with offset 2 and limit
                    // 20.
                    pageNumber++
                    loadOffset = pageNumber * 20
                    loadFriends(true, "all")
                }
            }
        })

        // Tìm kiếm NHÓM
        binding.llTabGroup.searchGroup.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(txt: String) = false
            override fun onQueryTextChange(txt: String): Boolean {
                filterGroups()
                return false
            }
        })

        // The shimmer runs until loadCachedFriends or loadFriendsResponse stops it.
        showShimmer()
    }

    private fun setupFriendLists() {
        displayUser = ArrayList()
        // Saved sections are shown after 150 ms, posted to the main looper.
        Handler(Looper.getMainLooper()).postDelayed({ loadCachedFriends() }, 150)

        friendAdapter = MixedListAdapter(
            requireBaseActivity(),
            ArrayList<Any>(),
            false,
            binding.llTabFriend.rcvFriendList,
            object : MixedListAdapter.OnItemActionListener {
                override fun onUserClick(data: UserInfo) {
                    // Only items with a friendId open FriendDetailFragment, while onItemClick and
                    // recent contacts open FriendDetailFragment2.
                    if (!data.friendId.isNullOrEmpty()) {
                        baseActivity?.let { ViewUtils.hideSoftKeyboard(it) }
                        val bundle = Bundle().apply { putParcelable("KEY_BUNDLE_DATA", data) }
                        addFragmentToBackStack(FriendDetailFragment(), bundle)
                    }
                }

                override fun onMoreClick(v: View, data: UserInfo) {}

                override fun onItemClick(v: View, data: UserInfo) {
                    openFriendDetail(data)
                }
            }
        )
        layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.llTabFriend.rcvFriendList.layoutManager = layoutManager
        binding.llTabFriend.rcvFriendList.adapter = friendAdapter
        binding.llTabFriend.rcvFriendList.isNestedScrollingEnabled = false

        recentAdapter = ContactAdapter(
            requireBaseActivity(),
            ArrayList<UserInfo>(),
            binding.llTabFriend.rcvFriendRecent,
            object : ContactAdapter.OnContactClickListener {
                override fun onContactClick(data: UserInfo) {
                    openFriendDetail(data)
                }
            }
        )
        binding.llTabFriend.rcvFriendRecent.layoutManager =
            LinearLayoutManager(requireBaseActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.llTabFriend.rcvFriendRecent.adapter = recentAdapter

        sectionIndexAdapter = AlphabetAdapter(requireBaseActivity(), object : AlphabetAdapter.OnLetterClickListener {
            override fun onLetterClick(v: View, data: String) {
                // indexOfItem finds the position of the section title string in the mixed list.
                layoutManager.scrollToPositionWithOffset(friendAdapter.indexOfItem(data), 0)
            }
        })
        sectionIndexAdapter = AlphabetAdapter(requireBaseActivity(), object : AlphabetAdapter.OnLetterClickListener {
            override fun onLetterClick(v: View, data: String) {
                layoutManager.scrollToPositionWithOffset(friendAdapter.indexOfItem(data), 0)
            }
        })
        binding.llTabFriend.rcvSectionIndex.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.llTabFriend.rcvSectionIndex.adapter = sectionIndexAdapter

        // Syncs automatically only when the user once granted access, which stored the flag, and
        // the permission is still granted. isSyncingContacts stays false, so no progress bar or
        // message appears.
        if (sharedPreferences.getBoolean("KEY_ACCEPT_AUTO_SYNC") &&
            ContextCompat.checkSelfPermission(
                requireBaseActivity(), Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestContacts()
        }
    }

    // Hiển thị danh sách bạn bè đã lưu, nếu chưa có thì tải từ server
    private fun loadCachedFriends() {
        // Without an activity nothing loads.
        val activity = baseActivity ?: return
        val list = activity.appPreferences.friendSections
        if (isVisible) {
            // Saved sections skip the server call; with none saved, the first page is fetched with
            // a loading indicator.
            if ((list?.size ?: 0) > 0) {
                ViewUtils.show(binding.imvAddNew)
                showFriends(list)
                binding.shimmerLayout.stopShimmer()
                ViewUtils.hide(binding.shimmerLayout)
                ViewUtils.show(binding.contentLayout)
            } else {
                loadFriends(true, "all")
            }
        }
    }

    private fun showShimmer() {
        binding.shimmerLayout.startShimmer()
    }

    private fun requestContactPermission() {
        Dexter.withContext(requireBaseActivity())
            .withPermission(Manifest.permission.READ_CONTACTS)
            .withListener(object : PermissionListener {
                // A grant stores the auto-sync flag, so later opens sync without asking, and then
                // reads the contacts.
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    sharedPreferences.putBoolean("KEY_ACCEPT_AUTO_SYNC", true)
                    loadContacts()
                }

                // A denial does nothing, which leaves isSyncingContacts as it was.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {

                }

                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest,
                    token: PermissionToken?
                ) {
                    // Continues the system request without showing any explanation first.
                    token?.continuePermissionRequest()
                }
            })
            .check()
    }

    private fun requestContacts() {
        val granted = ContextCompat.checkSelfPermission(
            requireBaseActivity(), Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

        // With the permission already granted, Dexter grants at once and loads the contacts.
        // Otherwise ConfirmDialog is shown first, and the request starts only on confirm.
        if (granted) {
            requestContactPermission()
        } else {
            ConfirmDialog(requireBaseActivity(), object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    requestContactPermission()
                }
            }).show()
        }
    }

    private fun loadContacts() {
        if (isSyncingContacts)
            ViewUtils.show(binding.llTabFriend.progressSync)

        val listFriend = ArrayList<UserInfo>()
        // All members of the loaded sections are flattened and passed to ContactsLoader as shares.
        friendList.forEach { fs -> fs.members?.let { listFriend.addAll(it) } }

        ContactsLoader.loadContacts(
            context = requireBaseActivity(),
            shares = listFriend,
            callback = object : ContactSyncCallback<Any?> {
                override fun onResult(result: Any?, message: String?) {
                    val data = result as ArrayList<UserInfo>
                    // An empty result hides the progress indicator, ends the sync and returns early.
                    if (data.isEmpty()) {
                        ViewUtils.hide(binding.llTabFriend.progressSync)
                        isSyncingContacts = false
                        return
                    }

                    // Each contact with a non-empty phone becomes a FriendQuery; photoUri with its
                    // quote characters removed is used as userId. A null or empty phone is
                    // skipped.
                    val cleans: ArrayList<FriendQuery> = ArrayList()
                    data.forEach { item ->
                        item.phone?.let { m ->
                            if (m.isEmpty()) return@forEach
                            val id = item.photoUri?.replace("\"", "")
                            cleans.add(FriendQuery(userId = id, mobile = m))
                        }
                    }

                    ViewUtils.hide(binding.llTabFriend.progressSync)

                    // Only a non-empty list is sent, and its result comes back through
                    // updateContactResult.
                    if (cleans.isNotEmpty())
                        mainViewModel.syncContacts(cleans)
                    else
                        ViewUtils.hide(binding.llTabFriend.progressSync)
                }
            }
        )
    }

    private fun loadFriends(isShow: Boolean, type: String) {
        // type becomes the query type; pageNumber is sent as the offset with the page limit of 20
        // that canLoadMore is checked against.
        val payload = FriendQuery(type = type)
        mainViewModel.fetchRelationship(
            showLoading = isShow,
            model = payload,
            skipConfig = false,
            offset = pageNumber,
            limit = 20
        )
    }

    // ====== Tabs & List visibility ======

    private fun setFriendTab(isFriend: Boolean) {
        isFriendTab = isFriend // onRefresh reloads the tab shown, also when a reload event switched it
        if (isFriend) {
            // The selected tab gets the selected text style, and the other tab gets the unselected
            // style.
            TextViewCompat.setTextAppearance(binding.btnTabFriend, DimenResIds.tab_selected)
            TextViewCompat.setTextAppearance(binding.btnTabGroup, DimenResIds.tab_unselected)
            ViewUtils.show(binding.llTabFriend.root)
            ViewUtils.hide(binding.llTabGroup.root)
        } else {
            TextViewCompat.setTextAppearance(binding.btnTabGroup, DimenResIds.tab_selected)
            TextViewCompat.setTextAppearance(binding.btnTabFriend, DimenResIds.tab_unselected)
            ViewUtils.hide(binding.llTabFriend.root)
            ViewUtils.show(binding.llTabGroup.root)
        }
        // All-caps is turned off after the style is set on both tabs.
        binding.btnTabFriend.setSupportAllCaps(false)
        binding.btnTabGroup.setSupportAllCaps(false)
    }

    private fun setFriendListVisible(isShow: Boolean) {
        if (isShow) {
            ViewUtils.show(binding.llTabFriend.layoutFriendList)
            ViewUtils.hide(binding.llTabFriend.layoutEmptyFriend)
            ViewUtils.hide(binding.llTabFriend.swipeRefreshEmpty)
        } else {
            // The empty state also hides the invite group, and the shown state does not bring it
            // back.
            ViewUtils.hide(binding.llTabFriend.groupInviteFriend)
            ViewUtils.hide(binding.llTabFriend.layoutFriendList)
            ViewUtils.show(binding.llTabFriend.layoutEmptyFriend)
            ViewUtils.show(binding.llTabFriend.swipeRefreshEmpty)
        }
    }

    private fun setGroupListVisible(isShow: Boolean) {
        if (isShow) {
            // The group search view is hidden in both states.
            ViewUtils.show(binding.llTabGroup.swipeRefreshGroup)
            ViewUtils.hide(binding.llTabGroup.layoutEmptyGroup)
            ViewUtils.hide(binding.llTabGroup.searchGroup)
        } else {
            ViewUtils.hide(binding.llTabGroup.swipeRefreshGroup)
            ViewUtils.show(binding.llTabGroup.layoutEmptyGroup)
            ViewUtils.show(binding.llTabGroup.btnCreateGroup)
            ViewUtils.hide(binding.llTabGroup.searchGroup)
        }
    }

    // ====== Add-menu ======

    private fun showAddMenu() {
        OptionSheet(object : OptionSheet.OptionListener {
            override fun onOptionSelected(i: Int) {
                // 0 opens FriendDetailFragment without a bundle, 1 starts the friend QR scan, 2
                // creates a group like the create button, and 3 starts a user-started contact
                // sync.
                when (i) {
                    0 -> addFragmentToBackStack(FriendDetailFragment(), null)
                    1 -> baseActivity?.openScanQr("friend")
                    2 -> {
                        val bundle = Bundle().apply { putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CREATE_GROUP") }
                        addFragmentToBackStack(SelectReceiverFragment(), bundle)
                    }

                    3 -> {
                        isSyncingContacts = true
                        requestContacts()
                    }
                }
            }
        }).show(childFragmentManager, "ACTION_FRIEND")
    }

    // ================= Search/Filter =================

    /** Lọc cục bộ danh sách bạn bè theo từ khoá; nếu không có kết quả và là SĐT thì tra qua service. */
    private fun filterFriends() {
        displayUser.clear()

        // An empty query lists every section title followed by its members, with the alphabet
        // index shown.
        if (normalizedQuery.isEmpty()) {
            val flat = buildList<Any> {
                friendList.forEach { section ->
                    section.title?.let { add(it) }
                    section.members?.let { addAll(it) }
                }
            }
            displayUser.addAll(flat)
            ViewUtils.show(binding.llTabFriend.rcvSectionIndex)
        } else {
            val keyword = normalizedQuery
            // A section is kept only with its matching members, under the same title. userId is
            // compared with accents removed; mobile and nickname are compared with accents kept.
            val filtered = friendList.mapNotNull { section ->
                val matched = section.members?.filter { f ->
                    val id = AppUtils.removeAccent(f.userId).lowercase(Locale.getDefault())
                    val q = AppUtils.removeAccents(keyword)
                    // Example: the query "090 12" becomes "09012" and matches the mobile
                    // "0901234567".
                    id.contains(q) ||
                            (f.mobile?.lowercase(Locale.getDefault())?.contains(keyword) == true) ||
                            (f.nickname?.lowercase(Locale.getDefault())?.contains(keyword) == true)
                }
                if (!matched.isNullOrEmpty()) FriendSection(section.title, ArrayList(matched)) else null
            }
            val flat = buildList<Any> {
                filtered.forEach { section ->
                    section.title?.let { add(it) }
                    section.members?.let { addAll(it) }
                }
            }
            displayUser.addAll(flat)
            ViewUtils.hide(binding.llTabFriend.rcvSectionIndex)
        }

        if (displayUser.isEmpty()) {
            // No local match for a phone-like query starts a server lookup answered in
            // handleRecentFriend; any other query shows the empty state. Either way, the adapter
            // first receives the empty list.
            if (AppUtils.isPhoneNumber(normalizedQuery)) {
                friendViewModel.searchItems(UserRequest(username = normalizedQuery, checkLinked = true))
            } else {
                updateEmptyState()
            }
        } else {
            ViewUtils.hide(binding.llTabFriend.tvEmptyFriend)
            ViewUtils.show(binding.llTabFriend.layoutFriendList)
            if (normalizedQuery.isEmpty()) ViewUtils.show(binding.llTabFriend.rcvSectionIndex)
            else ViewUtils.hide(binding.llTabFriend.rcvSectionIndex)
        }

        friendAdapter.replaceItems(displayUser)
    }

    private fun filterGroups() {
        // The list is shown first, and the empty-result check below may hide it again.
        setGroupListVisible(true)
        displayGroup.clear()

        // An empty query shows all groups. Otherwise a group matches when its lowercased name
        // contains the lowercased query, and groups without a name are skipped.
        if (rawQuery.isEmpty()) {
            displayGroup.addAll(allGroups)
        } else {
            val kw = rawQuery.lowercase(Locale.getDefault())
            allGroups.forEach { g ->
                val name = g.name?.lowercase(Locale.getDefault()) ?: return@forEach
                if (name.contains(kw)) displayGroup.add(g)
            }
        }

        if (displayGroup.isEmpty()) {
            ViewUtils.show(binding.llTabGroup.tvNoGroupResult)
            ViewUtils.hide(binding.llTabGroup.swipeRefreshGroup)
        } else {
            ViewUtils.hide(binding.llTabGroup.tvNoGroupResult)
            ViewUtils.show(binding.llTabGroup.swipeRefreshGroup)
        }

        mAdapterGroup.setItems(displayGroup)
    }

    private fun updateEmptyState() {
        // Nothing changes while the fragment is not visible. The text depends on whether a search
        // is active.
        if (!isVisible) return
        binding.llTabFriend.tvEmptyFriend.text =
            if (normalizedQuery.isEmpty()) getString(StringResIds.msg_no_friend)
            else getString(StringResIds.msg_no_search_result)
        ViewUtils.show(binding.llTabFriend.tvEmptyFriend)
        ViewUtils.hide(binding.llTabFriend.layoutFriendList)
    }

    /**
     * A section with null members counts as none.
     */
    private fun countFriends(list: ArrayList<FriendSection>): Int {
        // Example: sections of 3 members, null members and 17 members give 20, which keeps
        // canLoadMore true.
        var total = 0
        for (i in list.indices) total += list[i].members?.size ?: 0
        return total
    }

    // ================= Paging & Refresh =================

    private fun resetPaging() {
        // Used before a full reload, so the request asks for page 1 and paging can resume.
        pageNumber = 1
        loadOffset = 0
        canLoadMore = true
        isLoadingMore = false
    }

    override fun onRefresh() {
        // The friend tab turns on both spinners, and loadFriendsResponse turns them off. The group
        // tab clears its search and reloads groups, and handleGroupList stops its spinner.
        if (isFriendTab) {
            binding.llTabFriend.swipeRefreshFriend.isRefreshing = true
            binding.llTabFriend.swipeRefreshEmpty.isRefreshing = true
            resetPaging()
            loadFriends(false, "all")
        } else {
            binding.llTabGroup.swipeRefreshGroup.isRefreshing = true
            resetSearch()
        }
    }

    /** Lắng nghe sự kiện tải lại từ EventBus */
    fun observeReloadEvents() {
        // The subscription is kept so onDestroy can dispose it.
        eventsBusDisposable = EventBus.listen(AnalyticsEvent::class.java).subscribe { e ->
            when (e) {
                AnalyticsEvent.RELOAD_DATA -> {
                    // Bạn bè
                    binding.toolbar.edtSearch.setText("")
                    binding.toolbar.edtSearch.clearFocus()
                    resetPaging()
                    loadFriends(true, "all")
                    setFriendTab(true)
                }

                AnalyticsEvent.RELOAD_GROUP_REFRESH,
                AnalyticsEvent.RELOAD_GROUP_INSERT,
                AnalyticsEvent.RELOAD_GROUP_UPDATE -> {
                    // Group changes switch to the group tab and fetch the groups again.
                    setFriendTab(false)
                    resetSearch()
                }

                AnalyticsEvent.RELOAD_DATA_FRIEND_GROUP -> {
                    binding.toolbar.edtSearch.setText("")
                    binding.toolbar.edtSearch.clearFocus()

                    // Delay 2.5s
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        // After the delay the fragment may be detached, so the reload runs only
                        // while it is added. pageNumber is not reset, so the current page is
                        // requested.
                        if (isAdded) {
                            loadFriends(true, "all")
                            resetSearch()
                        }
                    }, 2500)
                }

                else -> {
                }
            }
        }
    }

    private fun resetSearch() {
        // The query is cleared without submitting, then groups are reloaded.
        binding.llTabGroup.searchGroup.setQuery("", false)
        binding.llTabGroup.searchGroup.clearFocus()
        reloadGroups()
    }

    fun reloadGroups() {
        // Without a visible activity no request is made.
        val activity = activityIfVisible ?: return
        mainViewModel.loadGroups(activity)
    }

    private fun openFriendDetail(data: UserInfo) {
        val bundle = Bundle().apply { putParcelable("KEY_BUNDLE_DATA", data) }
        // Opens FriendDetailFragment2, which recent contacts and list items share.
        addFragmentToBackStack(FriendDetailFragment2(), bundle)
    }

    private fun setupGroupList() {
        displayGroup = ArrayList()
        // The adapter starts on allGroups, and filterGroups later swaps its items. An item click
        // opens FriendProfileFragment with the group.
        mAdapterGroup = FriendAdapter(requireBaseActivity(), allGroups, object : FriendAdapter.FriendClickListener {
            override fun onItemClick(v: View, data: ClaimGroup) {
                val bundle = Bundle().apply { putParcelable("KEY_BUNDLE_DATA", data) }
                addFragmentToBackStack(FriendProfileFragment(), bundle)
            }
        })
        binding.llTabGroup.rcvGroup.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.llTabGroup.rcvGroup.adapter = mAdapterGroup
        // Groups load 650 ms after setup, and only if the fragment is visible then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isVisible) reloadGroups()
        }, 650)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reload-event subscription is disposed unless it is already disposed.
        if (!eventsBusDisposable.isDisposed) {
            eventsBusDisposable.dispose()
        }
    }

    private fun showFriends(lstFriend: List<FriendSection>?) {
        // An empty or null list empties friendList and the saved sections, so neither the filter
        // nor the next open brings a deleted friend back, and shows the empty state.
        friendList.clear()
        friendList.addAll(lstFriend.orEmpty())

        // Every full replace is saved, so loadCachedFriends can show it on the next open.
        sharedPreferences.saveFriendSections(friendList)
        if (lstFriend.isNullOrEmpty()) {
            setFriendListVisible(false)
            return
        }

        ViewUtils.show(binding.imvAddNew)

        setFriendListVisible(true)

        // The current search query is reapplied to the new sections.
        filterFriends()
    }
}
