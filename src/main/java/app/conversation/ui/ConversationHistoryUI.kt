/*
 * A screen with a top bar, a two-tab bar and a horizontal pager whose pages show a chat list or a
 * chat history list, both built from the same sample conversations. Picking a tab writes an id
 * into saveable state. A LaunchedEffect keyed on that state then animates the pager to the
 * matching page through scrollToPage. Swiping the pager does not write back to that state.
 */
package app.conversation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.colorResource

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import altetia.common.component.TabBar
import altetia.common.component.TopBar
import altetia.common.component.TabItem

import app.chat.ui.ChatBoxItem
import app.chat.ui.ChatBoxItem.MessageType
import app.chat.ui.ChatBoxList
import app.chat.ui.ChatHistoryList
import app.res2.ColorResources

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The four entries are identical and are shared by both pager pages.
 */
val conversations = listOf(
    ChatBoxItem(MessageType.NORMAL, "Acme Networks", "Bạn: Anh đến đâu rồi?", "15:20", 10),
    ChatBoxItem(MessageType.NORMAL, "Acme Networks", "Bạn: Anh đến đâu rồi?", "15:20", 10),
    ChatBoxItem(MessageType.NORMAL, "Acme Networks", "Bạn: Anh đến đâu rồi?", "15:20", 10),
    ChatBoxItem(MessageType.NORMAL, "Acme Networks", "Bạn: Anh đến đâu rồi?", "15:20", 10)
)

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ConversationHistoryUI() {
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the selected id across configuration changes, so the effect below
    // runs again with the restored value.
    var textState by rememberSaveable { mutableStateOf(TabStrings.INSTANCE.selectedTabId) }
    val pagerState = rememberPagerState()
    // The list is not remembered, so it is rebuilt on every recomposition.
    val tabs = mutableListOf(
        TabItem(TabStrings.INSTANCE.messageLabel, TabStrings.INSTANCE.messageTabItem),
        TabItem(TabStrings.INSTANCE.callLabel, TabStrings.INSTANCE.callTabItem)
    )
    Column {
        TopBar { }
        TabBar(
            listTab = tabs,
            actionChooseTab = { key ->
                if (key == TabStrings.INSTANCE.messageTabAlias) {
                    textState = TabStrings.INSTANCE.messageTabId
                } else {
                    textState = TabStrings.INSTANCE.callTabId
                }

            },
            indicatorColor = colorResource(ColorResources.tabBarBackground)
        )

        HorizontalPager(
            count = TabStrings.INSTANCE.pageCount,
            state = pagerState,
        ) { page ->
            if (page == TabStrings.INSTANCE.messagePageIndex) {
                ChatBoxList(conversations)
            } else if (page == TabStrings.INSTANCE.callPageIndex) {
                ChatHistoryList(conversations)
            }
        }

        // Keep the pager in step with the selected tab
        val state = textState
        // This runs only when the selected tab changes, not on every recomposition.
        LaunchedEffect(state) {
            // The state is compared with the scroll ids rather than the tab ids set above, and any
            // other value leaves the pager where it is.
            if (state == TabStrings.INSTANCE.callScrollTabId) {
                scrollToPage(coroutineScope, pagerState, TabStrings.INSTANCE.callScrollIndex)
            } else if (state == TabStrings.INSTANCE.messageScrollTabId) {
                scrollToPage(coroutineScope, pagerState, TabStrings.INSTANCE.messageScrollIndex)
            }
        }
    }
}

/**
 * Returns at once and runs the animation in the caller's scope, so the animation stops when the
 * composable that owns that scope leaves composition.
 */
@OptIn(ExperimentalPagerApi::class)
fun scrollToPage(coroutineScope: CoroutineScope, pagerState: PagerState, page: Int) {
    coroutineScope.launch {
        pagerState.animateScrollToPage(page)
    }
}
