package calendar.pager

import java.util.Calendar

/** Told when the first date of a range is picked, and when the range is complete. */
interface DateRangeListener {
    fun onStartDateSelected(startDate: Calendar)

    fun onDateRangeSelected(startDate: Calendar, endDate: Calendar)
}
