/*
 * Binds a list of BankInfo rows, each showing the bank name, the account number, a logo and an
 * arrow icon that marks the default account. Rows come from the base adapter's listData.
 * onCreateViewHolder always builds a BankViewHolder, and onBindViewHolder casts the holder back to
 * it to reach the four views.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseActivity
import app.billing.BankInfo
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui.text.BaseIntAdapter
import app.util2.ImageLoader
import app.util2.PrefsStore

class BankAccountAdapter(
    private val context: BaseActivity,
    listData: ArrayList<BankInfo>
) : BaseIntAdapter(listData) {

    lateinit var prefs: PrefsStore

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Lets the base adapter bind first, so the fields set below are applied after it.
        super.onBindViewHolder(holder, position)
        val theme = listData[position] as BankInfo
        prefs = PrefsStore(context)
        // Reads the theme preference; the value is not used here.
        prefs.getIntOrNull("KEY_THEME_APP")
        // The cast throws if a holder of another type arrives here; it holds because
        // onCreateViewHolder only returns BankViewHolder.
        holder as BankViewHolder

        holder.bankName.text=theme.bankName
        holder.bankNo.text=theme.bankNo
        ImageLoader.instance.loadCenterCrop(
            holder.itemView.context, theme.logo, holder.logo)

        // Comparing with true sends a null isDefault to the normal arrow, the same as false.
        if (theme.isDefault==true) {
            holder.arrow.setImageResource(DrawableRes.ic_arrow_default)
        }else{
            holder.arrow.setImageResource(DrawableRes.ic_arrow_normal)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val bankView = layoutInflater.inflate(
            LayoutIds.item_bank_account,
            parent,
            false
        )
        return BankViewHolder(bankView)
    }

    inner class BankViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        val bankName: TextView = rowView.findViewById(ResourceIds.vlBankName)
        val bankNo: TextView = rowView.findViewById(ResourceIds.vlBankNo)
        val logo: ImageView = rowView.findViewById(ResourceIds.imvLogoBanks)
        val arrow: ImageView = rowView.findViewById(ResourceIds.imvArrow)
    }
}
