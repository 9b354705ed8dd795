/*
 * Shows feedList as a vertical series of status steps, each with an icon, a title, an optional
 * description in the time view, and two connector lines. Each row is bound from its own item and
 * from the titles of the last and third-to-last items, which decide whether its connector lines
 * are hidden. An item with a description gets stepLockIcon and shows the text. An item without one
 * gets stepUnLockIcon and hides the time view.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableRes
import app.res.LayoutIds
import app.ui.binding.ItemStatusBinding
import app.util2.PrefsStore
import app.model.FeedItem
import view.invisible
import view.show
import app.helper.ViewTypeHelper

class StatusStepAdapter(private val context: Context, private var feedList: ArrayList<FeedItem>) :
    RecyclerView.Adapter<StatusStepAdapter.StatusStepViewHolder>() {

    private lateinit var inflater: LayoutInflater
    private lateinit var helper: PrefsStore
    /**
     * The view type is derived only from the position and the total count.
     */
    override fun getItemViewType(position: Int): Int = ViewTypeHelper.getViewType(position, itemCount)

    override fun getItemCount(): Int = feedList.size

    inner class StatusStepViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemStatusBinding = ItemStatusBinding.bind(itemView)
        val icon: AppCompatImageView = binding.stepLinkedOne
        val title: AppCompatTextView = binding.vlStepOne
        val time: AppCompatTextView = binding.timeStepOne
        val primaryLine: View = binding.view2
        val secondaryLine: View = binding.view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusStepViewHolder {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (!::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(LayoutIds.itemStatus, parent, false)
        return StatusStepViewHolder(v, viewType)
    }

    override fun onBindViewHolder(holder: StatusStepViewHolder, position: Int) {
        val h = holder
        val item = feedList[position]
        helper = PrefsStore(context)
        // Connector lines are hidden when the title matches the last or the third-to-last item
        if (itemCount > 1) {
            // The check compares titles, not positions. With titles A, B, C, D, primaryLine is
            // hidden on D and secondaryLine on B, which is index 4-3=1. Any other item that shares
            // one of those titles is hidden too.
            if (item.title == feedList[itemCount - 1].title) h.primaryLine.invisible() else h.primaryLine.show()
        } else h.primaryLine.show()
        if (itemCount > 2) {
            if (item.title == feedList[itemCount - 3].title) h.secondaryLine.invisible() else h.secondaryLine.show()
        } else h.secondaryLine.show()
        // A null description and an empty description are both treated as no description.
        if (item.description.isNullOrEmpty()) {
            h.icon.setImageResource(DrawableRes.stepUnLockIcon)
            h.time.invisible()
        } else {
            h.icon.setImageResource(DrawableRes.stepLockIcon)
            h.time.show()
            h.time.text = item.description
        }
        h.title.text = item.title
    }
}
