package xmpp.messageinfo;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Call signal: {@code <video-chat xmlns="com.webrtc.video" type="video-invitation" fullName=".." callType=".."/>}.
 * The receiver reads it back as a StandardExtensionElement by its attributes.
 */
public class ActionExtension implements ExtensionElement {
    public static final String ELEMENT_NAME = "video-chat";
    public static final String NAMESPACE = "com.webrtc.video";

    private String action;
    private String fullName;
    private String callType;

    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    /** Same attribute as setAction. */
    public void setValue(String action) { this.action = action; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getCallType() { return callType; }
    public void setCallType(String callType) { this.callType = callType; }

    @Override public String getElementName() { return ELEMENT_NAME; }
    @Override public String getNamespace() { return NAMESPACE; }

    @Override
    public CharSequence toXML(XmlEnvironment environment) {
        XmlStringBuilder xml = new XmlStringBuilder(this, environment);
        xml.optAttribute("type", action);
        xml.optAttribute("fullName", fullName);
        xml.optAttribute("callType", callType);
        xml.closeEmptyElement();
        return xml;
    }
}
