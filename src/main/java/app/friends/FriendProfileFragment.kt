/*
 * Shows one group's profile. It reads a ClaimGroup from the arguments, fills the header views,
 * asks SocialViewModel for the first page of members, and builds a reversed member list that loads
 * further pages as the user scrolls. The two LiveData observers set up in setupData split the
 * results: getRemoveState carries the detail and first page (onDetailResult, handleMembers,
 * setupHistory), and getAcceptedState carries later pages (onListResult). The scroll listener and
 * onListResult share page and isLoadingMore. Buttons open the edit, transfer, request and
 * add-member screens, and chosen members come back through the activity-scoped
 * SelectedMembersViewModel.
 */
package app.friends

import app.network.ResponseCallback
import app.models.MemberItem
import androidx.core.content.ContextCompat
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter4.MemberAdapter
import app.base2.ResponseCommon
import app.base2.BaseFragment
import app.base2.ResponseMapper
import app.model3.UserInfo
import app.models.ClaimGroup
import app.models.GroupDetailResponse
import app.friend.FriendQuery
import app.res.ColorRes
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.social.SelectedMembersViewModel
import app.social.SocialViewModel
import app.ui.binding.FragmentFriendProfileBinding
import app.ui.text.EndlessScrollListener
import app.util2.AnalyticsEvent
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.MiscUtils
import com.renlaria.cyvomex.foxsdk.feature.claim.ui.ClaimActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.setOnClick

class FriendProfileFragment : BaseFragment(), View.OnClickListener, BackPressHandler {
    private lateinit var binding: FragmentFriendProfileBinding
    private val viewModel: SocialViewModel by viewModel()
    private var adapter: MemberAdapter? = null
    private var detail: ClaimGroup? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * The current page number, starting at 1. The scroll listener raises it before each request,
     * and a failed request lowers it again, so the next scroll asks for the same page.
     */
    private var page = 1
    private val filterAll = "all"
    private val filterTransactions = "transactions"
    private var screenType = ""
    /**
     * Set true when a scroll request goes out. It is cleared only by onListResult, on a full page
     * or on failure.
     */
    private var isLoadingMore = false

    override fun setupViews() {
        val arg = arguments
        val temp: Any?
        if (arg != null) {
            // API 33 and later use the typed getParcelable, while older versions use the
            // deprecated untyped one. The check on the next line turns any other Parcelable type
            // into null.
            temp =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arg.getParcelable("KEY_BUNDLE_DATA", ClaimGroup::class.java)
                else @Suppress("DEPRECATION") arg.getParcelable<Parcelable>("KEY_BUNDLE_DATA")
            detail = if (temp is ClaimGroup) temp else null
        } else {
            detail = null
        }
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN") ?: ""
        detail?.let {
            val ctx = requireBaseActivity()
            AppUtils.loadImage(ctx, binding.imvMyAvatar, it.avatar)
            binding.imvMyAvatar.setImageDrawable(ContextCompat.getDrawable(ctx, DrawableRes.default_gradient_bg))
            if (it.description.isNullOrEmpty()) binding.tvDescription.text = getString(StringResIds.no_description)
            else binding.tvDescription.text = it.description
            askListFriend(it)
            // For the create-group screen the header is filled at once from the argument, with an
            // empty description label. Other screens wait for onDetailResult to fill it.
            if (screenType == "TYPE_SCREEN_CREATE_GROUP") {
                binding.tvGroupName.text = it.name ?: ""
                binding.tvDescriptionLabel.text = getString(StringResIds.description_format, "")
                binding.tvMemberNames.text = it.memberNames ?: ""
            }
        }
        // The three icons are tinted only when isFingerprintEnabled returns false.
        if (!isFingerprintEnabled()) {
            val color = MiscUtils.getDragIconColor(requireBaseActivity(), ColorRes.icon_tint)
            binding.imvIconRight.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.imvIconLeft.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.imvIconMiddle.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun setupData() {
        initClickListeners()
        // These are hard casts, so a value of any other non-null type would throw
        // ClassCastException.
        viewModel.getRemoveState().observe(this) { r ->
            onDetailResult(r as GroupDetailResponse?)
        }
        viewModel.getAcceptedState().observe(this) { r ->
            onListResult(r as ResponseCommon?)
        }
    }

    private fun askListFriend(lstItem: ClaimGroup) {
        // The first-page query uses filterAll, the current page (1 at start), size 20 and the
        // group id as a string.
        val query = FriendQuery(page = page, size = 20,
            type = filterAll, groupId = "${lstItem.id}")
        viewModel.removeFriend(query)
    }

    /**
     * Shows the group detail and its members
     */
    private fun onDetailResult(v: GroupDetailResponse?) {
        // A null response is ignored without a message. Otherwise a non-empty error shows a toast,
        // and success replaces the detail field, so edit, transfer and add-member then use the
        // server copy.
        if (v != null) {
            if (!v.error.isNullOrEmpty()) {
                showMessageToast(v.errorDescription)
            } else {
                v.detail?.let {
                    this.detail = it
                    binding.tvGroupName.text = it.name ?: ""
                    binding.tvDescriptionLabel.text = getString(StringResIds.description_format, it.description ?: "")
                    binding.tvMemberNames.text = it.memberNames ?: ""
                    if (it.description.isNullOrEmpty()) binding.tvDescription.text = getString(StringResIds.no_description)
                    else binding.tvDescription.text = it.description
                }
                // The list is built only when both the transactions and the detail are present.
                if (v.transactions != null && v.detail != null) {
                    handleMembers(v.transactions, v.detail)
                }
            }
        }
    }

    /**
     * Appends the next page loaded while scrolling
     */
    private fun onListResult(v: ResponseCommon?) {
        if (v != null && v.code == 200) {
            // Because of type erasure, as? checks only that data is an ArrayList, not the type of
            // its elements.
            val ls = v.data as? ArrayList<MemberItem>
            if (ls != null) {
                // For example, a page 2 of 20 items clears the flag, so the next scroll loads page
                // 3. A page of 12 items, or an empty one, leaves the flag set, so loading stops.
                if (ls.size >= 20) isLoadingMore = false
                adapter?.addItems(ls)
            }
        } else {
            // A null response or a code other than 200 rolls the page back. If page 3 fails, page
            // becomes 2, and the next scroll asks for 3 again.
            page -= 1
            isLoadingMore = false
        }
    }

    fun handleMembers(res: Any?, detail: ClaimGroup?) {
        if (res != null) {
            // The anonymous ResponseCallback subclass carries the generic list type into parsing.
            // A null result or a code other than 200 shows its message, which may be null, as a
            // toast.
            val v = ResponseMapper.parseTyped(
                res,
                object : ResponseCallback<ArrayList<MemberItem>>() {},
                requireBaseActivity()
            )
            if (v != null && v.code == 200) {
                val ls = v.data as? ArrayList<MemberItem>
                ls?.let { users ->
                    detail?.let {
                        setupHistory(it, users)
                    }
                }
            } else {
                showMessageToast(v?.message)
            }
        }
    }

    fun setupHistory(detail: ClaimGroup, lstData: ArrayList<MemberItem>) {
        // The adapter is built only when a current user exists. Otherwise the field keeps its
        // earlier value, which is null on the first call, and that value is what the RecyclerView
        // gets.
        val currentUser = getSharedPreferences().currentUser
        if (currentUser != null) {
            adapter = MemberAdapter(
                requireBaseActivity(),
                lstData,
                currentUser,
                binding.rcvTransHistory,
                object : MemberAdapter.MemberClickListener {
                    override fun onMemberClick(memId: String?) {
                        // No action needed
                    }
                },
                detail.members
            )
        }
        // With reverseLayout set to true, position 0 sits at the bottom, and the pages added later
        // appear above it.
        val linearLayoutManager = LinearLayoutManager(requireBaseActivity(),
            LinearLayoutManager.VERTICAL, true)
        binding.rcvTransHistory.run {
            linearLayoutManager.stackFromEnd = true
            layoutManager = linearLayoutManager
            adapter = this@FriendProfileFragment.adapter
        }

        // Runs through the view's message queue after 300 ms. scrollToPosition(0) here brings the
        // bottom end, position 0, into view.
        binding.rcvTransHistory.postDelayed({ scrollToTop() }, 300)

        // Watches the top direction, which with the reversed layout leads toward the older,
        // appended items.
        scrollListener = object : EndlessScrollListener(linearLayoutManager, EndlessScrollListener.Direction.TOP) {
            override fun onScrolled(currentFirstVisible: Int, currentLastVisible: Int) {
                // Guards against overlapping requests. The flag is cleared only in onListResult,
                // when a full page of 20 arrives or the request fails, so a short page stops
                // further loading.
                if (!isLoadingMore) {
                    isLoadingMore = true
                    page += 1
                    requestTransactions()
                }
            }
        }
        binding.rcvTransHistory.addOnScrollListener(scrollListener!!)
    }

    private fun requestTransactions() {
        val ctx = requireBaseActivity()
        // Later pages use filterTransactions. groupId becomes null if there is no detail.
        val query = FriendQuery(page = page, size = 20,
            type = filterTransactions, groupId = detail?.id?.toString())
        viewModel.acceptRequest(ctx, query)
    }

    private fun scrollToTop() {
        val linearLayoutManager = binding.rcvTransHistory.layoutManager
        linearLayoutManager?.scrollToPosition(0)
    }

    private fun initClickListeners() {
        binding.run {
            setOnClick(this@FriendProfileFragment, imvBack, imvEditGroup, btnDetailTransfer,
                btnDetailSendRequest, btnDetailGift, btnDetailAddMember)
        }
    }

    fun openAddMembers() {
        val bundle = Bundle()
        // Passes the current members, the group id (or -1 without a detail) and the create-group
        // screen type to the selection screen.
        bundle.putParcelableArrayList("KEY_BUNDLE_DATA", detail?.members)
        bundle.putInt("KEY_BUNDLE_UPDATE", detail?.id ?: -1)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CREATE_GROUP")
        addFragmentToBackStack(SelectReceiverFragment(), bundle)
        // This ViewModel is scoped to the activity, so the selection fragment can publish into it.
        // Removing the observers first stops repeated opens from stacking them.
        val updateViewModel = ViewModelProvider(requireBaseActivity()).get(SelectedMembersViewModel::class.java)
        val selectedMembersState = updateViewModel.selectedMembers
        selectedMembersState.removeObservers(this)
        selectedMembersState.observe(this) { o ->
            onMembersAdded(o as ArrayList<UserInfo>)
        }
    }

    private fun onMembersAdded(ls: ArrayList<UserInfo>) {
        if (ls.isNotEmpty()) {
            var newListName = binding.tvMemberNames.text.toString()
            for (user in ls) {
                // The check relies on UserInfo equality, so members already present are skipped.
                // When detail or members is null, the comparison gives null, which is not false,
                // so nothing is added.
                if (detail?.members?.contains(user) == false) {
                    // For example, the text "A, B" plus a user whose getLastWord result is "C"
                    // becomes "A, B, C".
                    newListName += ", ${AppUtils.getLastWord(user.fullName)}"
                    detail?.members?.add(user)
                }
            }
            binding.tvMemberNames.text = newListName
            // Posted whenever the list is non-empty, even if every user was already a member.
            EventBus.post(AnalyticsEvent.RELOAD_GROUP_REFRESH)
        }
    }

    private fun leaveScreen() {
        // Opened from a notification, the fragment finishes the whole activity. From create-group
        // it pops the back stack twice, and otherwise once.
        if (screenType == "TYPE_SCREEN_FROM_NOTIFY") {
            getBaseActivity()?.finish()
        } else {
            if (screenType == "TYPE_SCREEN_CREATE_GROUP") {
                getBaseActivity()?.supportFragmentManager?.popBackStack()
            }
            getBaseActivity()?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.log(v)
        when (v?.id) {
            ResourceIds.imvBack -> {
                leaveScreen()
            }
            ResourceIds.imvEditGroup -> {
                val bundle = Bundle()
                bundle.putParcelable("KEY_BUNDLE_DATA", detail)
                bundle.putString("KEY_BUNDLE_SCREEN", screenType)
                addFragmentToBackStack(GroupDetailFragment(), bundle)
            }
            ResourceIds.btnDetailTransfer -> {
                // Clears the saved transfer receiver before opening screen 3 with this group.
                getSharedPreferences().saveTransferReceiver(null)
                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_TRANSFER_INPUT")
                bundle.putParcelable("KEY_BUNDLE_DATA_GROUP", detail)
                // Navigate to show input transfer money
                getBaseActivity()?.openScreen(3, bundle)
            }
            ResourceIds.btnDetailSendRequest -> {
                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_TRANSFER_INPUT")
                bundle.putParcelable("KEY_BUNDLE_DATA_GROUP", detail)
                getBaseActivity()?.openActivity(ClaimActivity::class.java, bundle, false)
            }
            ResourceIds.btnDetailAddMember -> {
                openAddMembers()
            }
        }
    }

    /**
     * Always returns true, so this fragment consumes every back press.
     */
    override fun onBackPressed(): Boolean {
        leaveScreen()
        return true
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit, so any access before this assignment throws
        // UninitializedPropertyAccessException.
        binding = FragmentFriendProfileBinding.inflate(inflater, container, false)
        return binding.root
    }
}
