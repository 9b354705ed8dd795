package app.ui.text

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the plain list adapters: it holds the rows (of any type; each adapter casts its own)
 * and tells the screen which position was tapped.
 */
abstract class BaseIntAdapter(listData: ArrayList<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    var listData: ArrayList<Any?> = listData as ArrayList<Any?>

    private var itemSelectListener: ItemSelectListener? = null

    fun interface ItemSelectListener {
        fun onItemSelected(position: Int)
    }

    fun setItemSelectListener(listener: ItemSelectListener?) {
        itemSelectListener = listener
    }

    fun setOnItemSelectListener(listener: ItemSelectListener?) = setItemSelectListener(listener)
    fun setItemListener(listener: ItemSelectListener?) = setItemSelectListener(listener)

    override fun getItemCount(): Int = listData.size

    /** Subclasses call this first; a tap on the row reports its current position. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) itemSelectListener?.onItemSelected(current)
        }
    }

    /** Replaces the rows. */
    fun setItems(items: List<*>) {
        listData.clear()
        listData.addAll(items)
        notifyDataSetChanged()
    }

    /** Appends a page of rows. */
    fun addItems(items: List<*>) {
        val start = listData.size
        listData.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }
}
