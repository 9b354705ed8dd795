/*
 * Binds a list of string resource ids to text rows, resolving each id through the row's context at
 * bind time.
 */
package app.ui.text

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.res.ResourceIds

class TextResAdapter(listData: ArrayList<Int>) : BaseIntAdapter(listData) {

    inner class TextViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(ResourceIds.tvText)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder,position)
        val data = listData[position]
        // The cast holds because onCreateViewHolder here only creates TextViewHolder.
        val holder = viewHolder as TextViewHolder
        // Every entry must be a valid string resource id, or getString throws
        // Resources.NotFoundException.
        holder.textView.text = viewHolder.itemView.context.getString(data as Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Rows use the contactItem layout, which must contain a tvText view for the holder lookup.
        val view = inflater.inflate(LayoutIds.contactItem, parent, false)
        return TextViewHolder(view)
    }

}
