package app.ui.text

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One tab of the home screen's bottom bar: its icon above its word, and a badge with a count
 * (hidden at 0). The caller adds it to the bar.
 */
class TabItemView(parent: ViewGroup, word: CharSequence?) : FrameLayout(parent.context) {
    private val icon = ImageView(context)
    private val badge = TextView(context)
    private val label = TextView(context).apply { text = word; textSize = 12f }

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL }
        column.addView(icon)
        column.addView(label)
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(badge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        badge.visibility = GONE
    }

    fun setImageResource(resId: Int) = icon.setImageResource(resId)

    fun setBadgeCount(count: Int?) {
        badge.text = (count ?: 0).toString()
        badge.visibility = if ((count ?: 0) > 0) VISIBLE else GONE
    }

    fun deselect() {
        isSelected = false
    }
}
