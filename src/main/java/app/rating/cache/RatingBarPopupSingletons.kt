package app.rating.cache

import androidx.compose.runtime.Composable

// Shared empty composable content of the rating popup.
class RatingBarPopupSingletons private constructor() {
    /**
     * A composable that renders nothing, shared through the single instance.
     */
    val popupContent: @Composable () -> Unit = {}
    companion object {
        val instance = RatingBarPopupSingletons()
    }
}
