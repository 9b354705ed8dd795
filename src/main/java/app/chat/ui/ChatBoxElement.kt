/*
 * Draws one chat row from a ChatBoxItem: an avatar on the left and, beside it, a column of two
 * lines. The top line sets the bold name against the last-message time. The bottom line sets the
 * last message, coloured by its message type, against a pill-shaped unread badge. Sizes come from
 * ChatBoxSize and ChatTextSize and colours from ColorResources, so the layout has no literal
 * dimensions.
 */
package app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.conversation.ui.MessageFormats
import app.res2.ColorResources
import app.res2.DrawableIds
import app.style.ChatBoxSize
import app.style.ChatTextSize

@Composable
fun ChatBoxElement(
    chatBoxElement: ChatBoxItem,
    actionClick: () -> Unit
) {
  // Background is applied before padding, so the rounded fill spans the padded area and the
  // content sits boxInsidePadding in from its edge. Swapping the two would leave the padding
  // uncoloured. The corner radius reuses boxIconSize.
  Row(
      modifier = Modifier
          .background(color = colorResource(ColorResources.BOX_BACKGROUND), shape = RoundedCornerShape(ChatBoxSize.boxIconSize))
          .padding(ChatBoxSize.boxInsidePadding)
          .fillMaxWidth()
          .wrapContentHeight()
          ,
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
  ) {
    // The size is fixed first. The second argument of aspectRatio is Compose's
    // matchHeightConstraintsFirst flag, so it changes which constraint is matched first rather
    // than turning the ratio on or off. ContentScale.Fit keeps the whole drawable visible inside
    // that box.
    Image(
        modifier = Modifier
            .size(ChatBoxSize.imageSize)
            .aspectRatio(ChatBoxState.INSTANCE.aspectRatioFloat, ChatBoxState.INSTANCE.isAspectRatioEnabled)
        ,
        painter = painterResource(DrawableIds.AVATAR),
        alignment = Alignment.Center,
        contentDescription = ChatBoxState.INSTANCE.imageUrl,
        contentScale = ContentScale.Fit
    )
    // The start padding is the gap between avatar and text, and fillMaxWidth takes whatever width
    // the row has left after the avatar.
    Column(
        modifier = Modifier
            .padding(start = ChatBoxSize.boxGap)
            .fillMaxWidth()
            .wrapContentHeight()
        ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
      Row(
          modifier = Modifier
              .fillMaxWidth()
          ,
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.SpaceBetween
      ) {
        // The second argument of weight is Compose's fill flag. The weighted name is measured
        // after the wrap-content time, so a long name shrinks rather than pushing the time out of
        // the row.
        Text(
            modifier = Modifier
                .weight(ChatBoxState.INSTANCE.weightFloat, ChatBoxState.INSTANCE.isWeightEnabled)
            ,
            text = chatBoxElement.name.toString(),
            color = colorResource(ColorResources.STAT_NEW_TEXT_SIZE),
            fontSize = ChatTextSize.normal,
            fontWeight = FontWeight.Bold
        )

        Text(
            modifier = Modifier
                .wrapContentWidth()
            ,
            text = chatBoxElement.lastMessageTime.toString(),
            color = colorResource(ColorResources.CHAT_TIME),
            fontSize = ChatTextSize.small,
            fontWeight = FontWeight.Medium
        )
      }//row 2
      // The vertical gap between the two lines reuses boxIconSize.
      Spacer(modifier = Modifier.height(ChatBoxSize.boxIconSize))
      Row(
          modifier = Modifier
              .fillMaxWidth()
          ,
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.SpaceBetween
      ) {
        // NORMAL uses the name colour, HAVE_READ uses the time colour, and WARNING uses the same
        // colour as the badge background.
        Text(
            modifier = Modifier
                .weight(ChatBoxState.INSTANCE.weightFloatTwo, ChatBoxState.INSTANCE.isWeightTwoEnabled)
            ,
            text = chatBoxElement.lastMessage.toString(),
            color = when(chatBoxElement.messageType){
              ChatBoxItem.MessageType.NORMAL -> colorResource(ColorResources.STAT_NEW_TEXT_SIZE)
              ChatBoxItem.MessageType.HAVE_READ -> colorResource(ColorResources.CHAT_TIME)
              ChatBoxItem.MessageType.WARNING -> colorResource(ColorResources.STAT_NEW_TEXT_COLOR)
              else -> colorResource(ColorResources.CHAT_TIME)
            },
            fontSize = ChatTextSize.normal,
            fontWeight = FontWeight.Medium
        )

        // Background comes before padding, which keeps the horizontal stackPadding inside the
        // rounded pill. The text takes BOX_BACKGROUND so it contrasts with the pill. The nullable
        // unreadCount is passed as is to formatSize.
        Text(
            modifier = Modifier
                .background(colorResource(ColorResources.STAT_NEW_TEXT_COLOR), shape = RoundedCornerShape(ChatBoxSize.radiousSize))
                .padding(start = ChatBoxSize.stackPadding, end = ChatBoxSize.stackPadding)
            ,
            text = MessageFormats.FORMATTER.formatSize(chatBoxElement.unreadCount),
            color = colorResource(ColorResources.BOX_BACKGROUND),
            fontSize = ChatTextSize.badge,
            fontWeight = FontWeight.Bold
        )
      }//row 2
    }//column 2
  }//row 1
}//end
