/*
 * Draws an overlay in the theme's overlay color with a transparent circular hole in the centre.
 * onSizeChanged allocates an offscreen bitmap and canvas that match the view's size. onDraw fills
 * that bitmap, erases the circle with a CLEAR paint and copies the result onto the view's canvas,
 * so onSizeChanged must run before the first draw.
 */
package com.renlaria.cyvomex.foxsdk.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import app.res.ColorRes
import app.util2.MiscUtils

class CircleView : View {
    private var mPaint: Paint? = null
    var cv: Canvas? = null
    var bm: Bitmap? = null

    constructor(context: Context?) : super(context) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initPaint()
    }

    private fun initPaint() {
        mPaint = Paint()
        mPaint!!.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        mPaint!!.setAntiAlias(true)
    }

    override fun onDraw(canvas: Canvas) {

        val w = getWidth()
        val h = getHeight()

        // The radius is half the shorter side, and the hole is 55 px smaller than that. For a
        // 400x300 view the radius is 150, so the hole has radius 95 and is centred at (200, 150).
        val radius = if ((w > h)) {
            (h / 2f)
        } else {
            (w / 2f)
        }

        // Erasing first stops a translucent overlay color from building up across redraws, because
        // drawColor blends over what is already in the bitmap.
        bm!!.eraseColor(Color.TRANSPARENT)
        cv?.drawColor((MiscUtils.resolveThemeAttribute(context, ColorRes.overlayColor)))
        cv?.drawCircle(w / 2f, h / 2f, radius - 55, mPaint!!)
        canvas.drawBitmap(bm!!, 0f, 0f, null)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A new bitmap is allocated only when the width or height actually changes.
        if (((w != oldw) || h != oldh)) {
            bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            cv = Canvas(bm!!)
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
