/*
 * Shows a list of additional bills as checkbox rows, each with a name, an optional detail line and
 * an optional amount. Checking a row writes the new state into the bill object itself and then
 * tells the listener. Because bind reads that state back from the item, it survives rebinding. The
 * whole list can be swapped at once, and a null list shows no rows.
 */
package app.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bill.AdditionalBill
import app.res.LayoutIds
import app.res.StringResIds
import app.ui.binding.CheckBoxMoneyBinding
import view.gone
import view.inflate

class CheckableItemAdapter(
    val mContext: Context,
    private var listData: ArrayList<AdditionalBill>?,
    private val listener: OnItemCheckedListener?,
    private val checkable: Boolean = false

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemCheckedListener {
        fun onItemChecked(item: AdditionalBill, isChecked: Boolean)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: AdditionalBill?) {
            if (item==null) return
            val binding= CheckBoxMoneyBinding.bind(itemView)
            binding.labelText.setText(item.name)
            if (item.description.isNullOrEmpty()) {
                binding.detailText.gone()
            }else{
                binding.detailText.visibility = View.VISIBLE
                // In checkable mode the description is wrapped in the detail_format string;
                // otherwise it is shown as is.
                if (checkable) {
                    binding.detailText.setText(mContext.getString(StringResIds.detail_format,item.description))
                }else{
                    binding.detailText.setText(item.description)
                }

            }
            // A null amount counts as -1 and hides the money view. Zero and above are shown, so an
            // amount of 0 still appears.
            if ((item.amount ?: -1) >= 0) {
                binding.amountMoney.visibility = View.VISIBLE
                binding.amountMoney.setSimpleMoneyText(item.amount)
            }else binding.amountMoney.gone()

            binding.checkBox.setChecked(item.isChecked)
            // The item is updated before the listener runs, so the listener sees the same state as
            // the checkbox.
            binding.checkBox.setOnClickListener {
                item.isChecked = binding.checkBox.isChecked
                listener?.onItemChecked(item, item.isChecked)
            }


        }
    }

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    fun updateItems(listData: ArrayList<AdditionalBill>?) = setItems(listData)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(listData: ArrayList<AdditionalBill>?) {
        this.listData = listData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        if(h is ItemViewHolder)
        h.bind(listData?.get(position)) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(parent.inflate(LayoutIds.list_item_service_check))
    }

}
