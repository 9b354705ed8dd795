/*
 * Shows MemberItem rows as chat-like entries, styled as the current user's or another member's
 * depending on who acted in the row's transaction. addItems only appends to the list. Binding sets
 * the side, avatar, name and amount, then lays out zero, one or two action buttons; a button tap
 * sends that action's router to MemberClickListener. The other side's avatar comes from
 * partnerUser when it is set, otherwise from a lookup in memberList, which only the secondary
 * constructor fills.
 */
package app.adapter4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model3.UserInfo
import app.models.ActionsButton
import app.models.MemberItem
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutIds
import app.ui.binding.ItemMemberBinding
import app.util2.AppUtils
import app.util2.MiscUtils
import app.util2.PrefsStore
import view.ClickTracker
import view.hide
import view.inflate
import view.invisible
import view.show

class MemberAdapter(
    val mContext: Context,
    private var lstData: ArrayList<MemberItem>,
    private var userInfo: UserInfo,
    private var partnerUser: UserInfo?,
    private var recyclerView: RecyclerView?,
    private val onItemMemberClickListener: MemberClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used only when partnerUser is null, to find the other member's avatar by userId.
     */
    private var memberList: ArrayList<UserInfo>? = null

    private lateinit var sharedPreferences: PrefsStore

    /**
     * Builds an adapter with no partner, so avatars for other members come from memberList
     * instead.
     */
    constructor(
        mContext: Context,
        lstData: ArrayList<MemberItem>,
        userInfo: UserInfo,
        recyclerView: RecyclerView,
        onItemMemberClickListener: MemberClickListener,
        memberList: ArrayList<UserInfo>?
    ) : this(mContext, lstData, userInfo, null, recyclerView, onItemMemberClickListener) {
        this.memberList = memberList
    }

    override fun getItemCount(): Int = lstData.size

    /**
     * Appends to the existing list in place. The refresh is posted to the RecyclerView, so it runs
     * on a later pass of the view's message queue and not inside the caller's current step.
     */
    fun addItems(mData: ArrayList<MemberItem>) {
        lstData.addAll(mData)
        recyclerView?.post {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is MemberViewHolder -> holder.bind(lstData[i])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return MemberViewHolder(parent.inflate(LayoutIds.item_member))
    }

    inner class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: MemberItem?) {
            val binding = ItemMemberBinding.bind(itemView)

            item?.let {
                binding.nameText.text = it.name
                val transaction = it.transaction
                if (transaction != null) {
                    // The amount view is shown only when the transaction has an amount.
                    if (transaction.amount != null) {
                        binding.moneyText.show()
                        binding.moneyText.setSimpleMoneyText(transaction.amount)
                    } else {
                        binding.moneyText.hide()
                    }
                    // The row counts as the user's own when the transaction's actorUserId equals
                    // userInfo.userId. Any other value selects the other-member layout; a null
                    // actorUserId does so unless userId is also null.
                    if (transaction.actorUserId == userInfo.userId) {
                        AppUtils.loadAvatar(mContext, binding.imvMyAvatar, userInfo.avatarUrl)
                        binding.myInfo.invisible()
                        binding.yourInfo.show()

                        binding.myNameText.show()
                        binding.yourNameText.hide()

                        binding.myNameText.text = it.displayName

                        binding.background.setBackgroundResource(DrawableRes.bg_item_mine)
                        binding.nameText.setTextColor(with(MiscUtils) { mContext.getThemeColor(ColorRes.text_name) })
                    } else {
                        binding.myInfo.show()
                        binding.yourInfo.invisible()

                        // partnerUser is checked first. Otherwise the first memberList entry whose
                        // userId matches the actor supplies the avatar, and if no entry matches,
                        // no avatar is loaded here.
                        if (partnerUser != null) {
                            AppUtils.loadAvatar(mContext, binding.imvYourAvatar, partnerUser!!.avatarUrl)
                        } else if (!memberList.isNullOrEmpty()) {
                            for (friend in memberList!!) {
                                if (transaction.actorUserId == friend.userId) {
                                    AppUtils.loadAvatar(mContext, binding.imvYourAvatar, friend.avatarUrl)
                                    break
                                }
                            }
                        }
                        sharedPreferences = PrefsStore(mContext)
                        sharedPreferences.save()

                        binding.myNameText.hide()
                        binding.yourNameText.show()

                        binding.yourNameText.text = it.displayName

                        binding.background.setBackgroundResource(DrawableRes.bg_item_other)
                        binding.nameText.setTextColor(with(MiscUtils) { mContext.getThemeColor(ColorRes.text_name) })
                    }
                }

                // One action shows the single wide button and two actions show the left and right
                // pair. A null or empty list hides both.
                if (!it.actions.isNullOrEmpty()) {
                    if (it.actions.size == 1) {
                        binding.buttonRow.hide()
                        binding.singleButton.show()
                        binding.singleButton.text =
                            (it.actions[0] as ActionsButton).title
                    } else if (it.actions.size == 2) {
                        binding.buttonRow.show()
                        binding.singleButton.hide()
                        binding.leftButton.text =
                            (it.actions[0] as ActionsButton).title
                        binding.rightButton.text =
                            (it.actions[1] as ActionsButton).title
                    }
                } else {
                    binding.buttonRow.hide()
                    binding.singleButton.hide()
                }

                // Listeners are set whenever actions is non-null. The single and left buttons both
                // route actions[0] and the right button routes actions[1]; each is cast to
                // ActionsButton and passes its router string.
                if (it.actions != null) {
                    binding.singleButton.setOnClickListener { view ->
                        ClickTracker.track(view)
                        onItemMemberClickListener.onMemberClick((it.actions[0] as ActionsButton).router)
                    }
                    binding.leftButton.setOnClickListener { view ->
                        ClickTracker.track(view)
                        onItemMemberClickListener.onMemberClick((it.actions[0] as ActionsButton).router)
                    }
                    binding.rightButton.setOnClickListener { view ->
                        ClickTracker.track(view)
                        onItemMemberClickListener.onMemberClick((it.actions[1] as ActionsButton).router)
                    }
                }
            }
        }
    }

    interface MemberClickListener {
        fun onMemberClick(memberId: String?)
    }
}
