/* Stand-in for the WebRTC Android SDK (org.webrtc), a media engine that cannot run here: only the members the
 * call module calls. Media is not captured or sent; the signalling side (SDP, ICE candidates, states) is real
 * text and state that the module carries over XMPP. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) { this.key = key; this.value = value; }
        public String getKey() { return key; }
        public String getValue() { return value; }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();
}
