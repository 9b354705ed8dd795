package app.adapter4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model3.UserInfo
import app.res.LayoutIds
import app.ui.binding.ProfileBinding2
import app.util2.AppUtils
import view.ClickTracker
import view.gone
import view.inflate
import view.visible

/**
 * Lists friend requests in one of two modes chosen by showActions. Rows are bound from the list
 * passed in; the adapter keeps that list itself, not a copy.
 */
class FriendRequestAdapter(
    val mContext: Context,
    private var lstData: ArrayList<UserInfo>,
    private val showActions: Boolean,
    private val onItemMemberClickListener: OnRequestActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnRequestActionListener {
        fun onAccept(user: UserInfo)
        fun onRefuse(view: View, user: UserInfo)
        fun onDelete(user: UserInfo)
    }

    override fun getItemCount(): Int {
        return lstData.size
    }

    /**
     * Swaps in the caller's list reference. Later removeItem and updateItem calls mutate that same
     * list.
     */
    fun setItems(mData: ArrayList<UserInfo>) {
        lstData = mData
        notifyDataSetChanged()
    }

    /**
     * The index is taken before removal so notifyItemRemoved gets the row's old position. Items
     * are matched with equals, and an absent item is ignored.
     */
    fun removeItem(mData: UserInfo) {
        val position = lstData.indexOf(mData)
        if (position != -1) {
            lstData.remove(mData)
            notifyItemRemoved(position)
        }
    }

    /**
     * Replaces the first element equal to data and redraws only that row. Nothing happens if no
     * element matches.
     */
    fun updateItem(data: UserInfo) {
        val position = lstData.indexOf(data)
        if (position > -1) {
            lstData[position] = data
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RequestViewHolder -> holder.bindItem(lstData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(LayoutIds.item_friend_request)
        return RequestViewHolder(view)
    }

    inner class RequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A null item binds nothing, so the row keeps whatever the view last showed.
         */
        fun bindItem(mData: UserInfo?) {
            val mBinding = ProfileBinding2.bind(itemView)
            mData?.apply {
                mBinding.photoTwo.gone()
                mBinding.photoThree.gone()
                // Both lists show delete and refuse. With actions on, pending requests show
                // actionButton and all others the accept icon; suggestions show the add icon.
                if (showActions) {
                    mBinding.iconLeft.visible()
                    mBinding.btnrefuse.visible()
                    if (isPending == true) {
                        mBinding.actionButton.visible()
                    } else {
                        mBinding.iconRight.visible()
                    }
                } else {
                    mBinding.iconLeft.visible()
                    mBinding.btnrefuse.visible()
                    mBinding.iconRight.visible()
                }

                // Only a null alias falls back to name, so an empty alias shows as blank.
                if (alias == null) {
                    mBinding.labelThree.text = name
                } else {
                    mBinding.labelThree.text = alias
                }

                mBinding.labelFour.text = phone
                AppUtils.loadAvatarWithPlaceholder(mContext, mBinding.imvItemAvatar, avatarUrl)
                // Inside apply, this is the UserInfo. Listeners are reset on every bind, so a
                // recycled row reports the item it currently shows.
                mBinding.iconLeft.setOnClickListener {
                    ClickTracker.trackClick(it)
                    onItemMemberClickListener.onDelete(
                        this
                    )
                }
                mBinding.iconRight.setOnClickListener {
                    ClickTracker.trackClick(it)
                    onItemMemberClickListener.onAccept(
                        this
                    )
                }
                mBinding.btnrefuse.setOnClickListener {
                    ClickTracker.trackClick(it)
                    onItemMemberClickListener.onRefuse(
                        mBinding.btnrefuse,
                        this
                    )
                }
            }
        }
    }
}

/** The request row's avatar and its refuse button (shown with the accept icon on the left). */
private val ProfileBinding2.imvItemAvatar get() = photoOne
private val ProfileBinding2.btnrefuse get() = iconExtra
