/*
 * Shows support items as rows with a title, description, extra text, an optional action view and a
 * horizontal nested list of steps. Items can be replaced or appended, and each change redraws the
 * whole list. Row clicks and action clicks are logged by the click tracker and then passed to the
 * listener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.SupportItem
import app.res.LayoutIds
import app.ui.binding.SupportItemBinding
import view.ClickTracker
import view.ViewUtils

class SupportAdapter(
    private val context: Context,
    private var items: ArrayList<SupportItem>,
    private val listener: OnSupportClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Appends to the current list in place, so a list given to the constructor or to setItems
     * grows too; a null argument changes nothing.
     */
    fun addItems(items: ArrayList<SupportItem>?) {
        items ?: return
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setItems(mDatas: ArrayList<SupportItem>) {
        this.items = mDatas
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SupportViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.Y, parent, false)
        return SupportViewHolder(view)
    }

    interface OnSupportClickListener {
        fun onItemClick(view : View, item: SupportItem)
        fun onSecondaryClick(view :View, item: SupportItem)
    }

    inner class SupportViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        fun bind(item: SupportItem?) {
            item ?: return
            val binding = SupportItemBinding.bind(itemView)
            binding.titleText.text = item.title
            binding.descriptionText.text = item.description
            binding.extraText.text = item.extra
            // The action view shows only for a non-null, non-empty action text. Both branches run
            // on every bind, so a recycled row never keeps the previous item's state.
            val isVisible = item.actionText?.isNotEmpty() == true
            if (isVisible) {
                ViewUtils.show(binding.actionView)
                binding.actionView.setOnClickListener {
                    ClickTracker.logger.logClick(it)
                    listener.onSecondaryClick(it,item)
                }
            } else {
                ViewUtils.hide(binding.actionView)
            }
            binding.itemContainer.setOnClickListener {
                ClickTracker.logger.logClick(it)
                // Passes the whole row view, not the clicked container, unlike the action click,
                // which passes the clicked view.
                listener.onItemClick(itemView,item)
            }
            val items = item.steps
            if (items != null) {
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.nestedList.layoutManager = linearLayoutManager
                // A new step adapter and layout manager are built on each bind; clearing the
                // adapter when steps are null keeps a recycled row from showing another item's
                // steps.
                val adapter = StatusStepAdapter(context, items)
                binding.nestedList.adapter = adapter
            } else {
                binding.nestedList.adapter = null
            }
            binding.helpButton.setOnClickListener {
                ClickTracker.logger.logClick(it)
            }
        }
    }
}
