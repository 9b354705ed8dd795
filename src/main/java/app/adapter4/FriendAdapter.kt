/*
 * Shows a list of ClaimGroup rows in a RecyclerView, each inflated from the friend-row layout and
 * bound through ProfileBinding2. setItems swaps in a new list and redraws every row. Binding fills
 * in the name (a default string when the name is null or empty), the subtitle and the avatar, and
 * a tap on the row hands the row view and its ClaimGroup to the FriendClickListener.
 */
package app.adapter4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.models.ClaimGroup
import app.res.LayoutIds
import app.res.StringResIds
import app.ui.binding.ProfileBinding2
import app.util2.AppUtils
import view.ClickTracker
import view.invisible

class FriendAdapter(
    private val mContext: Context,
    private var lstData: ArrayList<ClaimGroup>,
    private val onItemMemberClickListener: FriendClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps the given list itself, not a copy. Changes the caller later makes to that
     * list appear on the next bind, and the full refresh is used because any row may differ.
     */
    fun setItems(mDatas: ArrayList<ClaimGroup>) {
        this.lstData = mDatas
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return lstData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is FriendViewHolder -> holder.bindItem(lstData[i])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(LayoutIds.item_list_friend, parent, false)
        return FriendViewHolder(view)
    }

    inner class FriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(claim: ClaimGroup?) {
            val binding = ProfileBinding2.bind(itemView)
            claim?.let {
                binding.photoOne.invisible()
                if (it.name.isNullOrEmpty()) {
                    binding.labelThree.setText(mContext.getString(StringResIds.default_friend_name))
                } else {
                    binding.labelThree.setText(it.name)
                }
                binding.labelFour.setText(it.subtitle)
                AppUtils.loadAvatarWithPlaceholder(mContext, binding.imvItemAvatar, it.avatarUrl, true)

                // Each bind sets a new listener that replaces the one from the view's earlier
                // item. This way a recycled row reports the ClaimGroup it now shows, not the one
                // it showed before.
                itemView.setOnClickListener { view ->
                    ClickTracker.track(view)
                    onItemMemberClickListener.onItemClick(itemView, it)
                }
            }
        }
    }

    interface FriendClickListener {
        fun onItemClick(view: View, claims: ClaimGroup)
    }
}

/** The group row's avatar (the single-photo view is hidden for groups). */
private val ProfileBinding2.imvItemAvatar get() = photoThree
