/*
 * Lists history elements in one row per date key, each row holding a nested list backed by its own
 * HistoryItemAdapter. Positions index dateKeys, which setData builds in lstData's sorted key order
 * and appendData extends, so dateKeys must hold one key per lstData entry. setExpanded changes a
 * shared flag and notifies each group with a payload. That payload routes to refreshChildAdapter,
 * so the existing child adapter only changes amount visibility instead of being rebuilt. Clicks on
 * any element reach the single listener that is passed through to every child adapter.
 */
package app.history

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import q7.HistoryElement
import app.res.LayoutIds
import app.ui.binding.StatementBinding
import app.util2.AppUtils
import view.ViewUtils
import java.util.SortedMap

class GroupedHistoryAdapter(
    val mContext: Context,
    private var lstData: SortedMap<String, ArrayList<HistoryElement>>,
    private val onItemMemberClickListener: OnHistoryItemClickListener,
    private val imageEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dateKeys = ArrayList<String>()
    private val viewPool = RecyclerView.RecycledViewPool()
    private var expanded: Boolean = true

    /**
     * The property getter would compile to the same JVM method as the isExpanded() function below,
     * so it is renamed to avoid the clash; both return expanded.
     */
    @get:JvmName("isExpandedValue")
    val isExpanded: Boolean
        get() = expanded

    fun isExpanded(): Boolean = isExpanded

    override fun getItemCount():Int {
        return lstData.size
    }

    fun appendData(hashData: SortedMap<String, ArrayList<HistoryElement>>) {
        // Index of the last group; appendData expects at least one group to be loaded already.
        val itemSize = lstData.size - 1
        val lastkey = this.dateKeys[itemSize]

        for (entry in hashData.entries) {
            // An incoming entry with the same key as the last group extends that group's list in
            // place instead of adding a row.
            if (entry.key == lastkey) {
                var listObject  = lstData[lastkey]
                if(listObject !=null){
                    listObject.addAll(listObject.size, hashData[lastkey]!!)
                    lstData[lastkey] = listObject
                }
            } else {
                // New keys go to the end of dateKeys, which matches lstData's sorted order only
                // when they sort after the existing keys.
                this.dateKeys.add(this.dateKeys.size, entry.key)
                this.lstData[entry.key] = hashData[entry.key]!!
            }
        }
         // The merged group is refreshed and the new groups are inserted after it. Example: 3 old
         // groups plus 2 new refresh row 2 and insert 2 rows from row 3.
         notifyItemChanged(itemSize)
         notifyItemRangeInserted(itemSize + 1, itemCount - itemSize - 1)
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        // "dateKeys.size()" item'ları güncelle - tüm grupları refresh et
        for (i in dateKeys.indices) {
            // The true payload makes the payload overload take its partial branch.
            notifyItemChanged(i, true)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is GroupViewHolder) {
            if (payloads.isEmpty()) {
                // Full bind
                super.onBindViewHolder(holder, position, payloads)
            } else {
                // Partial update - sadece expanded durumu değişti, adapter'ı yeniden set etme
                holder.refreshChildAdapter()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ViewUtils.inflate(parent, LayoutIds.L0,false)
        return GroupViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupViewHolder) {
            val mData = this.dateKeys[position]
            holder.bindGroup(mData)
        }
    }

    fun setData(mDatas: SortedMap<String, ArrayList<HistoryElement>>) {
        this.lstData = mDatas
        this.dateKeys.clear()
        for (entry in lstData.entries) {
            this.dateKeys.add(entry.key)
        }
        notifyDataSetChanged()
    }

    interface OnHistoryItemClickListener {
        fun onHistoryItemClick(element: HistoryElement)
    }

    internal inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var childAdapter: HistoryItemAdapter

        fun bindGroup(mData: String) {
            val holder = StatementBinding.bind(itemView)
            holder.dateText.text = mData
            val saveModel = lstData[mData]
            // The first element of the group supplies the monthly totals shown in the footer.
            val infoModel = if ((saveModel != null)) saveModel[0] else null

            // INVISIBLE keeps the row's space while hiding the footer and list when the group has
            // no data.
            holder.footerLayout.visibility = if (infoModel != null) View.VISIBLE else View.INVISIBLE
            holder.listLayout.visibility = if (infoModel != null) View.VISIBLE else View.INVISIBLE

            if (infoModel != null) {
                // Null totals count as 0 in these comparisons. Only a positive add total gets a
                // "+" prefix, and only a positive sub total gets a "-" prefix. For example, 500
                // and 200 show with "+" and "-" before their formatted values, while 0 shows
                // without a sign.
                if ((infoModel.totalAddAmountMonth ?: 0L) > 0L) {
                    holder.balanceText.setMoneyText("+" + AppUtils.formatMoney(infoModel.totalAddAmountMonth))
                } else {
                    holder.balanceText.setMoneyText(AppUtils.formatMoney(infoModel.totalAddAmountMonth))
                }

                if ((infoModel.totalSubAmountMonth ?: 0L) > 0L) {
                    holder.totalText.setMoneyText("-" + AppUtils.formatMoney(infoModel.totalSubAmountMonth))
                } else {
                    holder.totalText.setMoneyText(AppUtils.formatMoney(infoModel.totalSubAmountMonth))
                }
            }

            // A full bind builds a new child adapter and layout manager each time;
            // refreshChildAdapter relies on this having run first for the holder.
            childAdapter = HistoryItemAdapter(this@GroupedHistoryAdapter.mContext, lstData[mData], onItemMemberClickListener, imageEnabled)
            holder.transactionList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = childAdapter
                setHasFixedSize(true)
                // Nested scrolling is off so the inner list moves with the outer list.
                isNestedScrollingEnabled = false
            }

            // İlk durumu uygula
            childAdapter.setAmountsVisible(expanded)
        }

        fun refreshChildAdapter() {
            // Sadece visibility'yi güncelle, adapter'ı yeniden oluşturma
            childAdapter.setAmountsVisible(expanded)
        }
    }
}
