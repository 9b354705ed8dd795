/*
 * Shows one contact's profile screen, with a paged list of entries that appears once the contact
 * is a friend. Arguments provide a UserInfo or a QrData, and these drive the first request.
 * Results come back through the LiveData observers registered in setupData, which rebind the
 * views. Clicks either open other screens or send friend actions through the two view models. The
 * fields userInfo, page, isLoadingMore and isAccepted are shared by the click, result, bus and
 * scroll handlers. binding and both bus disposables are lateinit, so createContentView and
 * setupViews must run before anything reads them.
 */
package app.friends

import android.graphics.PorterDuff
import app.models.MemberItem
import androidx.core.content.ContextCompat
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseFragment
import app.base2.MenuKeywords
import app.base2.LinkItem
import app.base2.ResponseCommon
import app.base2.ResponseMapper
import app.claim.ClaimRequest
import app.claim.ClaimResponse
import app.adapter4.MemberAdapter
import app.models.ActionResult
import app.models.FriendDetailResponse
import app.friend.FriendQuery
import app.model3.UserInfo
import app.qr.QrData
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringResIds
import app.ui.binding.FragmentFriendDetailBinding
import app.friends.PaginationScrollListener
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.AnalyticsEvent
import app.util2.MiscUtils
import app.util2.PrefsStore
import app.social.SocialViewModel
import feature.request.RequestViewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import com.renlaria.cyvomex.foxsdk.feature.claim.ui.ClaimActivity
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import io.reactivex.rxjava3.disposables.Disposable
import app.network.ResponseCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendDetailFragment2 : BaseFragment(), View.OnClickListener {

    /**
     * Assigned only in createContentView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFriendDetailBinding
    /**
     * Both view models are resolved lazily by Koin on first access and scoped to this fragment.
     */
    private val transactionViewModel: SocialViewModel by viewModel()
    private val friendViewModel: RequestViewModel by viewModel()

    /**
     * Set in listenBusEvents and listenReloadEvents, and read unconditionally in onDestroyView, so
     * setupViews must have run before the view is destroyed.
     */
    private lateinit var eventsBusDisposable: Disposable
    private lateinit var eventsBusDisposableEvent: Disposable

    /**
     * Starts as the argument value and is replaced by bindUserInfo whenever a detail response
     * arrives; it can stay null, in which case queries carry null ids.
     */
    private var userInfo: UserInfo? = null
    private var qrData: QrData? = null

    private var mutualFriendsAdapter: PrefsStore? = null
    /**
     * Null until bindTransactionList builds it, so page results that arrive earlier are dropped by
     * the safe call in onTransactionListLoaded.
     */
    private var transactionAdapter: MemberAdapter? = null

    /**
     * Kept so a later bindTransactionList can remove the old listener before adding a new one.
     */
    private var scrollListener: PaginationScrollListener? = null
    /**
     * Guards against a second load-more request while one is pending; set in the scroll hook and
     * cleared or left set by onTransactionListLoaded.
     */
    private var isLoadingMore = false
    /**
     * Starts at 1. It goes up before each load-more request, down after a failed one, and back to
     * 1 on a refresh event.
     */
    private var page = 1
    private val filterType = "all"
    private val transactionsType = "transactions"
    /**
     * Written by the invite and refuse clicks just before their request, and read by
     * onFriendAcceptResult to choose between showing the friend layout and leaving the screen.
     */
    private var isAccepted = true


    override fun setupViews() {
        userInfo =
            arguments?.let {
                // On API 33 and later the typed getParcelable is used; older versions read an
                // untyped Parcelable and the safe cast turns a wrong type into null.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("KEY_BUNDLE_DATA", UserInfo::class.java)
                } else {
                    it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? UserInfo
                }
            }
        qrData =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("KEY_BUNDLE_DATA_QR", QrData::class.java)
                } else {
                    it.getParcelable<Parcelable>("KEY_BUNDLE_DATA_QR") as? QrData
                }
            }
        // Runs after both arguments are read because the first query's tId falls back from the
        // phone to the QR account id.
        loadTransactionsPage()
        listenBusEvents()
        listenReloadEvents()
        applyTintColors()
    }


    override fun setupData() {
        bindClickListeners()

        // Observe LiveData
        transactionViewModel.cancelState.observe(this) { onFriendDetailChanged(it as FriendDetailResponse?) }
        transactionViewModel.sentState.observe(this) { onTransactionListLoaded(it as ResponseCommon?) }
        friendViewModel.resultLiveData.observe(this) { onFriendActionResult(it) }


        transactionViewModel.requestState.observe(this) { onFriendRequestResult(it as ActionResult?) }
        transactionViewModel.uploadState.observe(this) { onFriendAcceptResult(it as ActionResult?) }
    }

    /**
     * A non-empty error shows its description. Otherwise the detail is bound first, so userInfo is
     * current before the list is built; the list is only built when the detail is also present.
     */
    private fun onFriendDetailChanged(d: FriendDetailResponse?) {
        if (d == null) {
            return
        }
        if (d.error.isNullOrEmpty().not()) {
            showMessageToast(d.errorDescription)
        } else {
            d.detail?.let { bindUserInfo(it) }
            d.transactions?.let { handleFriendResponse(it, d.detail) }
        }
    }

    /**
     * A null or non-200 response clears the guard and rolls page back so the next trigger retries
     * the same page; for example, a failed page 3 returns page to 2 and the next trigger requests
     * 3 again.
     */
    private fun onTransactionListLoaded(response: ResponseCommon?) {
        if (response?.code != 200) {
            isLoadingMore = false
            page--
            return
        }
        // Generic types are erased, so this cast only checks for ArrayList and does not check the
        // element type.
        val list = response.data as? ArrayList<MemberItem>
        if (list != null) {
            // A full page of 20 reopens loading. A shorter page leaves isLoadingMore true, so the
            // scroll hook stops requesting more; a result that is not a list does the same.
            if (list.size >= 20) {
                isLoadingMore = false
            }
            transactionAdapter?.addItems(list)
        }
    }


    /**
     * Reports the outcome of a claim submitted from a list entry; it shows the error text if there
     * is one, and a fixed string otherwise.
     */
    private fun onFriendActionResult(d: ClaimResponse?) {
        if (d == null) {
            return
        }
        if (d.errorDescription.isNullOrEmpty().not()) {
            baseActivity?.showMessageBar(d.errorDescription)
        } else {
            baseActivity?.showMessageBar(getString(StringResIds.K1))
        }
    }

    private fun onFriendRequestResult(d: ActionResult?) {
        if (d == null) {
            return
        }
        // On error, the server message is preferred over the description. On success a reload is
        // broadcast and the invite button becomes a disabled pending state.
        if (d.errorDescription.isNullOrEmpty().not()) {
            baseActivity?.showMessageBar(d.message ?: d.errorDescription)
        } else {
            EventBus.post(AnalyticsEvent.RELOAD_DATA)
            binding.tvStatus.text = AppUtils.fromHtml(
                getString(StringResIds.u3, userInfo?.phone)
            )
            ViewUtils.show(binding.btnSendInvite)
            binding.btnSendInvite.isEnabled = false
            binding.btnSendInvite.text = getString(StringResIds.M9)
        }
    }

    /**
     * On error, the server message is shown, with a fixed string as fallback.
     */
    private fun onFriendAcceptResult(d: ActionResult?) {
        if (d == null) {
            return
        }
        if (d.errorDescription.isNullOrEmpty().not()) {
            baseActivity?.showSnackBar(d.message ?: getString(StringResIds.p1))
        } else {
            // The accepted case reproduces the friend layout from bindUserInfo, but the title uses
            // the phone rather than the name; a refusal simply leaves the screen.
            if (isAccepted) {
                ViewUtils.hide(binding.layoutFriendActions)
                ViewUtils.hide(binding.tvStatus)
                ViewUtils.show(binding.rvTransactions)
                ViewUtils.show(binding.layoutMutual)
                ViewUtils.show(binding.imvMyAvatar)
                binding.tvTitle.text = AppUtils.fromHtml(
                    getString(
                        StringResIds.m5,
                        userInfo?.phone
                    )
                )
                binding.tvDescription.text = userInfo?.description
                sharedPreferences.userInfo?.let {
                    AppUtils.loadAvatar(requireBaseActivity(), binding.imvMyAvatar, it.avatar)
                }
            } else {
                popCurrentScreen()
            }
            // Posted after both accept and refuse so other listeners reload.
            EventBus.post(AnalyticsEvent.RELOAD_DATA)
        }
    }

    /**
     * The layout is reversed, so adapter position 0 is drawn at the bottom edge; this scrolls to
     * that first item.
     */
    private fun scrollListToTop() {
        binding.rvTransactions.layoutManager?.scrollToPosition(0)
    }

    private fun bindClickListeners() {
        ViewUtils.setClickListeners(
            this,
            binding.imvBack,
            binding.imvEditFriend,
            binding.btnDetailTransfer,
            binding.btnDetailSendRequest,
            binding.btnDetailGift,
            binding.btnDetailCreateGroup,
            binding.btnSendInvite,
            binding.vlRefuse
        )
    }

    /**
     * Each click is logged before dispatch; unknown or null views fall through the when with no
     * action.
     */
    override fun onClick(v: View?) {
        ClickTracker.log(v)
        when (v?.id) {
            binding.imvBack.id -> {
                popCurrentScreen()
            }

            binding.imvEditFriend.id -> {
                val bundle = Bundle().apply {
                    // Passes the current userInfo under the same key that setupViews reads, so the
                    // edit screen gets the latest bound detail.
                    putParcelable("KEY_BUNDLE_DATA", userInfo)
                }
                addFragmentToBackStack(FriendDetailFragment(), bundle)
            }

            binding.btnDetailTransfer.id -> {
                // Only an explicit false blocks the action; a null userInfo or a null flag
                // continues.
                if (userInfo?.canAddFriend == false) {
                    baseActivity?.showMessageBar(getString(StringResIds.n1))
                    return
                }
                val bundle = Bundle().apply {
                    // If userInfo is null the bundle stays empty, and the activity is still
                    // opened.
                    userInfo?.let {
                        putParcelableArrayList("KEY_BUNDLE_DATA", arrayListOf(it))
                        putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_TRANSFER_INPUT_FRIEND")
                    }
                }
                baseActivity?.navigateToActivity(TransferActivity::class.java, bundle, false)
            }

            binding.btnDetailSendRequest.id -> {
                if (userInfo?.canAddFriend == false) {
                    baseActivity?.showMessageBar(getString(StringResIds.n1))
                    return
                }
                val bundle = Bundle().apply {
                    userInfo?.let {
                        putParcelableArrayList("KEY_BUNDLE_DATA", arrayListOf(it))
                        putString(
                            "KEY_BUNDLE_SCREEN",
                            "TYPE_SCREEN_CLAIM_INPUT_FRIEND"
                        )
                    }
                }
                baseActivity?.navigateToActivity(ClaimActivity::class.java, bundle, false)
            }

            binding.btnDetailCreateGroup.id -> {
                // Needs a non-empty phone; otherwise the click does nothing.
                if (userInfo?.phone.isNullOrEmpty().not()) {
                    val bundle = Bundle().apply {
                        putString(
                            "KEY_BUNDLE_SCREEN",
                            "TYPE_SCREEN_CREATE_GROUP"
                        )
                        putParcelable("KEY_BUNDLE_DATA_FRIEND", userInfo)
                    }
                    addFragmentToBackStack(SelectReceiverFragment(), bundle)
                }
            }

            binding.btnSendInvite.id -> {
                if (userInfo?.canAddFriend == false) {
                    baseActivity?.showMessageBar(getString(StringResIds.n1))
                    return
                }
                // Sets the flag before the request so the accept result shows the friend layout.
                isAccepted = true
                requestTransactionsByFriend()
            }

            binding.vlRefuse.id -> {
                // Sends the same call that requestTransactionsByFriend makes on its userId path,
                // but with isAccepted false, so a successful result pops this screen.
                isAccepted = false
                transactionViewModel.blockUser(
                    requireBaseActivity(),
                    friendQuery = FriendQuery(
                        userId = userInfo?.userId,
                        isAccepted = isAccepted
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The checks keep a disposable from being disposed twice; both subscriptions end with the
        // view so their handlers stop touching binding.
        if (!eventsBusDisposable.isDisposed) {
            eventsBusDisposable.dispose()
        }
        if (!eventsBusDisposableEvent.isDisposed) {
            eventsBusDisposableEvent.dispose()
        }
    }


    /**
     * Fetches the detail together with the first page of entries, using the "all" filter and 20
     * per page; tId is the phone, or the QR account id when the phone is null.
     */
    private fun loadTransactionsPage() {
        transactionViewModel.cancelRequest(
            friendQuery = FriendQuery(
                page = page,
                limit = 20,
                type = filterType,
                tId = userInfo?.phone ?: qrData?.accountId
            )
        )
    }

    /**
     * Load-more request for the current page using the transactions type; unlike the first load it
     * has no QR fallback for tId.
     */
    private fun loadTransactionsPageForFriend() {
        transactionViewModel.inviteFriend(
            requireBaseActivity(),
            friendQuery = FriendQuery(
                page = page,
                limit = 20,
                type = transactionsType,
                tId = userInfo?.phone
            )
        )
    }

    /**
     * Any UserInfo posted on the bus copies its name into the current userInfo; nothing happens
     * when userInfo is null, and no views are redrawn here.
     */
    private fun listenBusEvents() {
        eventsBusDisposable = EventBus
            .listen(Any::class.java)
            .subscribe { event ->
                when (event) {
                    is UserInfo -> {
                        userInfo?.name = event.name
                    }
                    else -> {}
                }
            }

    }

    private fun listenReloadEvents() {
        eventsBusDisposableEvent = EventBus
            .listen(AnalyticsEvent::class.java)
            .subscribe { event ->
                when (event) {
                    // Restarts paging from page 1 and refetches the detail. isLoadingMore is not
                    // reset, so the new bind relies on the next page response to clear it.
                    AnalyticsEvent.REFRESH_TRANSACTION_DETAIL -> {
                        page = 1
                        loadTransactionsPage()
                    }
                    else -> {}
                }
            }

    }

    private fun applyTintColors() {
        // Tinting is applied only when the base class reports fingerprint as disabled; SRC_IN
        // keeps each icon's shape and replaces its color with the theme color.
        if (isFingerprintEnabled().not()) {
            val tintColor = MiscUtils.getThemeColor(
                requireBaseActivity(),
                ColorRes.k
            )
            binding.imvIcon1.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            binding.imvIcon2.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            binding.imvIcon3.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        }
    }

    private fun handleFriendResponse(obj: Any, detail: UserInfo?) {
        // The anonymous ResponseCallback subclass keeps the ArrayList<MemberItem> type argument in
        // its superclass signature at runtime, so the parser can read the target type.
        val data = ResponseMapper.parseTyped(
            obj,
            object : ResponseCallback<ArrayList<MemberItem>>() {},
            requireBaseActivity()
        )
        // A missing or non-200 result shows its message, which may be null, and leaves the current
        // list untouched.
        if (data == null || data.code != 200) {
            showMessageToast(data?.message)
            return
        }
        val list = data.data as? ArrayList<MemberItem>
        if (list != null && detail != null) {
            bindTransactionList(detail, list)
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // attachToRoot is false because the base fragment adds the returned root itself.
        binding = FragmentFriendDetailBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Picks one of four layouts. With a phone present: friend, incoming request, or not yet a
     * friend. Without a phone: only the action area and status are shown. Both avatars first get
     * the same placeholder, which the avatar loads may then replace.
     */
    private fun bindUserInfo(muserInfo: UserInfo) {
        userInfo = muserInfo
        binding.tvName.text = muserInfo.name ?: muserInfo.phone
        binding.imvMyAvatar.setImageDrawable(
            ContextCompat.getDrawable(
                requireBaseActivity(),
                DrawableRes.v
            )
        )
        binding.imvYourAvatar.setImageDrawable(
            ContextCompat.getDrawable(
                requireBaseActivity(),
                DrawableRes.v
            )
        )
        if (muserInfo.phone.isNullOrEmpty().not()) {
            if (muserInfo.isFriend == true) {
                // Created on each friend bind; nothing else in this class reads it.
                mutualFriendsAdapter = app.util2.PrefsStore(requireBaseActivity())
                ViewUtils.show(binding.imvYourBadge)
                ViewUtils.show(binding.tvYourBadge)
                binding.imvYourBadge.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireBaseActivity(),
                        DrawableRes.O
                    )
                )
                ViewUtils.hide(binding.layoutFriendActions)
                ViewUtils.hide(binding.tvStatus)
                // Show transactions
                ViewUtils.show(binding.rvTransactions)
                ViewUtils.show(binding.layoutMutual)
                ViewUtils.show(binding.imvMyAvatar)
                AppUtils.loadAvatar(
                    requireBaseActivity(),
                    binding.imvYourAvatar,
                    muserInfo.avatar
                )
                binding.tvTitle.text = AppUtils.fromHtml(
                    getString(
                        StringResIds.m5,
                        muserInfo.name ?: muserInfo.phone
                    )
                )
                binding.tvDescription.text = muserInfo.description
                // The signed-in user's own avatar comes from the stored session, and is skipped
                // when no user is stored.
                sharedPreferences.userInfo?.let {
                    AppUtils.loadAvatar(requireBaseActivity(), binding.imvMyAvatar, it.avatar)
                }
            } else {
                // An incoming request reuses the invite button with accept text and reveals the
                // refuse control beside it.
                if (muserInfo.isRequestReceived == true) {
                    ViewUtils.show(binding.btnSendInvite)
                    ViewUtils.show(binding.imvYourAvatar)
                    ViewUtils.hide(binding.imvMyAvatar)
                    ViewUtils.hide(binding.imvYourBadge)

                    binding.tvStatus.text = AppUtils.fromHtml(
                        getString(StringResIds.H9, muserInfo.phone)
                    )
                    binding.btnSendInvite.text = getString(StringResIds.J)
                    ViewUtils.show(binding.vlRefuse)
                } else {
                    ViewUtils.hide(binding.imvMyAvatar)
                    AppUtils.loadAvatar(
                        requireBaseActivity(),
                        binding.imvYourAvatar,
                        muserInfo.avatar
                    )
                    binding.tvStatus.text = getString(StringResIds.F7)
                    ViewUtils.hide(binding.imvYourBadge)

                    ViewUtils.show(binding.btnSendInvite)
                    if (muserInfo.isFriend == true) {
                        binding.tvStatus.text = AppUtils.fromHtml(
                            getString(StringResIds.u3, muserInfo.phone)
                        )
                        binding.btnSendInvite.isEnabled = false
                        binding.btnSendInvite.text = getString(StringResIds.M9)
                    } else {
                        binding.tvStatus.text = getString(StringResIds.F7)
                    }
                }
            }
        } else {
            // Without a phone the list and mutual area are removed, and the status shows the
            // default text.
            ViewUtils.show(binding.layoutFriendActions)
            ViewUtils.show(binding.tvStatus)
            ViewUtils.hide(binding.rvTransactions)
            ViewUtils.gone(binding.layoutMutual)
            ViewUtils.gone(binding.imvMyAvatar)
            binding.tvStatus.text = getString(StringResIds.F7)
        }
    }

    /**
     * An existing userId sends an accept or refuse decision with the current isAccepted; an empty
     * or null userId instead sends a new request identified by phone and name.
     */
    private fun requestTransactionsByFriend() {
        if (userInfo?.userId.isNullOrEmpty().not()) {
            transactionViewModel.blockUser(
                requireBaseActivity(),
                friendQuery = FriendQuery(
                    userId = userInfo?.userId,
                    isAccepted = isAccepted
                )
            )
            return
        }
        transactionViewModel.acceptFriend(
            friendQuery = FriendQuery(
                phone = userInfo?.phone,
                name = userInfo?.name
            )
        )
    }

    private fun bindTransactionList(detail: UserInfo, lstData: ArrayList<MemberItem>) {
        // Skips binding when the fragment is not visible, for example when a response arrives
        // while it is in the back stack.
        if (!isVisible) {
            return
        }
        // The adapter is built only when a signed-in user is stored; otherwise the previous
        // adapter, or null, is reattached below.
        sharedPreferences.userInfo?.let { myInfo ->
            transactionAdapter = app.adapter4.MemberAdapter(
                requireBaseActivity(),
                lstData,
                myInfo,
                detail,
                binding.rvTransactions,
                object : MemberAdapter.MemberClickListener {
                    override fun onMemberClick(link: String?) {
                        if (link != null) {
                            // Claim links are identified by the deep-link prefix, and the last
                            // path segment becomes the claim id: a link ending in /123 gives 123,
                            // and a non-numeric ending gives a null id.
                            if (link.contains(MenuKeywords.deepLinkPrefix())) {
                                //Claim
                                val imgList = link.split("/")
                                if (imgList.isNotEmpty()) {
                                    val id = imgList.last().toIntOrNull()
                                    friendViewModel.submitRequest(
                                        ClaimRequest(
                                            claimId = id
                                        )
                                    )
                                }
                            } else {
                                // Other links set the session reload flag before opening, and the
                                // title is left empty.
                                AppSession.setReloadFriends(true)
                                val linkItem = LinkItem(
                                    title = "",
                                    url = link
                                )
                                MenuKeywords.openLink(requireBaseActivity(), linkItem)
                            }
                        }
                    }

                }
            )
        }
        // The reversed layout with stackFromEnd puts position 0 at the bottom and older entries
        // above it, so paging is triggered from the TOP position.
        val linearLayoutManager = LinearLayoutManager(requireBaseActivity(), RecyclerView.VERTICAL, true)
        linearLayoutManager.stackFromEnd = true
        binding.rvTransactions.layoutManager = linearLayoutManager
        binding.rvTransactions.adapter = transactionAdapter
        // The scroll is deferred by 300 ms through the view's message queue instead of running
        // right after the adapter is set.
        binding.rvTransactions.postDelayed({
            scrollListToTop()
        }, 300)
        // Removing the previous listener keeps repeated binds from stacking listeners that would
        // each advance page.
        scrollListener?.let { binding.rvTransactions.removeOnScrollListener(it) }
        scrollListener = object :
            PaginationScrollListener(linearLayoutManager, PaginationScrollListener.Position.TOP) {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Allows one pending request at a time. For example, after page 1 is bound the
                // hook sets page to 2 and the flag to true; a reply with 20 items clears the flag,
                // while a reply with 12 leaves it set and paging stops.
                if (isLoadingMore.not()) {
                    isLoadingMore = true
                    page++
                    loadTransactionsPageForFriend()
                }
            }
        }
        binding.rvTransactions.addOnScrollListener(scrollListener!!)
    }

}
