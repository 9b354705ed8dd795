/*
 * Presents a history filter sheet with two grids of checkable items (data types and statuses) and
 * a start and end time, all pre-filled from a HistoryRequest. Items are checked to match the
 * request's ids and names, or all checked when the request lists none. The times default to the
 * last three months when the request lacks either one. Tapping a time opens a DateRangeDialog
 * whose result updates only the side it reports. Confirming builds a new HistoryRequest from the
 * grids and times, converts milliseconds back to seconds, hands it to the OnFilterConfirmListener
 * and closes the sheet.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.history.FilterAdapter
import app.ui.binding.CardListBinding
import app.util2.DateUtils
import logging.AppLogger
import q7.CheckableItem
import q7.HistoryFilter
import q7.HistoryRequest
import view.ViewUtils
import java.util.Calendar

class HistoryFilterDialog(
    private val mContext: Context,
    private val lstDataType: HistoryFilter,
    private var historyRequest: HistoryRequest,
    private val onItemDialogClickListener: OnFilterConfirmListener
) : KeyboardBottomSheet() {
    private lateinit var binding: CardListBinding
    private var dataTypeAdapter: FilterAdapter? = null
    private var historyAdapter: FilterAdapter? = null
    /**
     * Held in milliseconds, while HistoryRequest carries seconds; conversion happens on load and
     * on confirm.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CardListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        setupViews()
    }

    private fun setupViews() {
        ViewUtils.hide(binding.priceText)
        ViewUtils.hide(binding.itemList)

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        val allList = lstDataType.type
        if (!allList.isNullOrEmpty()) {
            val selectList = historyRequest.typeIds()
            if (!selectList.isNullOrEmpty()) {
                // Each type ends up checked exactly when its id matches some selected id. A match
                // sets true and stops the inner loop; earlier misses only set false first.
                for (i in allList) {
                    for (j in selectList) {
                        if (i.getId().equals(j)) {
                            i.setChecked(true)
                            break
                        } else {
                            i.setChecked(false)
                        }
                    }
                }
            } else {
                // An empty or missing id list in the request leaves every type checked.
                for (i in allList) {
                    i.setChecked(true)
                }
            }
        }
        val allStatus = lstDataType.status
        if (!allStatus.isNullOrEmpty()) {
            // Statuses are matched by name against the request's typeNames, with the same
            // check-all default.
            val selectStatus = historyRequest.typeNames()
            if (!selectStatus.isNullOrEmpty()) {
                for (i in allStatus) {
                    for (j in selectStatus) {
                        if (i.getName().equals(j)) {
                            i.setChecked(true)
                            break
                        } else {
                            i.setChecked(false)
                        }
                    }
                }
            } else {
                for (i in allStatus) {
                    i.setChecked(true)
                }
            }
        }

        val startTimeReq = historyRequest.startTime()
        val endTimeReq = historyRequest.endTime()
        // Both request times must be non-null and positive to be used. Otherwise the window runs
        // from three calendar months before now up to now.
        if ((if (startTimeReq == null) 0L else startTimeReq) > 0 && (if (endTimeReq == null) 0L else endTimeReq) > 0) {
            startTime = historyRequest.startTime()!! * 1000
            endTime = historyRequest.endTime()!! * 1000
        } else {
            val calendar = Calendar.getInstance()
            endTime = calendar.timeInMillis
            calendar.add(Calendar.MONTH, -3)
            startTime = calendar.timeInMillis
        }
        binding.subtitleText.text = DateUtils.formatTimestamp(startTime)
        binding.titleText.text = DateUtils.formatTimestamp(endTime)

        // Touching any type item clears the select-all box, so confirm then sends the individually
        // checked ids.
        dataTypeAdapter = FilterAdapter(mContext, lstDataType.type, object :
            FilterAdapter.OnFilterItemClickListener {
            override fun onItemMemberClick(
                checkBox: CheckBox, data: CheckableItem
            ) {
                binding.agreeCheckBox.isChecked = false
            }
        })
        historyAdapter = FilterAdapter(mContext, lstDataType.status, EmptyCheckListener())

        binding.historyList?.apply {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = dataTypeAdapter
        }
        binding.itemList?.apply {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = historyAdapter
        }

        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.agreeCheckBox.setOnClickListener { onSelectAllClick(it) }
        binding.subtitleText.setOnClickListener { onStartTimeClick(it) }
        binding.titleText.setOnClickListener { onEndTimeClick(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConfirmClick(view: View) {
        val request = HistoryRequest()
        val typeIds = dataTypeAdapter?.getSelectedIds()
        // With select-all checked, no type ids are set, so the request has no type restriction.
        // Otherwise the checked ids are sent, or null if none are checked.
        if (!binding.agreeCheckBox.isChecked) {
            if (!typeIds.isNullOrEmpty()) {
                request.setTypeIds(typeIds)
            } else {
                request.setTypeIds(null)
            }
        }
        val typeNames = historyAdapter?.getSelectedNames()
        // Status names are added only when at least one is checked.
        if ((if (typeNames == null) 0 else typeNames.size) > 0) request.setTypeNames(typeNames)
        request.setStartTime(startTime / 1000)
        request.setEndTime(endTime / 1000)
        onItemDialogClickListener.onFilterConfirmed(request)
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSelectAllClick(view: View) {
        dataTypeAdapter?.selectAll(binding.agreeCheckBox.isChecked)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onStartTimeClick(view: View) {
        showDatePicker(true)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onEndTimeClick(view: View) {
        showDatePicker(false)
    }

    /**
     * The flag becomes DateRangeDialog's isLimitMode. True, from the start-time label, lets the
     * pick move the start against the current end; false moves the end against the current start.
     * The nested dialog reports 0 for the side it did not change, so only positive values are
     * copied back along with their labels.
     */
    fun showDatePicker(day: Boolean) {
        DateRangeDialog(
            mContext,
            startTime,
            endTime,
            day,
            object : DateRangeDialog.OnRangeSelectListener {
                override fun onRangeSelected(startTime: Long, endTime: Long) {
                    AppLogger.logger.log(
                        "Dorvan-----startTime: " + startTime + " ------endTime: " + endTime
                    )
                    if (startTime > 0) {
                        this@HistoryFilterDialog.startTime = startTime
                        binding.subtitleText.text = DateUtils.formatTimestamp(startTime)
                    }
                    if (endTime > 0) {
                        this@HistoryFilterDialog.endTime = endTime
                        binding.titleText.text = DateUtils.formatTimestamp(endTime)
                    }
                }
            }).show(childFragmentManager, "SELECT_TIME")
    }

    /**
     * Replaces the request before showing, so setupViews reads the new one when the view is built.
     */
    fun showFilter(fragmentManager: FragmentManager, request: HistoryRequest) {
        historyRequest = request
        show(fragmentManager, "FILTER_HISTORY")
    }

    /**
     * Listener for the status grid, which has no select-all box to keep in sync.
     */
    class EmptyCheckListener : FilterAdapter.OnFilterItemClickListener {
        override fun onItemMemberClick(
            checkBox: CheckBox, data: CheckableItem
        ) {
            // Status items need no reaction to check changes
        }
    }

    interface OnFilterConfirmListener {
        fun onFilterConfirmed(request: HistoryRequest?)
    }
}
