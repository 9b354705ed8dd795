/*
 * Shows a back icon at the start of the bar and a title centred across the full bar width. Tapping
 * the icon calls actionBack. The title fills the width left after the icon, and its end padding
 * equals the icon's horizontal footprint, so the title's centre stays on the bar's centre.
 */
package altetia.common.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.renlaria.cyvomex.foxsdk.R
import altetia.common.modifier.clickableAction
import altetia.common.component.TabBarDefaults
import altetia.common.theme.TextSizes

@Composable
fun TopBar(actionBack: () -> Unit) {
    val iconSize = TabBarDefaults.iconSize
    // spacing pads the icon on its start, top and bottom sides. This makes the bar iconSize plus
    // twice spacing tall unless the title is taller.
    val spacing = TabBarDefaults.topBarPadding
    // keeps the title centred by balancing the back icon on the left
    val titleEndPadding = iconSize + spacing

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // With iconSize 24dp and spacing 12dp, the icon's start slot is 36dp wide, and
        // titleEndPadding reserves the same 36dp at the end. aspectRatio(1f, true) keeps the icon
        // square.
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "back",
            modifier = Modifier
                .clickableAction {
                    actionBack.invoke()
                }
                .padding(start = spacing, top = spacing, bottom = spacing)
                .width(iconSize)
                .aspectRatio(1f, true),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
        // fillMaxWidth takes whatever width the row has left after the icon. The end padding is
        // then carved out of that width, so the centred text lines up with the middle of the bar.
        Text(
            text = stringResource(R.string.top_bar_title),
            modifier = Modifier
                .padding(end = titleEndPadding)
                .align(Alignment.CenterVertically)
                .wrapContentHeight()
                .fillMaxWidth(),
            fontSize = TextSizes.topBarTitle,
            textAlign = TextAlign.Center,
        )
    }
}
