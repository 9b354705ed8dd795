/*
 * Holds what one chat row shows; messageType picks the last message's colour and unreadCount
 * defaults to null.
 */
package app.chat.ui

class ChatBoxItem(
  val messageType: MessageType,
  val name: String,
  val lastMessage: String,
  val lastMessageTime: String,
  val unreadCount: Int? = null
) {
  enum class MessageType {
    NORMAL,
    HAVE_READ,
    WARNING
  }

  companion object {

    @JvmField
    val DEFAULT_MARGIN = ChatBoxState.INSTANCE.classSize
  }
}
