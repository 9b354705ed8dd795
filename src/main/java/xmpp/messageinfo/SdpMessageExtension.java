package xmpp.messageinfo;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Session description: {@code <sdp xmlns="com.webrtc.sdp" type="offer|answer">SDP text</sdp>}.
 */
public class SdpMessageExtension implements ExtensionElement {
    public static final String ELEMENT_NAME = "sdp";
    public static final String NAMESPACE = "com.webrtc.sdp";

    private String sdpType;
    private String sdp;

    public String getSdpType() { return sdpType; }
    public void setSdpType(String sdpType) { this.sdpType = sdpType; }
    /** Same attribute as setSdpType. */
    public void setType(String sdpType) { this.sdpType = sdpType; }
    public String getSdp() { return sdp; }
    public void setSdp(String sdp) { this.sdp = sdp; }

    @Override public String getElementName() { return ELEMENT_NAME; }
    @Override public String getNamespace() { return NAMESPACE; }

    @Override
    public CharSequence toXML(XmlEnvironment environment) {
        XmlStringBuilder xml = new XmlStringBuilder(this, environment);
        xml.optAttribute("type", sdpType);
        xml.rightAngleBracket();
        xml.optEscape(sdp);
        xml.closeElement(this);
        return xml;
    }
}
