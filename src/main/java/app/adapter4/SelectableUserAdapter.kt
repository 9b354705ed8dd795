/*
 * Shows a flat list of String section titles and UserInfo rows in a RecyclerView, with view type 0
 * for titles and 1 for users. getItemViewType, onCreateViewHolder and onBindViewHolder all rely on
 * that split. When selectable is true, checkbox taps and row taps both go through applyCheck.
 * applyCheck writes isSelected on the UserInfo and reports to the listener, and getSelectedItems
 * reads those flags back.
 */
package app.adapter4

import android.content.Context
import android.view.View
import android.view.ViewGroup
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
import view.hide
import view.inflate
import view.visible
import androidx.core.content.ContextCompat

class SelectableUserAdapter(
    val context: Context,
    private var items: ArrayList<Any>,
    private var selectable: Boolean,
    private var recyclerView: RecyclerView,
    private val listener: OnUserItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var sharedPreferences: PrefsStore

    companion object {
        // Upper bound on how many users can be checked at once
        private const val MAX_SELECTION = 50
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is String) 0 else 1

    fun indexOfItem(data: String) = items.indexOf(data)

    /**
     * Rescans the whole list on each call; applyCheck uses the size of the result as the current
     * selection count.
     */
    fun getSelectedItems(): ArrayList<UserInfo> {
        val selected = ArrayList<UserInfo>()
        items?.takeIf { it.isNotEmpty() }?.forEach {
            if (it is UserInfo && it.isSelected == true) {
                selected.add(it)
            }
        }
        return selected
    }

    private fun containsUser(user: UserInfo, list: ArrayList<UserInfo>?) =
        list?.any { it == user } ?: false

    /**
     * Appends each section as its title followed by its users, then notifies one range starting at
     * the old end. For example, with 3 items and one section of 2 users,
     * notifyItemRangeInserted(3, 3) is sent; a null list changes nothing.
     */
    fun appendGroups(list: ArrayList<FriendSection>?) {
        val start = items.size
        if (list != null) {
            list.forEach { group ->
                items.add(group.title)
                group.users?.let { items.addAll(it) }
            }
            notifyItemRangeInserted(start, items.size - start)
        }
    }

    /**
     * With a selected list, each UserInfo in mData is marked by whether it equals an entry there;
     * without one, the flags already on the objects are kept.
     */
    fun setData(mData: ArrayList<Any>, list: ArrayList<UserInfo>? = null) {
        items.clear()
        list?.let { selectedList ->
            mData.forEach { item ->
                if (item is UserInfo) {
                    item.isSelected = containsUser(item, selectedList)
                }
            }
        }
        items.addAll(mData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserViewHolder -> holder.bind(items[position] as UserInfo, position)
            is GroupHeaderHolder -> holder.bindHeader(items[position] as String, position == 0)
        }
    }

    /**
     * The checkbox has already changed when this runs, so isChecked is the requested state and
     * selectedCount is the count before it. Below MAX_SELECTION the change is stored and reported.
     * At the limit, a check is reverted on the checkbox with isSelected untouched and the listener
     * still called, while an uncheck is stored without calling the listener.
     */
    private fun applyCheck(user: UserInfo, binding: ItemSelectionBinding, position: Int) {

        val isChecked = binding.selectCheckbox.isChecked
        val selectedCount = getSelectedItems().size

        if (selectedCount < MAX_SELECTION) {
            user.isSelected = isChecked
            listener.onUserClick(user)
        } else {
            if (isChecked) {
                binding.selectCheckbox.isChecked = false
                listener.onUserClick(user)
            } else {
                user.isSelected = isChecked
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> GroupHeaderHolder(parent.inflate(LayoutIds.groupHeaderLayout))
            else -> UserViewHolder(parent.inflate(LayoutIds.userItemLayout))
        }

    /**
     * A user already present by equality is skipped; an insert shifts every row, headers included,
     * down by one.
     */
    fun insertAtTop(mData: UserInfo) {
        if(!items.contains(mData)) {
            items.add(0, mData)
            notifyItemInserted(0)
        }
    }

    /**
     * Matches on phoneNumber and userId rather than equality, clears only the first match and
     * rebinds that row.
     */
    fun deselectUser(data: UserInfo) {
        for (i in items.indices) {
            val item = items[i]
            if (item is UserInfo &&
                item.phoneNumber == data.phoneNumber &&
                item.userId == data.userId
            ) {
                item.isSelected = false
                notifyItemChanged(i)
                break
            }
        }
    }

    inner class GroupHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindHeader(mData: String, isFirst: Boolean) {
            val binding = LinearTextBinding.bind(itemView)
            binding.labelText.setText(mData)
            // Recycled holders are reset here, since only the header at position 0 gets
            // isActivated true.
            itemView.isActivated = isFirst
        }
    }

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(user: UserInfo?, position: Int) {
            val binding = ItemSelectionBinding.bind(itemView)
            user?.let { user ->
                binding.priceText.setText(user.displayName)
                binding.statusText.setText(user.phoneNumber)

                AppUtils.loadAvatar(context, binding.coverImage,user.avatarUrl)
                sharedPreferences = PrefsStore(context)
                sharedPreferences.commit()
                if (user.isVerified == true) {
                    binding.avatarImage.visible()
                    binding.avatarImage.setImageDrawable(
                        ContextCompat.getDrawable(context, DrawableRes.badgeIcon)
                    )
                } else {
                    binding.avatarImage.hide()
                }
                if (selectable) {
                    binding.selectCheckbox.visible()
                    binding.selectCheckbox.isChecked = user.isSelected
                    binding.selectCheckbox.setOnClickListener {
                        applyCheck(user,binding,position)
                    }
                } else binding.selectCheckbox.hide()
                itemView.setOnClickListener {
                    ClickTracker.log(it)
                    if (selectable) {
                        // Flips the checkbox by hand first because applyCheck reads the new state
                        // from it.
                        binding.selectCheckbox.isChecked = !binding.selectCheckbox.isChecked
                        applyCheck(user,binding,position)
                    } else listener.onUserClick(user)
                }
            }
        }
    }

    /**
     * Called with the row's user on every tap when not selectable, otherwise as applyCheck
     * decides.
     */
    interface OnUserItemClickListener {
        fun onUserClick(user: UserInfo)
    }
}
