package app.dimens

import androidx.compose.ui.unit.dp

/**
 * Sizes of the call module's Compose pieces.
 */
object Dimens {
    val starSize = 36.dp
}
