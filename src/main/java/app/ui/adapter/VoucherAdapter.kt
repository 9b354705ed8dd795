/*
 * Shows ActionData vouchers as ticket rows in a RecyclerView, narrows them by title text and lets
 * the user pick one. Two lists are kept: allData is the full set, and shownData is the list the
 * rows are drawn from. The filter, showFilteredData, addMoreData and replaceData each reassign
 * shownData and then call notifyDataSetChanged. Selection lives in each item's selected flag, so a
 * tap in the view holder clears another selected item in allData, flips the tapped one and reports
 * it to the VoucherClickListener, which also hears whether a filter pass came back empty.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseActivity
import app.ui.binding.TicketBinding
import action.ActionData
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.StringResIds
import app.util2.ImageLoader
import app.util2.PrefsStore
import java.util.Locale
import view.ViewUtils

class VoucherAdapter(
    private val context: BaseActivity,
    private var allData: ArrayList<ActionData>,
    onItemClickListener: VoucherClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Rows are drawn from this list; while it is null, getItemCount reports 0 and no row is bound.
     * It often points at the same object as allData rather than a copy.
     */
    private var shownData: ArrayList<ActionData>? = null
    /**
     * Replaced with a fresh PrefsStore each time a row is bound.
     */
    lateinit var loader: PrefsStore
    private val onClickListener: VoucherClickListener
    fun getContext(): BaseActivity {
        return context
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching ignores case and succeeds when the filter text occurs anywhere in the
             * title, so "gift" matches "My Gift Card". Items with a null title never match. Empty
             * text returns allData itself rather than a filtered copy.
             */
            public override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterText: String = charSequence.toString()
                shownData = if (filterText.isEmpty()) allData else allData
                    .filterTo(ArrayList()) { item ->
                        item.title?.lowercase(Locale.getDefault())?.contains(
                            filterText.lowercase(
                                Locale.getDefault()
                            )
                        ) == true
                    }
                val filterResults = FilterResults()
                filterResults.values = shownData
                return filterResults
            }

            public override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // If the result is not an ArrayList, shownData becomes null and the list shows no
                // rows.
                shownData = filterResults.values as? ArrayList<ActionData>
                // A null list takes the else branch, so only a real empty list triggers
                // onEmptyResult with the searched text.
                if (shownData != null && shownData!!.isEmpty()) {
                    onClickListener.onEmptyResult(charSequence.toString())
                } else {
                    onClickListener.onResultsShown()
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return if (shownData != null) shownData!!.size else 0
    }

    /**
     * Searches allData, so a selected item is found even when the current filter hides it.
     */
    fun findSelectedItem(): ActionData? = getSelectedData()

    fun getSelectedData(): ActionData? {
        // Returns the first item whose flag is exactly true; a null flag counts as unselected, and
        // null is returned when nothing is selected.
        for (actionData in allData) {
            if (actionData.selected == true) {
                return actionData
            }
        }
        return null
    }

    fun addMoreData(moreData: ArrayList<ActionData>) {
        val previousSize = allData.size
        allData.addAll(moreData)
        // Any active filter is dropped, and the whole list is shown again with the new items at
        // the end.
        shownData = allData
        notifyDataSetChanged()
    }

    fun replaceData(mDatas: ArrayList<ActionData>) {
        // Empties the previous list object in place before the new one is adopted, and resets the
        // view to the unfiltered data.
        allData.clear()
        allData = mDatas
        shownData = allData
        notifyDataSetChanged()
    }

    fun showFilteredData(lstVoucherCode: ArrayList<ActionData>) {
        // Only the visible rows change; allData, which selection and the filter use, keeps its
        // items.
        shownData = lstVoucherCode
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VoucherViewHolder) {
            // The position indexes shownData, so it must be below the size that getItemCount
            // reported from the same list.
            holder.bind(if (shownData != null) shownData!![position] else null)
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val voucherTicketView: View = ViewUtils.inflate(parent, LayoutIds.itemVoucher)
        return VoucherViewHolder(voucherTicketView)
    }

    interface VoucherClickListener {
        fun onItemSelected(actionData: ActionData?)
        fun onEmptyResult(searchedText: String?)
        fun onResultsShown()
    }

    inner class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            actionData: ActionData?
        ) {
            if (actionData != null) {
                val binding: TicketBinding = TicketBinding.bind(itemView)
                loader = PrefsStore(context)
                // Either icon is set on every bind so a recycled row never keeps the previous
                // item's state.
                if (actionData.selected == true) {
                    binding.statusImage.setImageResource(DrawableRes.checkedIcon)
                } else {
                    binding.statusImage.setImageResource(DrawableRes.uncheckedIcon)
                }
                ImageLoader.loadWithFallback(context, actionData.imageUrl, binding.imvVourcher)
                binding.dateText.setText(actionData.title)
                val description = actionData.description
                // A null description clears the field so a recycled row does not show old text.
                if (description != null) {
                    binding.amountText.setText(description)
                } else {
                    binding.amountText.setText("")
                }
                // Only the footer area reacts to taps.
                binding.footerLayout.setOnClickListener({ v -> onItemClick(actionData, this@VoucherAdapter, v) })
                // The badge shows what is left, quantity minus usedQuantity; it is hidden when
                // quantity is null or nothing is left.
                if (actionData.quantity != null && actionData.quantity?.minus(actionData.usedQuantity) != 0) {
                    ViewUtils.show(binding.titleText)
                    // More than nine left shows the overflow text: quantity 12 with 2 used leaves
                    // 10, so the overflow string appears, while quantity 5 with 2 used shows "3".
                    if (actionData.quantity!! - actionData.usedQuantity > 9) {
                        binding.titleText.setText(context.getString(StringResIds.countOverflow))
                    } else {
                        binding.titleText.setText(
                            java.lang.String.valueOf(
                                if (actionData.quantity != null) actionData.quantity!! - actionData.usedQuantity else null
                            )
                        )
                    }
                } else {
                    ViewUtils.hide(binding.titleText)
                }
            }
        }

        fun onItemClick(actionData: ActionData, voucherAdapter: VoucherAdapter, v: View?) {
            var selectedFound: ActionData? = null
            // True when the tapped item is not yet selected, so this tap selects it; tapping an
            // already selected item unselects it and leaves nothing selected.
            val found = actionData.selected != true
            if (found) {
                // Only the first other selected item in allData is cleared, and the search
                // includes items hidden by the filter. For example, with A selected, tapping B
                // sets A to false and B to true.
                for (tempData in voucherAdapter.allData) {
                    if (tempData.selected == true) {
                        selectedFound = tempData
                        break
                    }
                }
                if (selectedFound != null) {
                    selectedFound.selected = false
                }
            }
            actionData.selected = found
            // Every row is redrawn so both the old and new item show their updated icon.
            voucherAdapter.notifyDataSetChanged()
            // The listener gets the tapped item whether the tap selected or unselected it.
            voucherAdapter.onClickListener.onItemSelected(actionData)
        }
    }

    init {
        // Starts unfiltered, with shownData sharing the allData list.
        shownData = allData
        onClickListener = onItemClickListener
    }
}

/** The voucher's image. */
private val TicketBinding.imvVourcher get() = logoImage
