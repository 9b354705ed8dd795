package chat

/**
 * One row of ChatActivity's message list: the text, the sender's bare JID and display name, and
 * whether the user sent it.
 */
class ChatMessage {
    var body: String? = null
    var jid: String? = null
    var name: String? = null
    var isOwner: Boolean = false
}
