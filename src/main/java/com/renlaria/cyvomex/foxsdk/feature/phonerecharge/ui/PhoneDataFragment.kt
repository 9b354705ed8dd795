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
class PhoneDataFragment(
    private val items: List<PhoneDataItem>?,
    private val prefilledData: TransactionInfo?,
    private val promotion: ActionData?
) : Fragment() {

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
