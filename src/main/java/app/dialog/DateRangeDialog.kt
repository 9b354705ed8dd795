/*
 * Shows a bottom-sheet calendar limited to the past year and seeded from the constructor's times,
 * where the user picks a single date or one end of a range. The calendar listener checks each pick
 * against the seeded times and a 90-day limit. It enables the confirm button only for acceptable
 * picks and stores the accepted value in startTime or endTime. Confirming passes both times to the
 * OnRangeSelectListener and closes the sheet. A zero in either slot marks the side that was not
 * changed.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.StringResIds
import app.ui.binding.DateRangeCardBinding
import app.util2.DateUtils
import calendar.pager.DateRangeListener
import logging.AppLogger
import java.util.Calendar
import java.util.Locale

/**
 * Times are epoch milliseconds. In limit mode a single pick replaces startTime; otherwise it
 * replaces endTime, and the other slot is zeroed.
 */
class DateRangeDialog(
    private val mContext: Context,
    private var startTime: Long,
    private var endTime: Long,
    private val isLimitMode: Boolean,
    private val onSelectCalendar: OnRangeSelectListener,
    private val isSingleDate: Boolean = false
) : KeyboardBottomSheet() {
    private lateinit var binding: DateRangeCardBinding

    /**
     * Copies of the constructor times taken in initViews; they serve as the fixed opposite end
     * when a single pick is checked, and stay 0 until then.
     */
    private var initialStart: Long = 0
    private var initialEnd: Long = 0
    /**
     * Captured once at construction, so the single-date check compares against the moment the
     * dialog was created.
     */
    private val now = Calendar.getInstance().timeInMillis

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DateRangeCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        // Calendar view setup
        val maxDate = Calendar.getInstance(Locale.getDefault())
        // Selectable dates run from one year before now up to now.
        val minDate = Calendar.getInstance(Locale.getDefault()).apply {
            add(Calendar.YEAR, -1)
        }
        binding.calendarView.setDateRange(minDate, maxDate)
        val startDate = Calendar.getInstance(Locale.getDefault()).apply {
            timeInMillis = startTime
        }
        val endDate = Calendar.getInstance(Locale.getDefault()).apply {
            timeInMillis = endTime
        }
        binding.calendarView.setCurrentMonth(maxDate)
        if (isSingleDate) {
            binding.calendarView.setSelectedDate(startDate)
        } else {
            binding.calendarView.setSelectedRange(startDate, endDate)
        }
        // Starts enabled so the seeded times can be confirmed unchanged.
        setConfirmEnabled(true)
        initialStart = startTime
        initialEnd = endTime

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        binding.calendarView.setCalendarListener(object :
            DateRangeListener {
            override fun onStartDateSelected(startDate: Calendar) {
                // Compares the formatted text of now and of the pick and rejects a pick whose text
                // sorts before today's; endTime is zeroed so only startTime is reported.
                if (isSingleDate) {
                    val now = DateUtils.formatTimestamp(now)
                    val selectDate = DateUtils.formatTimestamp(startDate.timeInMillis)
                    if (now.compareTo(selectDate) > 0) {
                        setConfirmEnabled(false)
                    } else {
                        startTime = startDate.timeInMillis
                        endTime = 0
                        setConfirmEnabled(true)
                    }
                } else if (isLimitMode) {
                    // A start after initialEnd, or more than 90 days before it, disables confirm;
                    // a zero initialEnd skips both checks.
                    if (initialEnd > 0 && startDate.timeInMillis > initialEnd) {
                        AppLogger.logger.showMessage(
                            mContext, getString(StringResIds.errorStartAfterEnd)
                        )
                        setConfirmEnabled(false)
                    } else if (initialEnd > 0 && isExceedingThreeMonths(
                            startDate.timeInMillis, initialEnd
                        )
                    ) {
                        AppLogger.logger.showMessage(
                            mContext, getString(StringResIds.errorRangeTooLong)
                        )
                        setConfirmEnabled(false)
                    } else {
                        startTime = startDate.timeInMillis
                        endTime = 0
                        setConfirmEnabled(true)
                    }
                } else {
                    // The pick becomes the new end, checked the same way against initialStart; on
                    // success startTime is zeroed so the caller keeps its own start.
                    if (initialStart > 0 && initialStart > startDate.timeInMillis) {
                        AppLogger.logger.showMessage(
                            mContext, getString(StringResIds.errorEndBeforeStart)
                        )
                        setConfirmEnabled(false)
                    } else if (initialStart > 0 && isExceedingThreeMonths(
                            initialStart, startDate.timeInMillis
                        )
                    ) {
                        AppLogger.logger.showMessage(
                            mContext, getString(StringResIds.errorRangeTooLong)
                        )
                        setConfirmEnabled(false)
                    } else {
                        endTime = startDate.timeInMillis
                        startTime = 0
                        setConfirmEnabled(true)
                    }
                }
            }

            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                if (isExceedingThreeMonths(startDate.timeInMillis, endDate.timeInMillis)) {
                    AppLogger.logger.showMessage(
                        mContext, getString(StringResIds.errorRangeTooLong)
                    )
                    setConfirmEnabled(false)
                } else {
                    startTime = startDate.timeInMillis
                    endTime = endDate.timeInMillis
                    setConfirmEnabled(true)
                }
            }
        })
        binding.actionButton.setOnClickListener {
            onConfirmClick(it)
        }
    }

    /**
     * Counts elapsed milliseconds, not calendar months. The limit is 90 days, which is
     * 7,776,000,000 ms. A 90-day span returns false and a 91-day span (7,862,400,000 ms) returns
     * true. An end before the start gives a negative distance and also returns false.
     */
    fun isExceedingThreeMonths(startDate: Long, endDate: Long): Boolean {
        val threeMonths = 90 * 24 * 60 * 60 * 1000L
        val distance = endDate - startDate
        AppLogger.logger.log(
            "Dorvan------threeMonth: " + threeMonths + " ------distance: " + distance
        )
        return distance > threeMonths
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        binding.actionButton.isEnabled = enabled
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConfirmClick(view: View) {
        // Ignores the click while both slots are zero.
        if (startTime > 0 || endTime > 0) {
            onSelectCalendar.onRangeSelected(startTime, endTime)
            dismiss()
        }
    }

    interface OnRangeSelectListener {
        fun onRangeSelected(startTime: Long, endTime: Long)
    }
}
