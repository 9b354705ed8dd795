package com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import action.ActionData
import app.item.PhoneData as PhoneDataItem
import app.transaction.TransactionInfo
import app.ui.adapter.PhoneDataAdapter
import app.ui.text.BaseIntAdapter
import app.ui.text.Selectable

/**
 * One tab of data packs on the data recharge screen. The pack of the prefilled data, else the
 * promotion's first product, starts selected; a tap selects another.
 */
class PhoneDataFragment() : Fragment() {

    // The packs, the prefilled data and the promotion are kept in the arguments, so the system can
    // recreate the tab with its no-argument constructor.
    constructor(items: List<PhoneDataItem>?, prefilledData: TransactionInfo?, promotion: ActionData?) : this() {
        arguments = Bundle().apply {
            putParcelableArrayList("KEY_DATA_PACKS", items?.let { ArrayList(it) })
            putParcelable("KEY_PREFILLED_DATA", prefilledData)
            putParcelable("KEY_PROMOTION", promotion)
        }
    }

    private val items: List<PhoneDataItem>? get() = arguments?.getParcelableArrayList("KEY_DATA_PACKS", PhoneDataItem::class.java)
    private val prefilledData: TransactionInfo? get() = arguments?.getParcelable("KEY_PREFILLED_DATA", TransactionInfo::class.java)
    private val promotion: ActionData? get() = arguments?.getParcelable("KEY_PROMOTION", ActionData::class.java)

    var selectedItem: PhoneDataItem? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ArrayList<Selectable>(items.orEmpty())
        val adapter = PhoneDataAdapter(list)
        val code = prefilledData?.productCode ?: promotion?.options?.firstOrNull()?.code
        val start = list.indexOfFirst { (it as PhoneDataItem).code == code }
        if (start >= 0) {
            adapter.selectItem(start)
            selectedItem = items?.get(start)
        }
        adapter.setOnItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                adapter.selectItem(position)
                selectedItem = items?.getOrNull(position)
            }
        })
        return RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, 3)
            this.adapter = adapter
        }
    }
}
