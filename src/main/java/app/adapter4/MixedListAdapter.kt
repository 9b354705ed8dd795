/*
 * Shows a flat list that mixes section titles and users. Every String item is a header row, and
 * every other item must be a UserInfo, because onBindViewHolder casts to it. getItemViewType maps
 * String to 0 and anything else to 1, and onCreateViewHolder inflates item_header or item_user
 * from that. addGroups flattens FriendSection objects into the list and announces only the
 * appended range, while replaceItems and setData swap the whole content. User rows report taps
 * through OnItemActionListener.
 */
package app.adapter4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model3.FriendSection
import app.model3.UserInfo
import app.res.DrawableRes
import app.res.LayoutIds
import app.ui.binding.ItemSelectionBinding
import app.ui.binding.LinearTextBinding
import app.util2.AppUtils
import app.util2.PrefsStore
import view.ClickTracker
import view.gone
import view.inflate
import view.visible

class MixedListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var items: MutableList<Any>
    /**
     * When true, secondaryImage taps reach onUserClick for every user. When false, only users with
     * a non-empty nickname get through.
     */
    private var isGroupMode: Boolean
    val context: Context

    private var recyclerView: RecyclerView
    private val listener: OnItemActionListener
    private lateinit var sharedPreferences: PrefsStore

    constructor(
        mContext: Context,
        lstData: MutableList<Any>,
        isGroupMode: Boolean,
        recyclerView: RecyclerView,
        onItemMemberClickListener: OnItemActionListener
    ):super() {
        this.context = mContext
        this.items = lstData
        this.isGroupMode = isGroupMode
        this.recyclerView = recyclerView
        this.listener = onItemMemberClickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Finds a header by its title, since headers are stored as plain Strings. Returns -1 when no
     * item equals data.
     */
    fun indexOfItem(data: String): Int {
        return items.indexOf(data)
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is String) {
            0
        } else {
            1
        }
    }

    fun addGroups(list: ArrayList<FriendSection>?) {
        // Example: with 3 items and sections [A with 2 members, B with null members], items grows
        // to 7 as A, its 2 members, then B. notifyItemRangeInserted(3, 4) follows. A null list
        // skips everything, including the notification.
        val size = items.size
        list?.let { iList ->
            for (i in iList.indices) {
                // 1. Add the Title string
                items.add(iList[i].title)

                // 2. Add all Members as individual UserInfo objects
                iList[i].members?.let { members ->
                    items.addAll(members)
                }
            }
            notifyItemRangeInserted(size, items.size - size)
        }
    }

    fun replaceItems(mData: ArrayList<Any>) {
        items.clear()
        items.addAll(mData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 marks the first header, and itemCount - 1 the last user, through the views'
        // activated state.
        when (holder) {
            is UserViewHolder -> holder.bindUser(items[position] as UserInfo, position == itemCount - 1)
            is HeaderViewHolder -> holder.bindHeader(items[position] as String, position == 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            HeaderViewHolder(parent.inflate(LayoutIds.item_header))
        } else {
            UserViewHolder(parent.inflate(LayoutIds.item_user))
        }
    }

    companion object

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindHeader(mData: String, isFirst: Boolean) {
            val mBinding = LinearTextBinding.bind(itemView)
            mBinding.labelText.text = mData
            itemView.isActivated = isFirst
        }
    }

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindUser(oUser: UserInfo?, isLast: Boolean) {
            val mBinding = ItemSelectionBinding.bind(itemView)
            oUser?.let { user ->
                mBinding.titleText.visible()
                mBinding.priceText.text = (user.displayName)
                mBinding.statusText.text = (user.phone)
                mBinding.titleText.text = (user.alias)
                itemView.isActivated = isLast

                // An empty or null alias shows displayName in priceText; otherwise the alias in
                // titleText takes its place.
                if (user.alias.isNullOrEmpty()) {
                    mBinding.priceText.visible()
                    mBinding.titleText.gone()
                } else {
                    mBinding.priceText.gone()
                    mBinding.titleText.visible()
                }

                sharedPreferences = PrefsStore(context)
                sharedPreferences.load()

                AppUtils.loadAvatarWithPlaceholder(context, mBinding.imvItemAvatar, user.avatarUrl)
                // Only an explicit false counts as unconfirmed; null takes the else branch.
                // Unconfirmed rows show the pending icon in imvMore instead of avatarImage.
                if (user.isConfirmed == false) {
                    mBinding.avatarImage.gone()
                    mBinding.imvMore.visible()
                    mBinding.imvMore.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.icon_pending))
                    mBinding.secondaryImage.gone()
                } else {
                    mBinding.secondaryImage.gone()
                    mBinding.avatarImage.visible()
                    mBinding.imvMore.gone()
                }

                // Both the row listener and the imvMore listener pass imvMore as the view, so
                // callers get the same anchor whichever was tapped.
                itemView.setOnClickListener {
                    ClickTracker.trackClick(it)
                    listener.onItemClick(
                        mBinding.imvMore,
                        user
                    )
                }
                mBinding.imvMore.setOnClickListener {
                    ClickTracker.trackClick(it)
                    listener.onMoreClick(
                        mBinding.imvMore,
                        user
                    )
                }
                mBinding.secondaryImage.setOnClickListener {
                    if (isGroupMode || user.nickname?.isNotEmpty() == true) {
                        ClickTracker.trackClick(it)
                        listener.onUserClick(
                            user
                        )
                    }
                }

                // A selected user gets the selected drawable on avatarImage, but its visibility
                // stays as set above. An unconfirmed selected user therefore keeps avatarImage
                // gone.
                if (user.isSelected == true) {
                    mBinding.avatarImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_selected
                        )
                    )
                } else {
                    mBinding.avatarImage.gone()
                }
            }
        }
    }

    // The names the contacts screens call these under.
    fun setData(mData: ArrayList<*>) = replaceItems(ArrayList<Any>(mData.filterNotNull()))

    fun addSections(list: ArrayList<FriendSection>?) = addGroups(list)

    interface OnItemActionListener {
        fun onUserClick(user: UserInfo)

        fun onMoreClick(view: View, user: UserInfo)

        fun onItemClick(view: View, user: UserInfo)
    }
}

/** The user row's avatar and its action icon (pending mark or more menu). */
private val ItemSelectionBinding.imvItemAvatar get() = thumbnail
/**
 * imvMore maps to primaryImage. Its image is set only for unconfirmed users, while its click
 * listener is set on every bind.
 */
private val ItemSelectionBinding.imvMore get() = primaryImage
