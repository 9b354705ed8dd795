package com.renlaria.cyvomex.foxsdk.common.view.calendarview.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import calendar.pager.DateRangeCalendarManager
import calendar.pager.DateRangeListener
import calendarstyle.CalendarStyleAttr
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One month of the date-range calendar: a title and a 7-column grid of days. Tapping a day picks
 * the start of a range, tapping a later day completes it; the selected days are highlighted.
 */
class DateRangeMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: DateRangeListener? = null

    init {
        orientation = VERTICAL
    }

    fun setCalendarListener(listener: DateRangeListener?) {
        this.listener = listener
    }

    fun bindMonth(style: CalendarStyleAttr, month: Calendar, manager: DateRangeCalendarManager) {
        removeAllViews()
        addView(TextView(context).apply {
            text = SimpleDateFormat("MM/yyyy", Locale.getDefault()).format(month.time)
            gravity = Gravity.CENTER
        })
        val first = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        val leading = (first.get(Calendar.DAY_OF_WEEK) - first.firstDayOfWeek + 7) % 7
        val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        var row: LinearLayout? = null
        for (cell in 0 until leading + days) {
            if (cell % 7 == 0) {
                row = LinearLayout(context).also { addView(it) }
            }
            val dayView = TextView(context).apply {
                gravity = Gravity.CENTER
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            }
            row!!.addView(dayView)
            if (cell < leading) continue
            val day = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, cell - leading + 1) }
            dayView.text = day.get(Calendar.DAY_OF_MONTH).toString()
            dayView.isEnabled = manager.isSelectable(day)
            if (manager.isInSelectedRange(day)) dayView.setBackgroundColor(Color.LTGRAY)
            dayView.setOnClickListener {
                if (!style.isEditable || !manager.isSelectable(day)) return@setOnClickListener
                if (manager.isAwaitingEnd && !day.before(manager.minSelectedDate)) {
                    manager.setMaxSelectedDate(day)
                    listener?.onDateRangeSelected(manager.minSelectedDate, day)
                } else {
                    manager.startRange(day)
                    listener?.onStartDateSelected(day)
                }
            }
        }
        // Rows of the last week keep the grid's columns.
        row?.let { while (it.childCount < 7) it.addView(TextView(context).apply { layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f) }) }
    }
}
