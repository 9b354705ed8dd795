package notification

// Literals of BroadcastCloseIncomingCallNotification: empty extras fallbacks and the incoming-call
// notification id (StartActivityService's INCOMING_NOTIFICATION_ID).
object CloseIncomingCallDefaults {
    fun defaultUuid(): String = ""
    fun fallbackUuid(): String = ""
    fun defaultJid(): String = ""
    fun fallbackJid(): String = ""
    fun notificationId(): Int = 1000001
}
