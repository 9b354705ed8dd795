package app.util2

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * A touch listener that reports a single tap to onSingleTap (through a GestureDetector); the
 * touch is consumed, so the view under it does not also receive the tap.
 */
open class TouchGestureListener(context: Context) : View.OnTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }
    })

    open fun onSingleTap() {}

    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
