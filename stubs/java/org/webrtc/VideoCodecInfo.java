/* Stand-in for the WebRTC Android SDK (org.webrtc), a media engine that cannot run here: only the members the
 * call module calls. Media is not captured or sent; the signalling side (SDP, ICE candidates, states) is real
 * text and state that the module carries over XMPP. */
package org.webrtc;

public class VideoCodecInfo {
    public final String name;
    public VideoCodecInfo(String name) { this.name = name; }
}
