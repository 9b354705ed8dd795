/*
 * Renders bill entries as rows with a title, an optional subtitle, a code, a selection switch and
 * a paid or unpaid state. Each bind reads the theme from PrefsStore and picks one of two color
 * pairs for the status text. Unpaid rows also show the amount in the money view, while paid rows
 * hide it. Each of these view states is set in both branches, so a recycled row carries nothing
 * over from its previous bill.
 */
package app.adapter3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bill.BillData
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.StringResIds
import app.ui.binding.SwitchMoneyBinding
import app.ui.text.BaseIntAdapter
import app.util2.ImageLoader
import app.util2.PrefsStore
import view.ViewUtils

class BillAdapter(
    private val context: Context,
    items: ArrayList<BillData>
) : BaseIntAdapter(items) {
    
    private var settings: PrefsStore? = null
    
    inner class BillHolder(view: View) : RecyclerView.ViewHolder(view)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.billItem, parent, false)
        return BillHolder(view)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Items are cast to BillData, so the list passed in must hold only BillData.
        val item = listData[position] as BillData
        val viewHolder = holder
        val binds = SwitchMoneyBinding.bind(viewHolder.itemView)

        binds.textThree.text = item.title
        binds.textTwo.text = item.subtitle
        // The subtitle view is hidden when its text is null or empty, so an empty subtitle takes
        // no visible view in the row.
        if (!item.subtitle.isNullOrEmpty()) {
            ViewUtils.show(binds.textTwo)
        } else {
            ViewUtils.hide(binds.textTwo)
        }
        binds.textOne.text = item.code

        settings = PrefsStore(context)
        // A themeApp of 1 selects the first color of each paid or unpaid pair; any other value
        // selects the second.
        val theme = settings!!.themeApp

        if (item.selected) {
            binds.textFive.setText(StringResIds.checkedLabel)
        } else {
            binds.textFive.setText(StringResIds.uncheckedLabel)
        }
        // The switch state follows item.selected, together with the checked or unchecked label set
        // just above.
        binds.switchButton.isChecked = item.selected

        // An empty iconUrl skips loading and clears the icon a recycled row last showed.
        if (item.iconUrl.isNotEmpty()){
            ImageLoader.loadImage(item.iconUrl, binds.iconOne, false)
        } else {
            binds.iconOne.setImageDrawable(null)
        }

        if (item.paid) {
            binds.iconTwo.setImageResource(DrawableRes.iconPaid)
            // Set màu text theo theme
            if (theme == 1) {
                binds.textFour.setTextColor(viewHolder.itemView.resources.getColor(ColorRes.paidColor1))
            } else {
                binds.textFour.setTextColor(viewHolder.itemView.resources.getColor(ColorRes.paidColor2))
            }
            binds.textFour.setText(StringResIds.paidLabel)
            // Paid bills show no amount; a later unpaid bind on this recycled row shows the money
            // view again.
            ViewUtils.hide(binds.moneyView)
        } else {
            // Set màu text theo theme
            if (theme == 1) {
                binds.textFour.setTextColor(viewHolder.itemView.resources.getColor(ColorRes.unpaidColor1))
            } else {
                binds.textFour.setTextColor(viewHolder.itemView.resources.getColor(ColorRes.unpaidColor2))
            }
            binds.iconTwo.setImageResource(DrawableRes.iconUnpaid)
            binds.textFour.setText(StringResIds.unpaidLabel)
            binds.moneyView.setSimpleMoneyText(item.amount)
            ViewUtils.show(binds.moneyView)

        }

    }
}
