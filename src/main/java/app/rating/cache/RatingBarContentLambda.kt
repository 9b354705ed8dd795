/*
 * Holds a title and message and, when composed, passes them to JalviVoSheet.ratingBar with null
 * for its other two arguments.
 */
package app.rating.cache

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class RatingBarContentLambda(private val title: String, private val message: String) {
    @Composable
    fun renderContent(scope: ColumnScope) {
        JalviVoSheet.ratingBar(title, null, message, null)
    }
}
