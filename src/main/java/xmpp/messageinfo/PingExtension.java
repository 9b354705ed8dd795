package xmpp.messageinfo;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Online check between two clients: {@code <ping xmlns="example.callapp.pingpong" type="ping|pong" uuid=".." pingAction=".."/>}.
 */
public class PingExtension implements ExtensionElement {
    public static final String ELEMENT_NAME = "ping";
    public static final String NAMESPACE = "example.callapp.pingpong";

    private String type;
    private String uuid;
    private String pingAction;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getPingAction() { return pingAction; }
    public void setPingAction(String pingAction) { this.pingAction = pingAction; }

    @Override public String getElementName() { return ELEMENT_NAME; }
    @Override public String getNamespace() { return NAMESPACE; }

    @Override
    public CharSequence toXML(XmlEnvironment environment) {
        XmlStringBuilder xml = new XmlStringBuilder(this, environment);
        xml.optAttribute("type", type);
        xml.optAttribute("uuid", uuid);
        xml.optAttribute("pingAction", pingAction);
        xml.closeEmptyElement();
        return xml;
    }
}
