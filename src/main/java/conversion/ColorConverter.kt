package conversion

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import graphics.Color

/** Animation's two-way converter between a colour and its four-component vector. */
typealias ColorConverter = TwoWayConverter<Color, AnimationVector4D>

/** The four-component animation vector (alpha, then three colour components). */
typealias RotationListener = AnimationVector4D

object CoroutineDispatchers {
    fun createColorConverter(
        toVector: (Color) -> RotationListener,
        fromVector: (RotationListener) -> Color
    ): ColorConverter = TwoWayConverter(toVector, fromVector)
}
