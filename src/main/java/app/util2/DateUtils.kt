/*
 * Date helpers that format epoch milliseconds as dd/MM/yyyy, test an epoch-seconds value for being
 * over a day old, and convert "yyyy/MM/dd HH:mm:ss" strings to dd/MM/yyyy.
 */
package app.util2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    @JvmStatic
    fun formatTimestamp(timestamp: Long?): String {
        timestamp?.let {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()) // Customize the date format as needed
            return sdf.format(Date(it))
        }
        return ""
    }

    /**
     * The timestamp must be in epoch seconds. For example, with now at 100000 s, a timestamp of
     * 13000 gives 87000 > 86400, so the result is true.
     */
    fun isOlderThanOneDay(timestamp: Long): Boolean {
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        val oneDayInSeconds = 24 * 60 * 60 // 1 day in seconds

        return currentTimeSeconds - timestamp > oneDayInSeconds
    }

    fun reformatDateString(dateString: String?): String {
        return try {
            // Null, empty or unparsable input all yield an empty string.
            if (dateString.isNullOrEmpty()) return ""
            val originalFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            val targetFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val date = originalFormat.parse(dateString)
            val formattedDate = targetFormat.format(date)
            formattedDate
        } catch (e: Exception) {
            ""
        }
    }
}
