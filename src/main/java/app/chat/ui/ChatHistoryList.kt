package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.res2.ColorResources
import app.style.ChatBoxSize

/**
 * The call tab's list: the same cards as the message tab, composed lazily.
 */
@Composable
fun ChatHistoryList(
    listChatBox: List<ChatBoxItem>
) {
    LazyColumn(
        modifier = Modifier
            .background(color = colorResource(ColorResources.LIST_BACKGROUND))
            .padding(start = ChatBoxSize.boxInsidePadding, end = ChatBoxSize.boxInsidePadding)
            .fillMaxSize()
    ) {
        items(listChatBox) { data ->
            Spacer(modifier = Modifier.height(ChatBoxSize.boxGap))
            ChatBoxElement(chatBoxElement = data, actionClick = {})
        }
    }
}
