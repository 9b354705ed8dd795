/* Stand-in for the WebRTC Android SDK (org.webrtc), a media engine that cannot run here: only the members the
 * call module calls. Media is not captured or sent; the signalling side (SDP, ICE candidates, states) is real
 * text and state that the module carries over XMPP. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new ArrayList<>();

    public VideoTrack(String id) { super(id); }
    public void addSink(VideoSink sink) { sinks.add(sink); }
    public void removeSink(VideoSink sink) { sinks.remove(sink); }
}
