package calls

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jivesoftware.smack.util.PacketParserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import xmpp.messageinfo.ActionExtension
import xmpp.messageinfo.IceMessageExtension
import xmpp.messageinfo.MessageInformationExtension
import xmpp.messageinfo.PingExtension
import xmpp.messageinfo.SdpMessageExtension

/**
 * The signalling extensions as they travel: each is written into a message, the message is read
 * back by Smack's parser, and the receiver finds the fields where ChatStanzaHandler and ChatUtils
 * read them (StandardExtensionElement attributes and text).
 */
class SignallingExtensionTest {

    private fun roundTrip(vararg extensions: org.jivesoftware.smack.packet.ExtensionElement): Message {
        val message = StanzaBuilder.buildMessage().ofType(Message.Type.normal).to("hc_user2@localhost").build()
        extensions.forEach { message.addExtension(it) }
        return PacketParserUtils.parseStanza(message.toXML().toString()) as Message
    }

    private fun Message.element(name: String, ns: String) = getExtensionElement(name, ns) as StandardExtensionElement

    @Test
    fun invitationCarriesActionNameAndCallType() {
        val ext = ActionExtension().apply { setAction("video-invitation"); setFullName("Lan & Co"); setCallType("call_video") }
        val read = roundTrip(ext).element("video-chat", "com.webrtc.video")
        assertEquals("video-invitation", read.getAttributeValue("type"))
        assertEquals("Lan & Co", read.getAttributeValue("fullName"))
        assertEquals("call_video", read.getAttributeValue("callType"))
    }

    @Test
    fun setValueIsTheActionAndUnsetAttributesAreLeftOut() {
        val read = roundTrip(ActionExtension().apply { setValue("video-ended") }).element("video-chat", "com.webrtc.video")
        assertEquals("video-ended", read.getAttributeValue("type"))
        assertNull(read.getAttributeValue("fullName"))
    }

    @Test
    fun sdpTextSurvivesEscapingWithItsType() {
        val sdp = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\na=fmtp:111 minptime=10;useinbandfec=1 <&>\r\n"
        val read = roundTrip(SdpMessageExtension().apply { setType("offer"); setSdp(sdp) }).element("sdp", "com.webrtc.sdp")
        assertEquals("offer", read.getAttributeValue("type"))
        // XML reading turns CRLF into LF (the engine's SDP parser takes either); markup characters survive.
        assertEquals(sdp.replace("\r\n", "\n"), read.text)
    }

    @Test
    fun iceCandidateKeepsMidAndLineIndex() {
        val ice = IceMessageExtension().apply { sdpMid = "0"; sdpMLineIndex = "1"; setSdp("candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host") }
        val read = roundTrip(ice).element("ice_candidate", "com.webrtc.ice_candidate")
        assertEquals("0", read.getAttributeValue("sdpMidText"))
        assertEquals(1, read.getAttributeValue("sdpMLineIndexText")?.toIntOrNull())
        assertEquals("candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host", read.text)
    }

    @Test
    fun pingCarriesTypeUuidAndAction() {
        val read = roundTrip(PingExtension().apply { setType("pong"); setUuid("u-1"); setPingAction("chat") })
            .element("ping", "example.callapp.pingpong")
        assertEquals(listOf("pong", "u-1", "chat"), listOf("type", "uuid", "pingAction").map { read.getAttributeValue(it) })
    }

    @Test
    fun chatMessageKindIsTheTypeChild() {
        val message = roundTrip(MessageInformationExtension().apply { text = "image" })
        val info = message.extensions.first { it.elementName == "message-information" } as StandardExtensionElement
        assertEquals("com.hichat.chat", info.namespace)
        assertEquals("image", info.elements.first { it.elementName == "type" }.text)
    }
}
