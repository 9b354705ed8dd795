package notification

// Literals of BroadcastDeleteIncomingCallNotification: the incoming-call notification id.
object NotificationDefaults {
    fun notificationId(): Int = 1000001
}
