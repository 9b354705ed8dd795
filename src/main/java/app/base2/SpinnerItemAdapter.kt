/*
 * Adapts a list of SpinnerItem to an Android spinner and shows each item's text. The closed view
 * reuses rows through an ItemRowHolder kept in the view tag. Drop-down rows are inflated fresh
 * each time and styled through ViewUtils. setItems swaps the whole list and notifies the spinner
 * to redraw.
 */
package app.base2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.res.LayoutIds
import app.res.ResourceIds
import app.transaction.SpinnerItem
import view.ViewUtils
import java.util.ArrayList

class SpinnerItemAdapter(
    val context: Context,
    lstData: ArrayList<SpinnerItem>
) : BaseAdapter(), SpinnerAdapter {
    /**
     * The list reference is kept as given, not copied, and setItems replaces it whole.
     */
    private var items = lstData
    val inflater = LayoutInflater.from(context)

    fun setItems(lstData: ArrayList<SpinnerItem>) {
        items = lstData
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Positions double as ids, so an id names a slot rather than an item across setItems calls.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val view: View
        val holder: ItemRowHolder

        // A recycled convertView is trusted to carry an ItemRowHolder tag, which holds because
        // only this method creates these rows.
        if (convertView == null) {
            view = inflater.inflate(LayoutIds.spinnerAll, parent, false)
            holder = ItemRowHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ItemRowHolder
        }
        holder.textView.text = items[position].text
        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        return createDropDownRow(position, parent)
    }

    /**
     * Ignores convertView and inflates from the parent's context. The item text goes to tvMessage
     * here, while getView writes tvTitle.
     */
    fun createDropDownRow(position: Int, parent: ViewGroup?): View {
        val context = parent?.context
        val inflater = LayoutInflater.from(context)
        val row = inflater.inflate(LayoutIds.spinnerAll, parent, false)
        val titleView: AppCompatTextView = row.findViewById<AppCompatTextView>(ResourceIds.tvTitle)!!
        val messageView: TextView = row.findViewById<TextView>(ResourceIds.tvMessage)!!

        ViewUtils.styleText(titleView)
        ViewUtils.styleLabel(messageView)

        messageView.text = items[position].text
        return row
    }

    /**
     * Looks up tvTitle once per row, and the cast throws if the view or title is missing.
     */
    class ItemRowHolder(view: View?) {
        val textView = view?.findViewById<AppCompatTextView?>(
            ResourceIds.tvTitle
        ) as AppCompatTextView
    }
}
