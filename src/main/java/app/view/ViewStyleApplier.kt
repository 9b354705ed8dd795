package app.view

import android.view.View
import app.style.StyleApplier
import app.style.StyleAttr
import ui.style.TypedValueReader

/** Applies the view-level part of a style: background and alpha. */
class ViewStyleApplier(view: View) : StyleApplier(view) {

    override val attrs: IntArray
        get() = ATTRS

    override fun afterApply(attr: StyleAttr, reader: TypedValueReader) {
        if (reader.isEnabled(BACKGROUND)) view.background = reader.getDrawable(BACKGROUND)
        if (reader.isEnabled(ALPHA)) view.alpha = reader.getFloat(ALPHA)
    }

    private companion object {
        // Sorted, as obtainStyledAttributes needs: background (0x010100d4) before alpha (0x0101031f).
        val ATTRS = intArrayOf(android.R.attr.background, android.R.attr.alpha)
        const val BACKGROUND = 0
        const val ALPHA = 1
    }
}
