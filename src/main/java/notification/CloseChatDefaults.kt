package notification

// Literals of BroadcastCloseChatNotification: the chat notification id (StartActivityService's
// SECONDARY_NOTIFICATION_ID).
object CloseChatDefaults {
    fun notificationId(): Int = 1000002
}
