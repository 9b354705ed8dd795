package app.style

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Spacing of the conversation cards.
 */
object ChatBoxSize {
    val boxGap = 8.dp
    val boxIconSize = 12.dp
    val boxInsidePadding = 12.dp
    val imageSize = 48.dp
    val radiousSize = 10.dp
    val stackPadding = 6.dp
}

/**
 * Text sizes of the conversation cards.
 */
object ChatTextSize {
    val badge = 11.sp
    val normal = 15.sp
    val small = 13.sp
}
