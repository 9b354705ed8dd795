/*
 * Shows a pickable list of friends, grouped into titled sections, with a letter index, a row for
 * the signed-in user and a debounced search box. Pages of 20 come from SocialViewModel; each
 * response lands in allFriends and is flattened into displayUsers for MixedListAdapter. A search
 * with no local match that passes the phone check is looked up through RequestViewModel, and the
 * result becomes a single pickable row. A contact sync matches device contacts against the cached
 * friend sections, uploads them and then reloads page 1. Any pick goes through selectFriend, which
 * hands the user to the listener and closes the screen.
 */
package app.friends

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter4.AlphabetAdapter
import app.adapter4.MixedListAdapter
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.base2.ResponseMapper
import callback.ContactSyncCallback
import callback.DialogCallback
import app.contacts.ContactsLoader
import app.dialog.ConfirmDialog
import app.model3.FriendSection
import app.model3.UserInfo
import app.models.ActionResult
import app.models.ContactsResponse
import app.friend.FriendQuery
import app.request.UserRequest
import app.request2.RequestViewModel
import com.renlaria.cyvomex.foxsdk.R
import app.social.SocialViewModel
import app.ui.binding.DetailPanelBinding
import app.util2.AppUtils
import app.util2.ImageLoader
import view.ClickTracker
import view.gone
import view.hideKeyboard
import view.setOnClickListeners
import view.showKeyboard
import view.visible
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * createContentView must run before setupViews and setupData, because both of those read the
 * binding it inflates.
 */
class FriendsFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: DetailPanelBinding
    private val friendViewModel: SocialViewModel by viewModel()
    private val searchViewModel: RequestViewModel by viewModel()
    /**
     * Source of truth for filtering: replaced by the first page in setFriends, appended to by
     * later pages, and saved to sharedPreferences after each non-empty page.
     */
    private var allFriends: ArrayList<FriendSection> = arrayListOf()
    private lateinit var friendAdapter: MixedListAdapter
    /**
     * Flattened adapter rows: String section titles mixed with UserInfo entries. It is cleared and
     * refilled on every rebuildDisplayList.
     */
    private lateinit var displayUsers: ArrayList<Any?>
    private lateinit var sectionIndexAdapter: AlphabetAdapter
    private var friendSelectListener: OnFriendSelectListener? = null
    /**
     * Set only by onProfileLoaded from a remote phone lookup, and picked when the ctrNoFriend row
     * is clicked.
     */
    private var pendingFriend: UserInfo? = null
    private var screenKey: String = ""
    private var bundleData: UserInfo? = null

    /**
     * True from a scroll-triggered page request until its response arrives, so onFriendsLoaded can
     * tell an appended page from a first page.
     */
    private var isLoadingMore = false
    /**
     * Advanced before a page request and rolled back if that request returns an error.
     */
    private var currentPage = 1
    /**
     * Cleared when a page brings fewer than 20 friends, which stops further scroll loading.
     */
    private var hasMorePages = true
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Raised by the sync button so onContactsUpdated reacts only to updates this screen started.
     */
    private var contactSyncRequested = false

    interface OnFriendSelectListener { fun onFriendSelected(user: UserInfo) }

    /**
     * Passed to ResponseMapper.parse in onFriendsLoaded as the target type
     * ArrayList<FriendSection>.
     */
    class SectionFriendsListType : app.network.ResponseCallback<ArrayList<FriendSection>>()

    /**
     * Returns this so the call can be chained straight after constructing the fragment.
     */
    fun setOnFriendSelectListener(mOnFriendSelectListener: OnFriendSelectListener): FriendsFragment {
        this.friendSelectListener = mOnFriendSelectListener
        return this
    }

    override fun setupViews() {
        // Falls back to "l" when no arguments or no screen key were passed.
        screenKey = arguments?.getString("KEY_BUNDLE_SCREEN") ?: "l"
        bundleData = arguments?.let {
            // From API 33 the typed getParcelable is used; older versions read an untyped
            // Parcelable and use a safe cast, so any other type yields null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("KEY_BUNDLE_DATA", UserInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? UserInfo
            }
        }

        // Setup the Toolbar
        binding.logoLayout.gone()
        binding.toolbar.root.visible()
        binding.toolbar.toolbarTitle.text = getString(R.string.label_approval_1)
        binding.toolbar.editText.hint = getString(R.string.hint_search_friend_keyword)

        // Setup the widget friendInfo
        val fromData = sharedPreferences.getUserInfo()
        // The signed-in user's row is shown only when a stored user exists; clicking it selects
        // that user like any friend.
        if (null != fromData) {
            binding.allUserInfo.root.visible()
            binding.allUserInfo.lineView.visible()
            binding.allUserInfo.titleText.text = fromData.fullName
            binding.allUserInfo.subtitleText.text = fromData.phone
            AppUtils.loadAvatar(requireBaseActivity(), binding.allUserInfo.imvItemAvatar, fromData.avatar)
        }
        // Initialised before the first request, because observer callbacks that rebuild the list
        // write into it.
        displayUsers = arrayListOf()

        // Get the data
        loadFriends(true, "all")

        // Setup adapter for primary list
        friendAdapter = MixedListAdapter(requireBaseActivity(), ArrayList(), false, binding.rcvFriendList,
            object : MixedListAdapter.OnItemActionListener {
                override fun onUserClick(data: UserInfo) {}
                override fun onMoreClick(v: View, data: UserInfo) {}
                override fun onItemClick(
                    v: View,
                    data: UserInfo
                ) {
                    selectFriend(data)
                }
            })
        layoutManager = LinearLayoutManager(baseActivity)
        binding.rcvFriendList?.apply {
            // The receiver qualifier is needed because inside apply a bare layoutManager means the
            // RecyclerView's own property; the fragment field is kept for letter scrolling.
            layoutManager = this@FriendsFragment.layoutManager
            adapter = friendAdapter
            setNestedScrollingEnabled(false)
        }

        // Setup adapter for index list
        sectionIndexAdapter = AlphabetAdapter(requireBaseActivity(), object : AlphabetAdapter.OnLetterClickListener {
            override fun onLetterClick(
                v: View,
                data: String
            ) {
                // Scrolls the main list so the row that friendAdapter.indexOfItem reports for the
                // letter sits at the top, with offset 0.
                layoutManager.scrollToPositionWithOffset(friendAdapter.indexOfItem(data), 0)
            }
        })
        binding.tertiaryList.apply {
            layoutManager = LinearLayoutManager(baseActivity)
            adapter = sectionIndexAdapter
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the returned root is attached by the caller.
        binding = DetailPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupData() {
        // Setup the listener
        setupListeners()

        // Listen view model events
        friendViewModel.friendsResponse.observe(this) { onFriendsLoaded(it as ContactsResponse?) }
        friendViewModel.sectionsResponse.observe(this) { checkSectionsResponse(it as ResponseCommon?) }
        friendViewModel.updateContactsResponse.observe(this) { onContactsUpdated(it as ActionResult?) }
        searchViewModel.userInfoResponse.observe(this) { onProfileLoaded(it) }
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)
        // The keyboard is hidden on every click before dispatching by view id.
        AppUtils.hideSoftKeyboard(baseActivity)
        when (v?.id) {
            // Enters search mode: shows the search field empty and focused, and swaps the title,
            // right icon and back icon for the close icon.
            binding.toolbar.imvToolbarRight.id -> {
                binding.toolbar.searchLayout.visible()
                binding.toolbar.editText.setText("")
                binding.toolbar.imvToolbarRight.gone()
                binding.toolbar.toolbarTitle.gone()
                binding.toolbar.imvLeft.visible()
                binding.toolbar.imvToolbarBack.gone()
                binding.toolbar.editText.requestFocus()
                baseActivityOrNull?.let {
                    it.showKeyboard()
                }
            }

            // Leaves search mode. The typed text is not cleared here, so any active filter stays
            // applied.
            binding.toolbar.imvLeft.id -> {
                binding.toolbar.searchLayout.gone()
                binding.toolbar.imvToolbarRight.visible()
                binding.toolbar.toolbarTitle.visible()
                binding.toolbar.imvLeft.gone()
                binding.toolbar.imvToolbarBack.visible()
                binding.toolbar.editText.clearFocus()
                baseActivityOrNull?.let {
                    it.hideKeyboard()
                }
            }

            binding.btnUpdateFromContact.id -> {
                // Set before the permission flow starts, so the later updateContacts response is
                // accepted by onContactsUpdated.
                contactSyncRequested = true
                checkContactsPermission()
                logEvent("friends_sync_contacts", null)
            }

            binding.allUserInfo.root.id -> {
                sharedPreferences.getUserInfo()?.let { selectFriend(it) }
            }

            binding.ctrNoFriend.id -> {
                pendingFriend?.let { selectFriend(it) }
            }
            binding.toolbar.imvClearText.id -> {
                binding.toolbar.editText.setText("")
            }

            binding.toolbar.imvToolbarBack.id -> {
                popCurrentScreen()
            }
        }
    }

    override fun onRefresh() {
        // A swipe refresh restarts at page 1 and requests without the loading indicator;
        // setFriends then replaces the list.
        resetPaging()
        loadFriends(false, "all")
    }

    private fun setupListeners() {
        setOnClickListeners(
            this,
            binding.btnUpdateFromContact,
            binding.toolbar.imvToolbarBack,
            binding.allUserInfo.root,
            binding.toolbar.imvToolbarRight,
            binding.toolbar.imvClearText,
            binding.ctrNoFriend,
            binding.toolbar.imvLeft
        )

        binding.toolbar.editText.addTextChangedListener(object : TextWatcher {
            // Each edit replaces this timer, so only the last edit in a quiet second triggers a
            // rebuild.
            var timer = Timer()

            override fun afterTextChanged(s: Editable?) {
                // Debounce search text
                timer.cancel()
                val nextTimer = Timer()
                timer = nextTimer
                nextTimer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's background thread, so the rebuild is
                        // posted to the UI thread, and skipped when the fragment is not visible.
                        nextTimer.cancel()
                        if (isVisible) {
                            baseActivityOrNull?.runOnUiThread {
                                rebuildDisplayList()
                            }
                        }
                    }
                }, 1000L)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The clear icon is hidden only for empty text; a null sequence leaves it visible.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isEmpty()) {
                    binding.toolbar.imvClearText.gone()
                } else {
                    binding.toolbar.imvClearText.visible()
                }
            }
        })

        binding.rcvFriendList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Make sure it will keep loading nextPage
                    if (!recyclerView.canScrollVertically(1) && !isLoadingMore && getSearchText().isEmpty() && hasMorePages) {
                        isLoadingMore = true
                        // Incremented before the request; onFriendsLoaded decrements it again on
                        // an error response.
                        currentPage++
                        loadFriends(true, "all")
                    }
                }
            }
        )
    }

    private fun selectFriend(data: UserInfo) {
        // Only users whose phone passes the phone check reach the listener. A successful pick also
        // closes the picker, back to the screen that opened it.
        if (AppUtils.isPhoneNumber(data.phone)) {
            friendSelectListener?.onFriendSelected(data)
            popCurrentScreen()
        } else {
            showMessageToast(getString(R.string.msg_133))
        }
    }

    private fun resetPaging() {
        isLoadingMore = false
        currentPage = 1
        hasMorePages = true
    }

    private fun rebuildDisplayList() {
        // The date text doubles as the empty-result message, so it is hidden first and shown again
        // only when nothing matches.
        displayUsers.clear()
        binding.dateText.gone()
        val keyword = getSearchText()
        if (keyword.isEmpty()) {
            // An empty keyword resets the paging counters while keeping the already loaded
            // sections.
            resetPaging()
            val midList: ArrayList<Any?> = ArrayList()
            val sectionList: ArrayList<Any?> = ArrayList()
            // Flattens sections into rows, e.g. [A:[u1,u2], B:[u3]] becomes ["A",u1,u2,"B",u3]; a
            // section with a null title adds no header row.
            for (section in allFriends) {
                val sectionTitle = section.title
                if (sectionTitle != null) {
                    midList.add(sectionTitle)
                    sectionList.add(sectionTitle)
                }
                val data = section.friends
                if (data != null) {
                    midList.addAll(data)
                }
            }
            displayUsers.addAll(midList)
            // setup with full list
            binding.tertiaryList.visible()
        } else {
            // Filter list with keyword
            val keywordLower: String = keyword.lowercase(Locale.getDefault())
            val results: ArrayList<FriendSection> = arrayListOf()
            for (section in allFriends) {
                // A user is kept if name, phone or userName contains the keyword, e.g. "ab"
                // matches a name of "Abc" or a userName containing "ab".
                val data = section.friends?.mapNotNull { userInfo ->
                    if (AppUtils.removeAccent(userInfo.name).lowercase(Locale.getDefault())
                            .contains(AppUtils.removeAccent(keywordLower))
                    ) {
                        return@mapNotNull userInfo
                    }
                    if (userInfo.phone?.lowercase(Locale.getDefault())
                            ?.contains(keywordLower) == true
                        || userInfo.userName?.lowercase(Locale.getDefault())
                            ?.contains(keywordLower) == true
                    ) {
                        return@mapNotNull userInfo
                    }
                    null
                }

                // Sections with no matching users are dropped, while matching sections keep their
                // original title.
                if (!data.isNullOrEmpty()) {
                    results.add(FriendSection(section.title, ArrayList(data)))
                }
            }

            // Build adapter list same as full dataset
            val midList: ArrayList<Any?> = ArrayList()
            for (section in results) {
                val sectionTitle = section.title
                if (sectionTitle != null) {
                    midList.add(sectionTitle)
                }
                val data = section.friends
                if (data != null) {
                    midList.addAll(data)
                }
            }
            displayUsers.addAll(midList)

            // setup with friends filter
            binding.tertiaryList.gone()
        }
        // With no rows, the list and the self row are hidden. A phone-like search is looked up
        // remotely without a loading indicator, and any other search shows the empty message.
        if (displayUsers.isEmpty()) {
            binding.allUserInfo.root.gone()
            binding.detailLayout.gone()
            // No local match: look the number up remotely
            if (AppUtils.isPhoneNumber(getSearchText())) {
                searchViewModel.findUser(
                    UserRequest(
                        paramValue = getSearchText(),
                        showLoading = false
                    )
                )
            } else {
                binding.dateText.visible()
                binding.dateText.text = getText(R.string.setting_default72)
            }
        } else {
            // With rows, the list shows and any earlier remote-lookup row is hidden before the
            // adapter receives the new rows.
            binding.detailLayout.visible()
            binding.allUserInfo.root.visible()
            binding.dateText.gone()
            binding.ctrNoFriend.gone()
            friendAdapter.setData(displayUsers)
        }
    }

    /**
     * type is sent as myStatus. The page size of 20 matches the threshold that sets hasMorePages
     * in onFriendsLoaded.
     */
    private fun loadFriends(isShow: Boolean, type: String) {
        friendViewModel.getFriends(
            isShow = isShow,
            request = FriendQuery(myStatus = type),
            isLoadMore = false,
            page = currentPage,
            pageSize = 20
        )
    }

    /**
     * If the permission is already granted, Dexter is asked directly; otherwise a confirm dialog
     * runs first, and Dexter is asked only on confirm.
     */
    private fun checkContactsPermission() {
        val hasPermission = ContextCompat.checkSelfPermission(
            requireBaseActivity(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            requestContactsPermission()
        } else {
            ConfirmDialog(
                requireBaseActivity(),
                object : DialogCallback {
                    override fun onConfirm(dialog: Dialog?) {
                        requestContactsPermission()
                    }
                }
            ).show()
        }
    }

    private fun requestContactsPermission() {
        Dexter.withContext(baseActivity)
            .withPermission(Manifest.permission.READ_CONTACTS)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    // Records the auto-sync consent before matching contacts.
                    sharedPreferences.putBoolean("KEY_ACCEPT_AUTO_SYNC", true)
                    matchContactsWithFriends()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system prompt, with no custom rationale screen.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * The existing friends come from the sections cached by onFriendsLoaded, not from the
     * on-screen list.
     */
    private fun matchContactsWithFriends() {
        val syncFriends = sharedPreferences.getFriendSections()
        val existingUsers: ArrayList<UserInfo> = arrayListOf()
        val lst = syncFriends ?: arrayListOf()
        if (lst.size > 0) for (section in lst) {
            section.friends?.let { existingUsers.addAll(it) }
        }
        ContactsLoader.syncContacts(requireBaseActivity(), existingUsers, object : ContactSyncCallback<ArrayList<UserInfo>> {
            override fun onResult(data: ArrayList<UserInfo>, message: String?) {
                // An empty sync result returns before the progress bar is hidden.
                if (data.isEmpty()) {
                    return
                }
                // Contacts without a phone are skipped, and double quotes are stripped from names.
                // If no contact is left, the user is told there is no new contact instead of
                // sending an update.
                val queries = data.mapNotNull { user ->
                    val phone = user.phone
                    if (phone.isNullOrEmpty()) null else FriendQuery(
                        name = user.fullName?.replace("\"", ""),
                        phone = user.phone
                    )
                }
                binding.progressBar.gone()
                if (queries.isNotEmpty()) {
                    friendViewModel.updateContacts(queries)
                } else {
                    baseActivityOrNull?.showNoNewContact()
                }
            }

        })
    }

    private fun setFriends(lstFriend: List<FriendSection>?) {
        // A null or empty result keeps the previous sections and rows and shows the loading bar.
        if (lstFriend.isNullOrEmpty()) {
            setLoadingState(false)
            return
        }
        allFriends.clear()
        allFriends.addAll(lstFriend)
        // Replaces all sections with this result and rebuilds rows, which also reapplies any
        // active search text.
        setLoadingState(true)
        rebuildDisplayList()
    }

    private fun onContactsUpdated(data: ActionResult?) {
        // Responses not started by this screen's sync button are ignored. The flag is cleared
        // whatever the outcome, but only success shows a toast and reloads page 1.
        if (!contactSyncRequested) return
        contactSyncRequested = false
        val refreshRequested = data?.success == true
        if (refreshRequested) {
            baseActivityOrNull?.showSuccessToast(getString(R.string.msg_update_contact_success))
            resetPaging()
            loadFriends(false, "all")
        }
    }

    private fun onFriendsLoaded(data: ContactsResponse?) {
        if (data == null) return
        // On an error, a failed page load is undone. For example, if page 3 fails, currentPage
        // returns to 2, so the next scroll retries page 3.
        if (!data.error.isNullOrEmpty()) {
            setLoadingState(false)
            if (isLoadingMore) {
                isLoadingMore = false
                currentPage--
            }
            return
        }
        val info = data.data
        if (info != null) {
            val parsed = ResponseMapper.parse(info, SectionFriendsListType(), baseActivity)
            // Only a parsed response with code 200 changes any state.
            if (parsed != null && parsed.code == 200) {
                @Suppress("UNCHECKED_CAST")
                val friends = parsed.data as ArrayList<FriendSection>
                if (isLoadingMore) {
                    // Appended pages go straight to the adapter and allFriends without a full
                    // rebuild.
                    friendAdapter.addSections(friends)
                    allFriends.addAll(friends)
                    isLoadingMore = false
                } else {
                    setFriends(friends)
                }
                // Counts friends across all sections, e.g. 12 + 8 = 20 keeps paging, while 19
                // stops it.
                hasMorePages = countFriends(friends) >= 20
                // Caches the accumulated sections, not just this page, for later contact syncing.
                if (friends.size > 0) {
                    sharedPreferences.saveFriendSections(allFriends)
                }
            }
        }
    }

    private fun checkSectionsResponse(data: ResponseCommon?) {
        if (data == null) return
        if (data.code != 200) return
        val originList = data.data as? ArrayList<*>
        if (originList != null && originList.isEmpty()) return

    }

    /**
     * Handles the remote lookup of a phone-like search. The found or fallback person is shown in
     * the ctrNoFriend row.
     */
    private fun onProfileLoaded(data: UserInfo?) {
        if (data == null) return
        sharedPreferences.refresh()
        binding.ctrNoFriend.visible()
        if (data.error.isNullOrEmpty()) {
            if (!data.avatar.isNullOrEmpty()) {
                ImageLoader.loadImageWithSize(
                    requireBaseActivity(),
                    data.avatar,
                    binding.imvAvatar
                )
            } else {
                binding.imvAvatar.setImageResource(R.drawable.ic_avatar_default)
            }
            binding.amountText.text = getSearchText()
            binding.noteText.text = data.fullName
            // The pick uses the typed search text as its phone rather than the phone returned by
            // the lookup.
            pendingFriend = UserInfo(
                fullName = data.fullName,
                phone = getSearchText()
            )
        } else {
            binding.imvAvatar.setImageResource(R.drawable.ic_avatar_default)
            binding.amountText.text = getSearchText()
            binding.noteText.text = getString(R.string.label_approval_2)

            // Even when the lookup fails, a pickable entry is built, using the fallback label as
            // its name.
            pendingFriend = UserInfo(
                fullName = getString(R.string.label_approval_2),
                phone = getSearchText()
            )
        }
    }

    private fun countFriends(sections: ArrayList<FriendSection>): Int {
        var total = 0
        for (section in sections) {
            // Sections with null friends count as 0.
            total += section.friends?.size ?: 0
        }
        return total
    }

    private fun setLoadingState(isShow: Boolean) {
        // true hides the loading bar and false shows it.
        if (isShow) binding.loadingBar.gone() else binding.loadingBar.visible()
    }

    /**
     * Trimmed, so text made only of spaces counts as empty and reverts to the full list.
     */
    private fun getSearchText(): String = binding.toolbar.editText.text.toString().trim()
}
