package calendar.pager

import java.util.Calendar

/**
 * The selectable bounds of the calendar and the selected range within them. The selection starts
 * as the whole range; a pick of a start date waits for its end date.
 */
class DateRangeCalendarManager(
    private val _minValue: Calendar,
    private val _maxValue: Calendar
) {
    private var minSelected: Calendar = _minValue.clone() as Calendar
    private var maxSelected: Calendar = _maxValue.clone() as Calendar

    /** True after a start date is picked and before its end date is. */
    var isAwaitingEnd: Boolean = false
        private set

    val minSelectedDate: Calendar get() = minSelected

    val maxSelectedDate: Calendar get() = maxSelected

    fun setMinSelectedDate(date: Calendar) {
        minSelected = date
    }

    fun setMaxSelectedDate(date: Calendar) {
        maxSelected = date
        isAwaitingEnd = false
    }

    fun isSelectable(date: Calendar): Boolean = !date.before(_minValue) && !date.after(_maxValue)

    fun isInSelectedRange(date: Calendar): Boolean =
        if (isAwaitingEnd) sameDay(date, minSelected) else !date.before(dayStart(minSelected)) && !date.after(maxSelected)

    /** Picks [date] as a new start (the range then waits for its end). */
    fun startRange(date: Calendar) {
        minSelected = date
        maxSelected = date
        isAwaitingEnd = true
    }

    private fun dayStart(date: Calendar): Calendar = (date.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    private fun sameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
