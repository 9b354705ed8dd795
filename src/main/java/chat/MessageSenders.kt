package chat

/**
 * Sender name and JID given to the messages the user sends from ChatActivity.
 */
object MessageSenders {
    const val SELF = "me"
}
