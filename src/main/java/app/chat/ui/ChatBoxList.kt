/*
 * Stacks a ChatBoxElement for every ChatBoxItem in one scrolling column. All rows are composed at
 * once rather than lazily, with boxGap spacers between rows and boxInsidePadding spacers at top
 * and bottom.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.res2.ColorResources
import app.style.ChatBoxSize

@Composable
fun ChatBoxList(
    listChatBox: List<ChatBoxItem>
) {
  // Background precedes padding so the list colour fills the side margins. verticalScroll comes
  // last so the padded content scrolls, and rememberScrollState keeps the offset across
  // recompositions.
  Column(
      modifier = Modifier
          .background(color = colorResource(ColorResources.LIST_BACKGROUND))
          .padding(
              start = ChatBoxSize.boxInsidePadding,
              end = ChatBoxSize.boxInsidePadding
          )
          .fillMaxWidth()
          .fillMaxHeight()
          .verticalScroll(rememberScrollState())
      ,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    Spacer(modifier = Modifier.height(ChatBoxSize.boxInsidePadding))

      listChatBox.forEach { data ->
        ChatBoxElement(
          chatBoxElement = data,
          actionClick =  {
          }
        )
        // The gap follows every row, the last one included. With boxGap 8 and boxInsidePadding 12,
        // the list therefore ends with 20 units of space.
        Spacer(modifier = Modifier.height(ChatBoxSize.boxGap))
      }//forEach


    Spacer(modifier = Modifier.height(ChatBoxSize.boxInsidePadding))
  }
}
