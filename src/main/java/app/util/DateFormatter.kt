/*
 * Formats epoch milliseconds with a caller-given SimpleDateFormat pattern, in the default locale
 * and time zone, using a new formatter on each call.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date

object DateFormatter {
    val helper = DateFormatterImpl()
    val formatStyle: Int = StepResult.instance.getFormatStyle()

    fun format(millis: Long, pattern: String): String = helper.format2(millis, pattern)

    class DateFormatterImpl {
        fun format2(millis: Long, pattern: String): String {
            val date = Date(millis)
            return SimpleDateFormat(pattern).format(date)
        }
    }
}
