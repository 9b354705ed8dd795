/*
 * Shows a list of strings in the text item layout, one per row. Each row's text comes directly
 * from the string at that position.
 */
package app.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.ui.binding.TextItemBinding
import app.ui.text.BaseIntAdapter

/**
 * Adapter cho các item dạng text đơn giản.
 */
class TextAdapter(listData: ArrayList<String>) : BaseIntAdapter(listData) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.textItem, parent, false)
        return TextHolder(view)
    }

    inner class TextHolder(view: View) :  RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = listData[position] as String?
        val viewHolder = holder as TextHolder
        val binds = TextItemBinding.bind(viewHolder.itemView)
        /**
         * A null entry leaves the text view untouched, so a recycled row keeps its previous
         * string.
         */
        if (item != null) {
            binds.textView.text = item
        }
    }
}
