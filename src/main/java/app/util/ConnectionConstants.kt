package app.util

// Literals of CallHelper: JID separators, the empty fallbacks and the stored ICE list default.
object ConnectionConstants {
    fun presenceFlagValue(): Int = 8
    fun emptyJid(): String = ""
    fun resourceSeparator(): String = "/"
    fun resourceNotFound(): Int = -1
    fun jidStartIndex(): Int = 0
    fun prefixMarker(): String = "@"
    fun prefixNotFound(): Int = -1
    fun prefixSeparator(): String = "/"
    fun separatorNotFound(): Int = -1
    fun separatorLength(): Int = 1
    fun defaultIceServerList(): String = "[]"
    fun authenticatedState(): Boolean = true
    fun defaultName(): String = ""
}
