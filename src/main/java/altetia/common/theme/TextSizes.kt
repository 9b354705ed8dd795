package altetia.common.theme

import androidx.compose.ui.unit.sp

/**
 * Text sizes of the conversation top bar and tab bar.
 */
object TextSizes {
    val badge = 11.sp
    val tabTitle = 15.sp
    val topBarTitle = 17.sp
}
