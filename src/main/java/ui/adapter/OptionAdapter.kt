/*
 * Shows a list of OptionItem rows, each with text and an image that marks checked entries;
 * setItems swaps in a new list and redraws every row.
 */
package ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBinding3
import app.kyc.OptionItem
import app.res.DrawableRes
import app.res.LayoutIds
import view.ViewUtils

class OptionAdapter(private var items: ArrayList<OptionItem>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the reference is stored, so later edits to the same list show only after another
     * notify.
     */
    fun setItems(items: ArrayList<OptionItem>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OptionViewHolder) {
            holder.bind(items?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(ViewUtils.inflate(parent, LayoutIds.OPTION_ITEM))
    }

    inner class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is read once, when the holder is created and before any bind swaps the image, so it
         * keeps the layout's own drawable for reuse on unchecked rows.
         */
        private val defaultImage = ImageTextBinding3.bind(itemView).imageView.drawable
        fun bind(item: OptionItem?) {
            if (item != null) {
                val binding = ImageTextBinding3.bind(this.itemView)
                binding.textView.setText(item.text)
                // A checked entry sets the image here; others get the layout's image back.
                if (item.isChecked == true) {
                    binding.imageView.setImageResource(DrawableRes.CHECK_SELECTED)
                } else {
                    binding.imageView.setImageDrawable(defaultImage)
                }
            }
        }
    }
}
