/*
 * Shows each fee response as a label/value row, with the payer account as the label and the amount
 * as the value. The amount is formatted as money and the currency unit string is appended to it.
 * The holder binds the shared row layout for each item. A null list shows no rows, and a null item
 * leaves its row as it was inflated or last bound.
 */
package app.adapter3

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.res.StringResIds
import app.ui.binding.LinearTextBinding
import app.util2.AppUtils
import view.ViewUtils

class AmountAdapter(
    val context: Context,
    private var items: ArrayList<app.bill.PaymentFeeResponse>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AmountHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(item: app.bill.PaymentFeeResponse?) {
            if (item == null) return
            
            val viewBinding = LinearTextBinding.bind(itemView)
            viewBinding.labelText.text = item.payerAccount
            // An amount that is null or is not a whole number, such as "12.5", is formatted as 0.
            viewBinding.valueText.text = "${AppUtils.formatMoney(item.amount?.toLongOrNull() ?: 0)}${context.getString(StringResIds.currencyUnit)}"
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AmountHolder) {
            holder.bindItem(items?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewUtils.inflate(parent, LayoutIds.amountItem, false)
        return AmountHolder(view)
    }
}
