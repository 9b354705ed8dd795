/*
 * Shows a mixed list of lending and vehicle models in a spinner. The closed view and each
 * drop-down row go through one shared builder, which picks the label text by the item's runtime
 * type. The items field and ArrayAdapter hold the same list object. Replacing items therefore
 * changes the list the adapter reads, and the adapter is then told to refresh.
 */
package app.adapter5

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.cartype.CarTypeListResponse
import app.cartype.PurposeResponse
import app.cartype.SeatList
import app.cartype.TypeListResponse
import app.res.LayoutIds
import app.ui.binding.SpinnerItemBinding
import lending.model.District
import lending.model.EducationStatus
import lending.model.Location

@Suppress("UNCHECKED_CAST")
open class CustomSpinnerAdapter(
    mContext: Context,
    list: ArrayList<*>?
) : ArrayAdapter<Any?>(mContext, 0, (list as ArrayList<Any?>?)!!) {
    private var items: ArrayList<Any?>? = list as ArrayList<Any?>?

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        buildView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        buildView(position, convertView, parent)

    fun buildView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        val view = convertView
            ?: LayoutInflater.from(context).inflate(
                LayoutIds.itemSpinner,
                parent,
                false
            )
        val binding = SpinnerItemBinding.bind(view)
        // Types not listed get an empty label instead of failing.
        val displayText = when (item) {
            is PurposeResponse -> item.getPurposeDisplayName() ?: ""
            is TypeListResponse -> item.usageTypeDisplayName ?: ""
            is CarTypeListResponse -> item.getCarTypeDisplayName() ?: ""
            is SeatList -> item.seatCount.toString()
            is EducationStatus -> item.getDisplayValue().toString()
            is District -> item.value.toString()
            is Location -> item.getDescriptionVn().toString()
            else -> ""
        }

        binding.label.text = displayText
        return view
    }

    fun getItems() = items

    fun replaceItems(mData: List<Any?>) {
        items?.clear()
        items!!.addAll(mData)
        notifyDataSetChanged()
    }

    /**
     * Puts firstOption at index 0, ahead of the list. For example, [a, b] with a hint gives [hint,
     * a, b], three rows, while a null list leaves only the hint.
     */
    fun setItemsWithFirst(list: List<Any?>?, firstOption: Any?) {
        items?.clear()
        items!!.add(firstOption)
        list?.let { items!!.addAll(it) }
        notifyDataSetChanged()
    }
}
