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

    /** The word's colour as the theme gives it, for the tabs that are not selected. */
    private val wordColor = label.textColors

    /** The selected tab shows its icon and word in the primary colour; the others, a grey icon and the plain word. */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val primary = context.getColor(com.renlaria.cyvomex.foxsdk.R.color.ph_primary)
        icon.setColorFilter(if (selected) primary else context.getColor(com.renlaria.cyvomex.foxsdk.R.color.ph_grey))
        if (selected) label.setTextColor(primary) else label.setTextColor(wordColor)
    }

    /** Called on the tapped tab as its page opens: it becomes the bar's selected tab and the others are deselected. */
    fun deselect() {
        val bar = parent as? ViewGroup ?: return
        for (i in 0 until bar.childCount) bar.getChildAt(i).isSelected = bar.getChildAt(i) === this
    }
}
