package com.alrebex.hifptcallmodule.altetia.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.widget.ArcViewSettings

/**
 * Ring that fills clockwise with the share of the call's waiting time already used: a faint full
 * circle as background, and over it an arc of wheelLengthInDegree degrees.
 */
class BelreRiaArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var wheelLengthInDegree: Float = ArcViewSettings.INSTANCE.wheelLengthInDegree
        private set

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
        color = Color.argb(60, 255, 255, 255)
    }
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
        color = Color.WHITE
    }

    /**
     * rate is the used share, 0 to 1; the arc covers that share of the full turn.
     */
    fun setData(rate: Float) {
        wheelLengthInDegree = ArcViewSettings.INSTANCE.totalDegrees * rate
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawBaseWheel(canvas)
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.let {
            val rectangle = RectF(ArcViewSettings.INSTANCE.rectLeft, ArcViewSettings.INSTANCE.rectTop, width.toFloat(), height.toFloat())
            it.drawArc(rectangle, START_ANGLE, ArcViewSettings.INSTANCE.sweepAngle, ArcViewSettings.INSTANCE.isBackgroundEnabled, backgroundPaint)
        }
    }

    private fun drawBaseWheel(canvas: Canvas) {
        canvas.let {
            val margin = STROKE_WIDTH.toInt() / ArcViewSettings.INSTANCE.margin
            val rectangle = RectF(
                margin + ArcViewSettings.INSTANCE.baseOffset, margin + ArcViewSettings.INSTANCE.baseOffset,
                (width - margin).toFloat(), (height - margin).toFloat()
            )
            it.drawArc(rectangle, START_ANGLE, wheelLengthInDegree, ArcViewSettings.INSTANCE.isArcEnabled, wheelPaint)
        }
    }

    companion object {
        private const val STROKE_WIDTH = 8f
        private const val START_ANGLE = -90f
    }
}
