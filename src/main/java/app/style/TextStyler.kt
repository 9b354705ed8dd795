package app.style

import android.widget.TextView
import androidx.annotation.StyleRes
import app.text.TextViewStyler

/** Applies a text style resource (R.style.X) to a TextView through [TextViewStyler]. */
object TextStyler {
    fun applyStyle(view: TextView, @StyleRes styleRes: Int) {
        TextViewStyler(view).applyStyleRes(styleRes)
    }
}
