package notification

// Literals of BroadcastReplyChatNotification: the RemoteInput key of the reply, empty fallbacks,
// the delay day offset, the ping wait in ms and the chat notification id.
object SurveyDefaults {
    fun replyTextKey(): String = "key_text_reply"
    fun fallbackReplyText(): String = ""
    fun fallbackJid(): String = ""
    fun dayOffset(): Int = 0
    fun pingTimeout(): Long = 5000L
    fun notificationId(): Int = 1000002
}
