/*
 * Shows additional bills as rows whose checkbox works either as a single-choice radio group
 * (checkable) or as independent checkboxes. In radio mode the adapter tracks the chosen row in
 * selectedPosition and keeps only one item's isChecked true, refreshing the old and new rows on
 * each change. Binding the first row while nothing is checked selects it and notifies the
 * listener. Outside radio mode, the item's period decides between a due-date layout and a
 * bill-name layout.
 */
package app.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bill.AdditionalBill
import app.res.DrawableRes
import app.res.LayoutIds
import app.ui.binding.MoneyRowBinding
import view.gone
import view.inflate
import view.invisible
import view.visible

class RadioListAdapter(
    private val mContext: Context,
    private var listData: ArrayList<AdditionalBill>?,
    private val listener: OnItemSelectedListener?,
    private val checkable: Boolean = false

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the checked row in radio mode, or -1 when none is known.
     */
    private var selectedPosition = -1

    interface OnItemSelectedListener {
        fun onItemSelected(item: AdditionalBill, isChecked: Boolean)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: AdditionalBill?, position: Int) {
            if (item==null) return
            val binding= MoneyRowBinding.bind(itemView)
            if (checkable) {

                binding.statusLabel.gone()
                binding.titleText.setText(item.description)
                binding.amountMoney.setSimpleMoneyText(item.amount)

                // Amounts of 1 or more hide the divider. A null amount counts as -1, so a null
                // amount and an amount of 0 both leave the divider visible.
                if ((item.amount ?: -1) >= 1) {
                    binding.divider.invisible()
                } else {
                    binding.divider.visible()
                }


                // Default selection: when row 0 is bound and no item is checked yet, that item
                // becomes checked and the listener is told. Any other bind resyncs
                // selectedPosition to the first checked item, or to -1 if none is checked.
                if (getLayoutPosition() == 0 && listData!!.find { it.isChecked } == null) {
                    item.isChecked = true
                    selectedPosition = 0
                    listener?.onItemSelected(item, item.isChecked)
                }else{
                    selectedPosition = listData!!.indexOfFirst { it.isChecked }
                }
                binding.checkBox.setButtonDrawable(DrawableRes.radio_button_selector)

            }else{
                if (!item.period.isNullOrEmpty()&& item.period?.isNotEmpty()!!) {
                    binding.amountLabel.gone()
                    binding.statusLabel.gone()
                    binding.subtitleText.gone()
                    binding.divider.invisible()
                    binding.dateLabel.setText(item.dueDate)
                    if (!item.amountText.isNullOrEmpty()) {
                        // Text that is not a number parses to null before it reaches the money
                        // view.
                        binding.amountMoney.setSimpleMoneyText(item.amountText?.toLongOrNull())
                        binding.amountMoney.visible()
                    } else {
                        binding.amountMoney.gone()
                    }
                } else {
                    binding.titleText.setText(item.billName)
                    binding.amountLabel.visible()
                    binding.subtitleText.visible()
                    binding.subtitleText.setText(item.quantity.toString())
                    // A null total counts as -1 and hides the money view.
                    if ((item.totalAmount ?: -1) >= 0) {
                        binding.amountMoney.setSimpleMoneyText(item.totalAmount)
                        binding.amountMoney.visible()
                    } else {
                        binding.amountMoney.gone()
                    }
                }
            }

            binding.checkBox.setChecked(item.isChecked)
            binding.checkBox.setOnClickListener {
                if (checkable){
                    // Example: with row 2 selected, tapping row 4 checks row 4, unchecks row 2,
                    // refreshes both rows and sets selectedPosition to 4.
                    if (!item.isChecked) {
                        item.isChecked = true
                        notifyItemChanged(getLayoutPosition())
                        if (selectedPosition >= 0) {
                            listData!![selectedPosition].isChecked = false
                            notifyItemChanged(selectedPosition)
                        }
                        selectedPosition = getLayoutPosition()
                    }else{
                        // Tapping the row that is already selected re-checks its box, so a radio
                        // choice cannot be cleared by tapping it.
                        binding.checkBox.setChecked(true)
                    }
                }else{
                    item.isChecked = binding.checkBox.isChecked
                }
                // The listener is called on every tap, including a tap on the radio row that is
                // already selected.
                listener?.onItemSelected(item, item.isChecked)
            }


        }
    }

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(listData: ArrayList<AdditionalBill>?) {
        this.listData = listData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        if(h is ItemViewHolder)
            h.bind(listData?.get(position),position) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(parent.inflate(LayoutIds.list_item_radio_check))
    }

}
