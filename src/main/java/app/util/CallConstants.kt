package app.util

// Literals of CallSignaling: the permission-denied texts and the authenticated state it checks.
object CallConstants {
    fun callFlagValue(): Int = 8
    fun authenticatedState(): Boolean = true
    fun videoCallMessage(): String = "Video calls need camera and microphone access. Allow them in Settings to call."
    fun defaultCallMessage(): String = "Calls need microphone access. Allow it in Settings to call."
}
