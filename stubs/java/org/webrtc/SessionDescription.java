/* Stand-in for the WebRTC Android SDK (org.webrtc), a media engine that cannot run here: only the members the
 * call module calls. Media is not captured or sent; the signalling side (SDP, ICE candidates, states) is real
 * text and state that the module carries over XMPP. */
package org.webrtc;

import java.util.Locale;

public class SessionDescription {
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;

        public String canonicalForm() { return name().toLowerCase(Locale.US); }

        public static Type fromCanonicalForm(String canonical) { return valueOf(Type.class, canonical.toUpperCase(Locale.US)); }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
