/*
 * Shows title and value pairs from MaskedListItem rows. A masked flag hides the value of rows
 * whose code is 1121, and an optional action text wins over both the value and the mask. Changing
 * the flag through any of its aliases refreshes the whole list.
 */
package app.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.history.model.MaskedListItem
import app.res.LayoutIds
import app.ui.binding.TextPairBinding
import app.ui.text.BaseIntAdapter

class MaskedListAdapter(listData: ArrayList<MaskedListItem>) :
    BaseIntAdapter(listData) {
    private var clickListener: OnActionClickListener? = null
    @Suppress("UNCHECKED_CAST")
    private val mData: ArrayList<MaskedListItem> get() = listData as ArrayList<MaskedListItem>
    /**
     * The JVM names keep the property accessors from clashing with the isMasked() and setMasked()
     * functions below.
     */
    @get:JvmName("maskedState") @set:JvmName("updateMasked")
    var isMasked: Boolean = false
        set(isMasked) {
            field = isMasked
            this.notifyDataSetChanged()
        }

    constructor(listData: ArrayList<MaskedListItem>, onClickItemAdapter: OnActionClickListener) : this(listData) {
        this.clickListener = onClickItemAdapter
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        super.onBindViewHolder(viewHolder, i)
        val item = this.mData[i]
        val listItemViewHolder: ListItemViewHolder = viewHolder as ListItemViewHolder
        listItemViewHolder.binding.textTwo.setText(item.title)
        listItemViewHolder.binding.textOne.setText(item.value)
        // For example, a masked row with code 1121 and no action shows the mask; the same row with
        // showAction true shows actionText instead.
        if (isMasked && item.code == 1121) {
            listItemViewHolder.binding.textOne.text = "******"
        } else {
            listItemViewHolder.binding.textOne.setText(item.value)
        }

        // A null showAction counts as false. In that case the listener is cleared, so a recycled
        // view keeps no action from an earlier row. With the one-argument constructor
        // clickListener stays null, so action clicks do nothing.
        if (item.showAction == true) {
            listItemViewHolder.binding.textOne.setOnClickListener { clickListener?.onActionClick() }
            listItemViewHolder.binding.textOne.setText(item.actionText)
        } else {
            listItemViewHolder.binding.textOne.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(LayoutIds.B0, parent, false)
        return ListItemViewHolder(view)
    }

    internal inner class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: TextPairBinding = TextPairBinding.bind(itemView)
    }

    /** The names the transaction detail screens use for the rows and the mask. */
    fun setData(items: List<MaskedListItem>) = setItems(items)
    fun isMasked() = isMasked
    fun setMasked(masked: Boolean) { isMasked = masked }
    fun getStatus() = isMasked
    fun setStatus(masked: Boolean) { isMasked = masked }

    fun interface OnActionClickListener {
        fun onActionClick()
    }
}
