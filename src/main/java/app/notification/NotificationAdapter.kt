/*
 * Shows a RecyclerView list of NotificationResponse rows, each inflated from one notification
 * layout and bound by NotificationViewHolder. lstData is the displayed list: setItems swaps it and
 * redraws everything, markAllSelected marks every entry read, and updateItems appends entries and
 * animates only the changes through DiffUtil. Read rows are dimmed, icons follow the stored theme,
 * and icons are tinted when the adapter is not active. Clicks go out through ItemClickListener.
 */
package app.notification

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.NotificationResponse
import app.res.ColorRes
import app.res.LayoutIds
import app.ui.binding.ItemHeaderBinding
import app.util2.ImageLoader
import app.util2.MiscUtils
import app.util2.PrefsStore
import view.ClickTracker
import view.ViewUtils

class NotificationAdapter(
    val mContext: Context,
    private val active: Boolean,
    private var lstData: ArrayList<NotificationResponse>,
    private val onItemMemberClickListener: ItemClickListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A new PrefsStore is assigned on every bind, so this is only usable after the first row is
     * bound.
     */
    lateinit var sharedPreferences: PrefsStore
    /**
     * Scratch list for updateItems holding the old items followed by the appended ones. It serves
     * as the diff's new list.
     */
    private val previousItems: ArrayList<NotificationResponse> = ArrayList()

    /**
     * The old list is lstData as it stands before updateItems appends, and the new list is
     * previousItems, so positions index those two lists.
     */
    private val diffCallback = object : DiffUtil.Callback() {
        override fun getNewListSize(): Int {
            return previousItems.size
        }

        override fun getOldListSize(): Int {
            return lstData.size
        }

        // Uses equals on the responses to decide whether a row needs rebinding.
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return lstData[oldItemPosition] == previousItems[newItemPosition]
        }

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Entries with the same notifyId count as one item, so DiffUtil reports moves and
            // updates instead of a removal and an insertion.
            return lstData[oldItemPosition].notifyId == previousItems[newItemPosition].notifyId
        }

    }


    /**
     * Appends mDatas to the shown list. For example, 10 shown and 3 new give a 10-item old list
     * and a 13-item new list, so the diff reports three insertions at the end.
     */
    fun updateItems(mDatas: ArrayList<NotificationResponse>) {
        previousItems.clear()
        previousItems.addAll(lstData)
        previousItems.addAll(mDatas)
        // Use DiffUtil to calculate the differences and dispatch the changes
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        // The diff must be calculated before this append because the callback reads lstData as the
        // old list. Appending first would make both lists equal, and no insertions would be
        // reported.
        lstData.addAll(mDatas)
        diffResult.dispatchUpdatesTo(this)
    }


    fun setItems(mDatas: ArrayList<NotificationResponse>) {
        // The caller's list becomes the adapter's own. Later updateItems calls append to this same
        // object, so the caller sees those additions.
        lstData = mDatas
        notifyDataSetChanged()
    }
    /**
     * Sets read on the items in place and redraws every row.
     */
    fun markAllSelected() {
        lstData.forEach { index ->
            index.read=true
        }

        notifyDataSetChanged()
    }

    /**
     * Only an explicit true dims the row to half opacity. False and null both restore full
     * opacity, which also resets a recycled row.
     */
    fun applyAlpha(
        read: Boolean?,
        binding: ItemHeaderBinding
    ) {
        if (read == true) {
            binding.contentLayout.alpha = 0.5f
        } else {
            binding.contentLayout.alpha = 1.0f
        }
    }

    override fun getItemCount(): Int = lstData.size

    /**
     * onCreateViewHolder always returns a NotificationViewHolder, so this check passes for every
     * row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationViewHolder) {
            holder.bind12(lstData[position])
        }
    }


    /**
     * viewType is ignored because there is only one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = ViewUtils.inflate(parent, LayoutIds.ITEM_NOTIFICATION, false)
        return NotificationViewHolder(item)
    }


    inner class NotificationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        // Bind the data
        fun bind12(item: NotificationResponse?) {
            // Returns early for null, which leaves a recycled view showing its previous row.
            if (item == null) {
                return
            }

            val binding: ItemHeaderBinding = ItemHeaderBinding.bind(itemView)
            // Content is shown when it has text after trimming. Null, empty or whitespace-only
            // content falls back to title.
            if (!item.content?.trim().isNullOrEmpty()) {
                binding.titleText.text = item.content
            } else {
                binding.titleText.text = item.title

            }

            binding.subtitleText.text = item.createdTime

            // Apply alpha based on read state
            applyAlpha(item.read, binding)
            sharedPreferences= PrefsStore(mContext)
            // A themeApp of 1 loads the light icon; any other value loads the dark one.
            if(sharedPreferences.themeApp==1){
                ImageLoader.loadCenterCrop(mContext, item.iconLight, binding.imvIconNotification)
            }else{
                ImageLoader.loadCenterCrop(mContext, item.iconDark, binding.imvIconNotification)
            }
            // active is fixed for the adapter, so either every row gets the tint or none does.
            if (!active) {
                binding.imvIconNotification.setColorFilter(
                    MiscUtils.getThemeColor(
                        mContext,
                        ColorRes.ICON_TINT,
                        null,
                        false
                    ), PorterDuff.Mode.SRC_IN
                )
            }

            binding.contentLayout.setOnClickListener { v: View? ->
                ClickTracker.ClickLogger.logClick(v)
                onItemMemberClickListener.onItemClick(item)
                // Dims the row at once, but only when read is exactly false. item.read itself is
                // not set here, so a later rebind takes the alpha from item.read again.
                if (item.read==false) {
                    applyAlpha(true, binding)
                }
            }
        }
    }


    // Interface for item click
    interface ItemClickListener {
        /**
         * Receives the non-null bound item before the row is dimmed.
         */
        fun onItemClick(item: NotificationResponse)
    }
}
