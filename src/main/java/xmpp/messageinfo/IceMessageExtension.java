package xmpp.messageinfo;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * ICE candidate: {@code <ice_candidate xmlns="com.webrtc.ice_candidate" sdpMidText=".." sdpMLineIndexText="..">candidate</ice_candidate>}.
 */
public class IceMessageExtension implements ExtensionElement {
    public static final String ELEMENT_NAME = "ice_candidate";
    public static final String NAMESPACE = "com.webrtc.ice_candidate";

    private String sdpMid;
    private String sdpMLineIndex;
    private String sdp;

    public String getSdpMid() { return sdpMid; }
    public void setSdpMid(String sdpMid) { this.sdpMid = sdpMid; }
    public String getSdpMLineIndex() { return sdpMLineIndex; }
    public void setSdpMLineIndex(String sdpMLineIndex) { this.sdpMLineIndex = sdpMLineIndex; }
    public String getSdp() { return sdp; }
    public void setSdp(String sdp) { this.sdp = sdp; }

    @Override public String getElementName() { return ELEMENT_NAME; }
    @Override public String getNamespace() { return NAMESPACE; }

    @Override
    public CharSequence toXML(XmlEnvironment environment) {
        XmlStringBuilder xml = new XmlStringBuilder(this, environment);
        xml.optAttribute("sdpMidText", sdpMid);
        xml.optAttribute("sdpMLineIndexText", sdpMLineIndex);
        xml.rightAngleBracket();
        xml.optEscape(sdp);
        xml.closeElement(this);
        return xml;
    }
}
