/*
 * Shows service items as rows with a title, a subtitle, a value and an icon, plus a checkbox whose
 * visibility setCheckVisible switches for the whole list. Checkbox taps, and row taps while the
 * checkbox is visible, write the checked state into each ServiceItem. getSelectedItems later
 * collects the checked items from the current list.
 */
package app.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bill.ServiceItem
import app.res.ColorRes
import app.res.LayoutIds
import app.ui.binding.ServiceRowBinding
import app.util2.ImageLoader
import app.util2.MiscUtils
import app.util2.PrefsStore
import view.ClickTracker
import view.gone
import view.inflate
import view.visible

class ServiceListAdapter(
    val mContext: Context,
    private val showIcon:Boolean,
    private var lstData: ArrayList<ServiceItem>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all rows, so changing it needs a full refresh, which setCheckVisible does.
     */
    private var checkVisible = false
    private lateinit var sharedPreferences: PrefsStore


    inner class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: ServiceItem?) {
            if(item ==null) return
            val ui: ServiceRowBinding = ServiceRowBinding.bind(itemView)!!
            ui.titleText.text = item.title
            ui.subtitleText.text = item.subtitle
            ui.valueText.text = item.value
            // A new PrefsStore is created on every bind to read the current theme.
            sharedPreferences = PrefsStore(mContext)
            // Theme 1 loads the item's resSvg; any other theme loads its iconUrl.
            if (sharedPreferences.getThemeApp() == 1) {
                ImageLoader.loadCenterCrop(mContext,item.resSvg,ui.imvService)
            }else{
                ImageLoader.loadCenterCrop(mContext,item.iconUrl,ui.imvService)
            }
            // When showIcon is false, the icon is tinted with icon_tint using SRC_IN, which
            // replaces its own colours while keeping its shape.
            if (!showIcon) {
                ui.imvService.setColorFilter(MiscUtils.getColorCompat(mContext,ColorRes.icon_tint), PorterDuff.Mode.SRC_IN)
            }
            if (checkVisible) {
                ui.checkBox.visible()
            } else {
                ui.checkBox.gone()
            }
            ui.checkBox.setChecked(item.isChecked)
            ui.checkBox!!.setOnClickListener {
                item.isChecked = ui.checkBox.isChecked
            }
            // Row taps toggle the checkbox only in selection mode; otherwise they do nothing here.
            ui.rowView.setOnClickListener { v ->
                if (checkVisible) {
                    ClickTracker.track(v)
                    ui.checkBox.setChecked(!ui.checkBox.isChecked)
                    item.isChecked = ui.checkBox.isChecked
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return lstData.size
    }

    fun removeItem(mData: ServiceItem) {
        // The index is taken before removal, because the removed row's position is what
        // RecyclerView must be told.
        val position = lstData.indexOf(mData)
        lstData.remove(mData)
        notifyItemRemoved(position)
    }

    /**
     * Returns a new list of the checked items in list order, or an empty list when none are
     * checked.
     */
    fun getSelectedItems():ArrayList<ServiceItem>{
        val temp = ArrayList<ServiceItem>()
        if (lstData.isNotEmpty()) {
            for (item in lstData) {
                if (item.isChecked) {
                    temp.add(item)
                }
            }
        }
        return temp
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(mDatas: ArrayList<ServiceItem>) {
        this.lstData = mDatas
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setCheckVisible(value: Boolean) {
        checkVisible = value
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        if(h is ServiceViewHolder)
        h.bind(lstData[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceViewHolder(parent.inflate(LayoutIds.list_item_service))

    }
}
