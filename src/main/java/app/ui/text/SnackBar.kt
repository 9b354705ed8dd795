package app.ui.text

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A short message bar shown at the bottom of a screen's content for a few seconds.
 */
class SnackBar private constructor(private val parent: ViewGroup) {

    private val textView = TextView(parent.context).apply {
        setPadding(32, 24, 32, 24)
        setBackgroundColor(0xDD323232.toInt())
        setTextColor(0xFFFFFFFF.toInt())
    }

    fun setText(text: CharSequence?): SnackBar {
        textView.text = text
        return this
    }

    fun show() {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        parent.addView(textView, params)
        Handler(Looper.getMainLooper()).postDelayed({ parent.removeView(textView) }, DURATION_MS)
    }

    companion object {
        const val DURATION_MS = 3000L

        @JvmStatic
        fun make(parent: ViewGroup): SnackBar = SnackBar(parent)
    }
}
