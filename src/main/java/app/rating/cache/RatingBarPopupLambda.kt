/*
 * Holds a popup's title, message and dismiss callback and passes all three to
 * JalviVoSheet.ratingPopup when composed.
 */
package app.rating.cache

import androidx.compose.runtime.Composable

class RatingBarPopupLambda(
    private val title: String,
    private val message: String,
    private val onDismiss: () -> Unit,
) {
    @Composable
    fun renderContent() {
        JalviVoSheet.ratingPopup(title, message, onDismiss)
    }
}
