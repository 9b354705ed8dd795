/*
 * Binds the history elements of one date group, one row each, showing amount, wallet balance, icon
 * and a status image. amountsVisible decides whether the wallet balance or a fixed mask text is
 * shown. setAmountsVisible notifies every row with a payload, so only updateAmountVisibility runs
 * on holders that are already bound. Row clicks are logged and forwarded to the listener supplied
 * by GroupedHistoryAdapter.
 */
package app.history

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import q7.HistoryElement
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutIds
import app.ui.binding.MoneySummaryBinding
import app.util2.ImageLoader
import app.util2.MiscUtils
import app.util2.PrefsStore
import view.ClickTracker
import view.ViewUtils

class HistoryItemAdapter(
    val mContext: Context,
    private var items: ArrayList<HistoryElement>?,
    private val onItemMemberClickListener: GroupedHistoryAdapter.OnHistoryItemClickListener,
    private val showImages: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private var amountsVisible = true


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setAmountsVisible(visible: Boolean) {
        this.amountsVisible = visible
        // Sadece ilgili view'ları güncelle
        for (i in items!!.indices) {
            notifyItemChanged(i, true)
        }
    }

    /**
     * An empty payload list means a full bind through the two-argument overload. Any payload only
     * toggles the amount views, which needs a holder whose binding was set by an earlier full
     * bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is HistoryItemViewHolder) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                // Partial update - sadece visibility değişti
                holder.updateAmountVisibility()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return HistoryItemViewHolder(ViewUtils.inflate(parent, LayoutIds.Q,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryItemViewHolder) {
            holder.bind(items?.get(position))
        }
    }

    internal inner class HistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: MoneySummaryBinding

        fun bind(item: HistoryElement?) {
            // binding is re-read on every bind and is what updateAmountVisibility later uses for
            // payload updates.
            binding = MoneySummaryBinding.bind(itemView)
            if (item == null) return

            binding.hintText.text = item.typeName
            binding.footerText.text = item.createdAt
            binding.totalMoney.setSimpleMoneyText(item.amount)
            binding.totalLabel.text = item.amountAction
            binding.noteText.text = item.description
            binding.priceMoney.setSimpleMoneyText(item.walletBalance)
            // Fixed mask text, shown in place of the wallet balance when amounts are hidden.
            binding.nameText.text = "******"

            updateAmountVisibility()
            sharedPreferences = PrefsStore(mContext)
            // The light icon is used only when themeApp is 1 and images are enabled; every other
            // case loads the dark icon.
            if (sharedPreferences.themeApp == 1 && showImages) {
                ImageLoader.loadCenterCrop(mContext, item.iconLight, binding.logoImage)
            } else {
                ImageLoader.loadCenterCrop(mContext, item.iconDark, binding.logoImage)
            }

            // With images off, SRC_IN recolours the loaded icon's opaque pixels with the resolved
            // theme colour, leaving a one-colour shape.
            if (!showImages) {
                binding.logoImage.setColorFilter(
                    MiscUtils.resolveThemeAttribute(mContext, ColorRes.k),
                    PorterDuff.Mode.SRC_IN
                )
            }

            // The listener is reset on each bind so it captures the element now shown in this
            // recycled row.
            itemView.setOnClickListener {
                ClickTracker.ClickLogger.logClick(it)
                onItemMemberClickListener.onHistoryItemClick(item)
            }

            val status = item.status
            // Status 200, -1 and 1 each choose an icon. A null or any other status clears the
            // image.
            if ((status != null && status.toInt() == 200)) {
                binding.closeImage.setImageResource(DrawableRes.p0)
            } else if ((status != null && status.toInt() == -1)) {
                binding.closeImage.setImageResource(DrawableRes.m0)
            } else if ((status != null && status.toInt() == 1)) {
                binding.closeImage.setImageResource(DrawableRes.o0)
            } else {
                binding.closeImage.setImageDrawable(null)
            }
        }

        fun updateAmountVisibility() {
            // Exactly one of the balance and the mask is visible at a time.
            if (amountsVisible) {
                ViewUtils.show(binding.priceMoney)
                ViewUtils.hide(binding.nameText)
            } else {
                ViewUtils.hide(binding.priceMoney)
                ViewUtils.show(binding.nameText)
            }
        }
    }

    /**
     * Reassigned from a new PrefsStore on each bind before themeApp is read.
     */
    private lateinit var sharedPreferences: PrefsStore
}
