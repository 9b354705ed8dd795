package xmpp.messageinfo

// Literals of MessageInformationExtension: its element with the namespace, wrapped around the
// <type> child that carries the message kind (text, image, video).
object XmlFormat {
    fun openTag(): String = "<message-information xmlns=\"com.hichat.chat\"><type>"
    fun closeTag(): String = "</type></message-information>"
    fun level(): Int = 0
}
