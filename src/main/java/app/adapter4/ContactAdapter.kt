/*
 * Displays a list of UserInfo contacts as avatar rows and reports taps to an
 * OnContactClickListener. The adapter keeps the list instance passed to its constructor, not a
 * copy. So replaceItems, removeItem and the add methods change the caller's list too, then send
 * the matching RecyclerView notification. Each bind shows the shortened name and the avatar, and
 * marks selected users with a large drawable. screenType decides whether the whole row or only the
 * icon catches taps.
 */
package app.adapter4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model3.UserInfo
import app.res.DrawableRes
import app.res.LayoutIds
import app.ui.binding.AvatarPairBinding
import app.util2.AppUtils
import app.util2.PrefsStore
import view.ClickTracker
import view.gone
import view.inflate
import view.visible

class ContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var items: ArrayList<UserInfo>
    val context: Context
    private var recyclerView: RecyclerView
    private val listener: OnContactClickListener
    /**
     * The first constructor leaves this empty and only the second sets it. It is fixed for the
     * adapter's lifetime, so every row takes the same branch in bindItem.
     */
    private var screenType: String = ""
    private lateinit var sharedPreferences: PrefsStore

    constructor(
        mContext: Context,
        lstData: ArrayList<UserInfo>,
        recyclerView: RecyclerView,
        onItemMemberClickListener: OnContactClickListener
    ):super() {
        this.context = mContext
        this.items = lstData
        this.recyclerView = recyclerView
        this.listener = onItemMemberClickListener
    }

    constructor(
        mContext: Context,
        lstData: ArrayList<UserInfo>,
        recyclerView: RecyclerView,
        onItemMemberClickListener: OnContactClickListener, typeScreen:String
    ):super() {
        this.context = mContext
        this.items = lstData
        this.recyclerView = recyclerView
        this.listener = onItemMemberClickListener
        this.screenType = typeScreen
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears and refills the existing list instance. mData is copied first, so it may be that
     * same instance.
     */
    fun replaceItems(mData : ArrayList<UserInfo>) {
        val newItems = ArrayList(mData)
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun removeItem(mData : UserInfo) {
        // The index is read before removing so notifyItemRemoved targets the row that held the
        // item. remove drops the first element equal to mData, the same one indexOf found. An
        // absent item changes nothing.
        val indexOf = items.indexOf(mData)
        if (indexOf != -1) {
            items.remove(mData)
            notifyItemRemoved(indexOf)
        }
    }

    fun addItemAtTop(mData: UserInfo) {
        // Inserting at index 0 shifts every existing row down by one, which notifyItemInserted(0)
        // reports.
        items.add(0, mData)
        notifyItemInserted(0)
    }

    fun addItem(mData: UserInfo) = addItemAtTop(mData)

    /**
     * Sets groupKey to null on every item and returns the adapter's own list. Changes made through
     * the result reach the shown rows without any notification.
     */
    fun clearItemSelections() : ArrayList<UserInfo> {
        for (item in items) {
            item.groupKey = null
        }
        return items
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContactViewHolder -> holder.bindItem(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(LayoutIds.item_contact)
        return ContactViewHolder(view)
    }

    inner class ContactViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(mData: UserInfo?) {
            val mBinding = AvatarPairBinding.bind(itemView)
            // A null item leaves the row's views as a previous bind left them.
            mData?.apply {
                mBinding.label.text = AppUtils.shortenName(name)
                sharedPreferences = PrefsStore(context)
                sharedPreferences.load()
                AppUtils.loadAvatarWithPlaceholder(context,mBinding.imvItemAvatar,avatarUrl)

                if (isSelected == true) {
                    mBinding.avatarLarge.visible()
                    mBinding.avatarLarge.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.icon_selected))
                } else {
                    mBinding.avatarLarge.gone()
                }

                // On the transfer screen only the icon reports taps; on any other screen the whole
                // row does. Either way the listener receives the bound UserInfo.
                if (screenType == "KEY_SCREEN_TRANSFER_CONTACTS"){
                    mBinding.icon.visible()
                    mBinding.icon.setOnClickListener {
                        ClickTracker.trackClick(it)
                        listener.onContactClick(this)
                    }
                } else {
                    mBinding.icon.gone()
                    itemView.setOnClickListener {
                        ClickTracker.trackClick(it)
                        listener.onContactClick(this)
                    }
                }
            }
        }
    }

    interface OnContactClickListener {
        fun onContactClick(user: UserInfo)
    }
}

/** The contact row's avatar (the large one marks the selection). */
private val AvatarPairBinding.imvItemAvatar get() = avatarSmall
