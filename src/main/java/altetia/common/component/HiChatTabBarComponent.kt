/*
 * Draws a row of equally wide tabs and tracks which one is selected. Tapping a tab title stores
 * that tab's key in saveable state and then passes the key to the caller's callback. The stored
 * key decides which cell draws the underline. Dividers and the underline are painted behind each
 * cell only when their colour is given. A tab with a badge shows the badge after its title.
 */
package altetia.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.renlaria.cyvomex.foxsdk.R
import altetia.common.modifier.clickableAction
import altetia.common.component.TabBarDefaults
import altetia.common.theme.TextSizes
import app.conversation.ui.MessageFormats

/**
 * The order of listTab sets the left-to-right order of the tabs, and passing null for dividerColor
 * or indicatorColor turns that decoration off completely.
 */
@Composable
fun TabBar(
    listTab: List<TabItem>,
    actionChooseTab: (String) -> Unit,
    dividerColor: Color? = null,
    indicatorColor: Color? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Selection starts on the first tab's key, or on an empty string when the list is empty,
        // and an empty string matches no tab. rememberSaveable has no keys here, so the stored key
        // survives recomposition and saved-state restore. Setting this initial selection does not
        // call actionChooseTab.
        val selectedTab = rememberSaveable { mutableStateOf(listTab.firstOrNull()?.key ?: "") }

        listTab.forEach {
            // weight(1f) gives every tab an equal share of the row's width, so three tabs on a
            // 300px row get 100px each.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .weight(1f)
                    .drawBehind {
                        // Both lines are moved inward by half the stroke so they fall fully inside
                        // the cell. With a 4px stroke on a 100px-wide cell, the divider is centred
                        // at x = 98 and covers 96 to 100.
                        val strokeWidth = TabBarDefaults.lineWidth.toPx()

                        // vertical divider on the right edge, except after the last tab
                        dividerColor?.let { color ->
                            if (listTab.lastOrNull() != it) {
                                // The last-tab test compares by equality with the list's final
                                // element, so any earlier item equal to that element also gets no
                                // divider.
                                drawLine(
                                    color = color,
                                    start = Offset(size.width - strokeWidth / 2f, 0f),
                                    end = Offset(size.width - strokeWidth / 2f, size.height),
                                    strokeWidth = strokeWidth,
                                )
                            }
                        }

                        // underline of the selected tab
                        indicatorColor?.let { color ->
                            if (selectedTab.value == it.key) {
                                // This is drawn for every tab whose key equals the stored key, so
                                // tabs that share a key are underlined together.
                                drawLine(
                                    color = color,
                                    start = Offset(0f, size.height - strokeWidth / 2f),
                                    end = Offset(size.width, size.height - strokeWidth / 2f),
                                    strokeWidth = strokeWidth,
                                )
                            }
                        }
                    },
                horizontalArrangement = Arrangement.Center,
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterVertically)
                        .padding(top = TabBarDefaults.tabPadding, bottom = TabBarDefaults.tabPadding),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Only the title text responds to taps, not the whole cell or the badge.
                    Text(
                        text = it.title,
                        modifier = Modifier
                            .clickableAction {
                                // The state is updated before the callback runs. Tapping the tab
                                // that is already selected still invokes the callback.
                                selectedTab.value = it.key
                                actionChooseTab.invoke(it.key)
                            }
                            .align(Alignment.CenterVertically)
                            .wrapContentWidth(),
                        fontSize = TextSizes.tabTitle,
                        textAlign = TextAlign.Center,
                    )

                    // The spacer and badge appear only when badge is non-null. The spacer reuses
                    // badgePadding, so the gap to the title equals the badge's inner side padding.
                    it.badge?.let { badge ->
                        Spacer(modifier = Modifier.width(TabBarDefaults.badgePadding))
                        // The corner radius is iconSize, and corners are capped at half the
                        // smaller side. The badge therefore becomes a pill whenever its height is
                        // at most twice iconSize.
                        Text(
                            text = MessageFormats.FORMATTER.formatSize(badge),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .background(
                                    colorResource(R.color.badge_background),
                                    RoundedCornerShape(TabBarDefaults.iconSize),
                                )
                                .padding(start = TabBarDefaults.badgePadding, end = TabBarDefaults.badgePadding),
                            color = colorResource(R.color.badge_text),
                            fontSize = TextSizes.badge,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}
