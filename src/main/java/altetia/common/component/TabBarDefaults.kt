package altetia.common.component

import androidx.compose.ui.unit.dp

/**
 * Spacing of the conversation top bar and tab bar.
 */
object TabBarDefaults {
    val badgePadding = 4.dp
    val iconSize = 24.dp
    val lineWidth = 2.dp
    val tabPadding = 12.dp
    val topBarPadding = 16.dp
}
