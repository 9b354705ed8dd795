/*
 * Declares the reading side of a styled value source: subclasses answer isEnabled, reset and every
 * typed getter for an id. isSupportedType is answered here, by checking the id against a fixed set
 * built from the listed defaults classes' id values.
 */
package ui.style

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.style.ButtonDefaults
import app.style.CameraController
import app.style.GroupDetail
import app.style.SurveyDefaults
import app.style.TextDefaults
import app.style.ToolbarDefaults

abstract class TypedValueReader {

  abstract fun isEnabled(id: Int): Boolean

  abstract fun reset()

  fun isSupportedType(id: Int): Boolean {
    return supportedTypes.contains(id)
  }

  abstract fun getBoolean(id: Int): Boolean

  abstract fun getDrawable(id: Int): Drawable?

  abstract fun getColor(id: Int): Int

  abstract fun getFloat(id: Int): Float

  abstract fun getInteger(id: Int): Int

  abstract fun getTypeface(id: Int): Typeface?

  abstract fun getText(id: Int): CharSequence?

  abstract fun getColorStateList(id: Int): ColorStateList?

  abstract fun getDimensionPixelSize(id: Int): Int

  abstract fun getResourceId(id: Int): Int

  companion object {
    /**
     * Built once with the companion. isSupportedType consults only this set, never the subclass,
     * so an id missing from it reads as unsupported even if a getter could return a value for it.
     */
    private val supportedTypes = setOf(
      ToolbarDefaults.id,
      ButtonDefaults.id,
      TextDefaults.id,
      SurveyDefaults.id,
      CameraController.id,
      GroupDetail.id
    )
  }
}
