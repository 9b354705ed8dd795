package altetia.common.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * The tap handler of the conversation bars' titles and icons.
 */
fun Modifier.clickableAction(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
