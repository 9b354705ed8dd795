package app.ui.style

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Applies a selection style (R.style.selected / unselected ...) to a row: a text view takes its text
 * appearance, any other view its background.
 */
fun View.setStyle(styleRes: Int) {
    if (this is TextView) {
        TextViewCompat.setTextAppearance(this, styleRes)
        return
    }
    val attrs = context.obtainStyledAttributes(styleRes, intArrayOf(android.R.attr.background))
    attrs.getDrawable(0)?.let { background = it }
    attrs.recycle()
}
