/*
 * Lists UserInfo rows, each with a minus badge for removing that user, reusing the friend-row
 * layout through ProfileBinding2. The list may be null, which shows no rows. setUsers replaces the
 * whole list, while removeUser drops one entry with an item-level animation. A tap on the badge
 * reports that row's UserInfo to UserClickListener.
 */
package app.adapter4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model3.UserInfo
import app.res.ColorRes
import app.res.LayoutIds
import app.ui.binding.ProfileBinding2
import app.util2.AppUtils
import app.util2.MiscUtils
import com.renlaria.cyvomex.foxsdk.R
import view.ClickTracker
import view.hide
import view.inflate
import view.show

class UserAdapter(
    val mContext: Context,
    private var users: ArrayList<UserInfo>?,
    val onItemMemberClickListener: UserClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The index is taken before removal because notifyItemRemoved needs the position the item
     * held. A user not in the list, or a null list, gives -1 and changes nothing. indexOf and
     * remove both match the first equal element, so they agree when the list has duplicates.
     */
    fun removeUser(data: UserInfo) {
        val index = users?.indexOf(data) ?: -1
        if (index < 0) return
        users?.remove(data)
        notifyItemRemoved(index)
    }

    fun setUsers(newUsers: ArrayList<UserInfo>?) {
        users = newUsers
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return users?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is UserViewHolder -> holder.bindUser(users?.get(i))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return UserViewHolder(parent.inflate(LayoutIds.item_list_friend))
    }

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindUser(user: UserInfo?) {
            val binding = ProfileBinding2.bind(itemView)
            user?.let {
                binding.badgeImage.setColorFilter(with(MiscUtils) { mContext.getThemeColor(ColorRes.badge_tint) })
                binding.labelThree.setText(it.name)
                binding.labelFour.setText(it.subtitle)

                AppUtils.loadAvatar(mContext, binding.imvItemAvatar, it.avatarUrl)

                // The avatar view is shown only for users with a non-empty userId. A null or empty
                // id hides it.
                if (it.userId?.isNotEmpty() == true) {
                    binding.photoOne.show()
                }
                else {
                    binding.photoOne.hide()
                }

                binding.badgeImage.show()
                binding.badgeImage.setImageResource(R.drawable.sign_minus)
                binding.badgeImage.contentDescription = mContext.getString(R.string.desc_remove_member)
                binding.badgeImage.setOnClickListener { view ->
                    ClickTracker.track(view)
                    onItemMemberClickListener.onUserClick(it)
                }
            }
        }
    }

    interface UserClickListener {
        fun onUserClick(user: UserInfo)
    }
}

/** The user row's avatar. */
private val ProfileBinding2.imvItemAvatar get() = photoOne
