/*
 * Shows services as icon-and-title rows, loading each icon from its url and tinting it with a
 * theme color when the adapter is inactive. The displayed list and items start as the same list
 * object. updateItems refills that object in place, so the item count and binding read the same
 * entries.
 */
package app.lending

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorRes
import app.res.LayoutIds
import app.ui.binding.IconLabelBinding
import app.util2.ImageLoader
import app.util2.MiscUtils
import lending.model.AddressArgs
import view.ClickTracker

class ServiceAdapter(
    val context: Context,
    private val active: Boolean,
    private var items: ArrayList<AddressArgs>?,
    private val listener: OnServiceClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var displayed: List<AddressArgs>? = items

    /**
     * Does nothing if the new list is null or the adapter was built with a null list, since both
     * the clear and the add are skipped then.
     */
    fun updateItems(items: List<AddressArgs>?) {
        items ?: return
        this.items?.clear()
        this.items?.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ServiceViewHolder) {
            holder.bind(displayed?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.z0, parent, false)
        return ServiceViewHolder(view)
    }

    interface OnServiceClickListener {
        fun onItemClick(item: AddressArgs)
    }

    inner class ServiceViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        fun bind(item: AddressArgs?) {
            item ?: return
            val binding = IconLabelBinding.bind(itemView)
            binding.textView.text = item.title
            val imageUrl = item.iconUrl
            val imageView = binding.icon
            ImageLoader.loadCenterCrop(context, imageUrl, imageView)
            // The active flag is fixed at construction, so either every bound row is tinted or
            // none is.
            if (!active) {
                imageView.setColorFilter(
                    MiscUtils.getThemeColor(context, ColorRes.k),
                    PorterDuff.Mode.SRC_IN
                )
            }
            binding.labelContainer.setOnClickListener {
                ClickTracker.logger.logClick(it)
                // With a null listener the click is still logged but goes nowhere.
                listener?.onItemClick(item)
            }
        }
    }
}
