/*
 * Shows a list of checkable entries, one check box per row, and keeps a select-all entry with id 0
 * in step with the others. A check box click goes to onItemChecked. That either changes one entry
 * and recomputes the first entry, or hands the state to selectAll for every entry, and both redraw
 * the whole list. The entries' checked flags hold the selection shared by the rows and by
 * getSelectedIds.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import logging.AppLogger
import com.google.gson.Gson
import q7.CheckableItem
import app.res.LayoutIds
import app.ui.binding.CheckBoxPairBinding
import view.ViewUtils

class CheckableListAdapter(
    private val context: Context,
    private var items: List<CheckableItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Collects the ids of checked entries in list order, including 0 when the select-all entry is
     * checked; a null or empty list gives an empty result.
     */
    fun getSelectedIds(): ArrayList<Int> {
        val lstSelected = ArrayList<Int>()
        val lstCheckable = items
        if (!lstCheckable.isNullOrEmpty()) {
            for (item in lstCheckable) {
                if (item.checked) lstSelected.add(item.id!!)
            }
        }
        AppLogger.logger.log("Tester------lstSelected: " + Gson().toJson(lstSelected))
        return lstSelected
    }

    fun onItemChecked(mData: CheckableItem, checked: Boolean) {
        // The entry with id 0 is the "select all" entry
        if (mData.id == null || mData.id != 0) {
            mData.checked = checked
            // Example: with ids 0, 5 and 7, if only 0 is still unchecked after this change, the
            // filter returns one entry with id 0, so index 0 becomes checked; if 5 is also
            // unchecked, index 0 is unchecked.
            val lstSelected = items?.filter { !it.checked }
            // Check the first entry only when it is the single unchecked one left
            if (lstSelected != null && lstSelected.size == 1 && lstSelected[0].id == 0) {
                items?.get(0)?.checked = true
            } else {
                items?.get(0)?.checked = false
            }
            notifyDataSetChanged()
        } else {
            selectAll(checked)
        }
    }

    fun selectAll(select: Boolean) {
        for (checkable in items!!) {
            checkable.checked = select
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CheckableViewHolder) {
            holder.bind(items?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewUtils.inflate(parent, LayoutIds.U)
        return CheckableViewHolder(view)
    }

    inner class CheckableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CheckableItem?) {
            item ?: return
            val binding = CheckBoxPairBinding.bind(itemView)
            binding.secondCheckBox.text = item.name
            binding.secondCheckBox.isChecked = item.checked
            binding.secondCheckBox.setOnClickListener { onItemChecked(item, binding.secondCheckBox.isChecked) }
        }
    }
}
