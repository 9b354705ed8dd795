package com.alrebex.hifptcallmodule.altetia.custom_view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import app.widget.CircleImageSettings

/**
 * Image view shown as a circle (avatars): the view is clipped to the circle inside its bounds.
 */
class BelreRiaCircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = CircleImageSettings.INSTANCE.defStyle
) : AppCompatImageView(context, attrs, defStyle) {

    init {
        scaleType = ScaleType.CENTER_CROP
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val size = minOf(view.width, view.height)
                val left = (view.width - size) / CircleImageSettings.INSTANCE.boundsLeft.toInt()
                val top = (view.height - size) / CircleImageSettings.INSTANCE.boundsTop.toInt()
                outline.setOval(left, top, left + size, top + size)
            }
        }
        clipToOutline = true
    }
}
