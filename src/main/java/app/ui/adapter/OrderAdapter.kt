/*
 * Shows a fixed list of order items as avatar, title and subtitle rows, and reports a tapped row
 * to an optional listener. onCreateViewHolder stores the parent's context, and every bind call
 * then reads that context to load the avatar and the fallback title. The list is read by position
 * and never changed here.
 */
package app.ui.adapter

import app.res.LayoutIds
import app.res.StringResIds
import app.ui.binding.ImagePairBinding
import app.util2.AppUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.item.OrderItem
import view.hide
import view.show

class OrderAdapter(
    private val mListData: List<OrderItem>,
    private val listener: OnOrderClickListener?
) : RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {
    /**
     * Set only in onCreateViewHolder, so any bind before a holder is created would fail on this
     * uninitialised property.
     */
    private lateinit var mContext: Context
    inner class OrderViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        fun bind(data: OrderItem) {
            // Binds to the existing item view on every bind call; no binding is kept on the
            // holder.
            val binding = ImagePairBinding.bind(itemView)
            binding.titleText.text = data.title
            binding.subtitleText.text = data.subtitle
            AppUtils.loadAvatar(mContext, binding.ivAvatar, data.avatar)
            // A null or empty title is replaced by the default string and the right image is
            // hidden; the else branch re-shows the image because a recycled row may still have it
            // hidden.
            if (data.title.isNullOrEmpty()) {
                binding.titleText.text = mContext.getString(StringResIds.defaultTitle)
                binding.rightImage.hide()
            } else {
                binding.rightImage.show()
            }

            // The lambda captures this row's item, so a recycled view reports its latest bound
            // item; nothing happens when the listener is null.
            binding.container.setOnClickListener {
                listener?.onOrderSelected(data)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // Saved for bind, which uses it for the avatar and the default title.
        mContext = parent.context
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.itemRecharge, parent, false)
        return OrderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(mListData[position])
    }

    interface OnOrderClickListener {
        fun onOrderSelected(item: OrderItem)
    }
}

/** The contact's avatar. */
private val ImagePairBinding.ivAvatar get() = leftImage
