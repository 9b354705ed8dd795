package xmpp.messageinfo

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.util.StringUtils

/**
 * Smack extension whose element name and namespace are fixed by the companion constants.
 */
class MessageInformationExtension : ExtensionElement {

    /**
     * Content of the extension.
     */
    var text: String = ""


    override fun getElementName(): String {
        return ELEMENT_NAME
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    /**
     * The text is escaped as XML text and placed between the tags, and the environment argument is not used.
     */
    override fun toXML(environment: XmlEnvironment?): CharSequence {
        return XmlFormat.openTag() + StringUtils.escapeForXmlText(text) + XmlFormat.closeTag()
    }


    companion object {
        @JvmField
        val DEFAULT_LEVEL: Int = XmlFormat.level()
        @JvmField
        val NAMESPACE: String = "com.hichat.chat"
        @JvmField
        val ELEMENT_NAME: String = "message-information"


    }
}
