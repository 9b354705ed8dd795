/*
 * Shows a bottom sheet with a two-column grid of checkable items and reports the chosen ids to a
 * listener. initViews depends on inflateContent having set the binding first. The adapter works on
 * the caller's own item list, so check changes land on those same objects. Confirming builds a
 * HistoryRequest, hands it to the listener, and then dismisses the sheet.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CheckableListAdapter
import app.ui.binding.CardListBinding
import q7.CheckableItem
import q7.HistoryRequest
import app.res.StringResIds
import view.hide

class FilterHistoryDialog(
    private val mContext: Context,
    private var lstDataType: ArrayList<CheckableItem>,
    private val onItemDialogClickListener: OnFilterSelectedListener
) : KeyboardBottomSheet() {

    private var adapter: CheckableListAdapter? = null

    /**
     * Set in inflateContent; reading it before that throws.
     */
    private lateinit var binding: CardListBinding

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CardListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        setupViews()
    }

    private fun setupViews() {
        binding.discountText.setText(StringResIds.title_filter_history)
        binding.agreeCheckBox.hide()
        binding.totalText.hide()
        binding.totalText.hide()
        binding.footerText.hide()
        binding.subtitleText.hide()
        binding.titleText.hide()
        binding.footerDivider.hide()
        binding.headerDivider.hide()
        
        // Mục đầu tiên được chọn thì chọn tất cả các mục
        val isSelectedAll = lstDataType.isNotEmpty() && lstDataType[0].isChecked
        // A checked first item means select all, so [true, false, false] becomes all true. This
        // changes the caller's item objects in place.
        if (isSelectedAll) lstDataType.onEach { it.isChecked = true }
        
        adapter = CheckableListAdapter(mContext, lstDataType)
        binding.historyList?.apply {
            layoutManager = GridLayoutManager(mContext, 2)
            // Qualified because a bare adapter inside apply would mean the RecyclerView's own
            // property.
            adapter = this@FilterHistoryDialog.adapter
        }
        
        binding.confirmButton.setOnClickListener {
            val request = HistoryRequest()
            val selectedIds = adapter?.getSelectedIds()
            // No selection, whether null or empty, sends null rather than an empty list.
            if (!selectedIds.isNullOrEmpty()) {
                request.selectedIds = selectedIds
            } else {
                request.selectedIds = null
            }
            onItemDialogClickListener.onFilterSelected(request)
            dismiss()
        }
        
        binding.agreeCheckBox.setOnClickListener {
            adapter?.selectAll(binding.agreeCheckBox.isChecked)
        }
    }

    fun showFilterHistory(fragmentManager: FragmentManager) {
        // Shows the sheet under the tag FILTER_HISTORY through the given manager.
        show(fragmentManager, "FILTER_HISTORY")
    }

    interface OnFilterSelectedListener {
        fun onFilterSelected(request: HistoryRequest)
    }
}
