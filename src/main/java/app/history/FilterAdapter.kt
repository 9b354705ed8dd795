/*
 * Shows one checkbox row per CheckableItem and stores each row's checked state in the item itself,
 * so getSelectedIds, getSelectedNames and selectAll read and write the same objects the rows
 * display. A click is handled according to the row's key. An empty key updates the item and is
 * forwarded to the listener. The key "all" sets every item to its new state. Any other key updates
 * the item and unchecks row 0.
 */
package app.history

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import q7.CheckableItem
import app.res.LayoutIds
import app.ui.binding.CheckBoxPairBinding
import view.ViewUtils

class FilterAdapter(  private val mContext: Context, private var items: List<CheckableItem>?,private val onItemMemberClickListener: OnFilterItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterViewHolder) {
            holder.bind(items?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ViewUtils.inflate(parent, LayoutIds.U,false)
        return FilterViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    // Anlamı: Seçili tüm item'ların id'lerini döner.
    fun getSelectedIds(): ArrayList<Int> {
        val selectedIds = ArrayList<Int>()
        val localItems = items
        if (localItems.isNullOrEmpty()) return selectedIds

        for (item in localItems) {
            if (item.isChecked) {
                // Checked items are expected to carry a non-null id. A checked "all" row is
                // included like any other row.
                selectedIds.add(item.id!!)
            }
        }
        return selectedIds
    }

    fun getSelectedNames(): ArrayList<String> {
        val selectedNames = ArrayList<String>()
        val localItems = items
        if (localItems.isNullOrEmpty()) return selectedNames

        for (item in localItems) {
            if (item.isChecked) {
                // A null key adds an empty string, so the result holds one name per checked item.
                selectedNames.add(item.key ?: "")
            }
        }
        return selectedNames
    }

    fun selectAll(checkAll: Boolean) {
        val localItems = items ?: return
        for (item in localItems) {
            item.isChecked = checkAll
        }
        notifyDataSetChanged()
    }

    interface OnFilterItemClickListener {
        fun onItemMemberClick(memberCheckBox: CheckBox, item: CheckableItem)
    }

    internal inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CheckableItem?) {
            val holder = CheckBoxPairBinding.bind(itemView)
            if (item == null) return

            holder.secondCheckBox.text = item.label
            // This is a click listener, not a change listener, so setting the state here while
            // binding fires no handler.
            holder.secondCheckBox.isChecked = item.isChecked

            // By the time the click listener runs the CheckBox has already toggled, so its
            // isChecked is the new state.
            holder.secondCheckBox.setOnClickListener { v ->
                if (item.key.isNullOrEmpty()) {
                    item.isChecked = (holder.secondCheckBox.isChecked)
                    onItemMemberClickListener.onItemMemberClick(holder.secondCheckBox, item)
                } else if (item.key == "all") {
                    item.isChecked = holder.secondCheckBox.isChecked
                    for (menuModel in items!!) {
                        menuModel.isChecked = item.isChecked
                    }
                    notifyDataSetChanged()
                } else {
                    item.isChecked = holder.secondCheckBox.isChecked
                    // Any ordinary row click, whether it checks or unchecks, clears row 0 and
                    // redraws only that row. For example, with everything checked, unchecking one
                    // row also unchecks row 0 while the other rows stay checked.
                    if (items?.get(0)?.isChecked == true) {
                        items?.get(0)?.isChecked = false
                        notifyItemChanged(0)
                    }
                }
            }
        }
    }
}
