/* Stand-in for the WebRTC Android SDK (org.webrtc), a media engine that cannot run here: only the members the
 * call module calls. Media is not captured or sent; the signalling side (SDP, ICE candidates, states) is real
 * text and state that the module carries over XMPP. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    public MediaStream(String id) { this.id = id; }
    public String getId() { return id; }
    public boolean addTrack(AudioTrack track) { return audioTracks.add(track); }
    public boolean addTrack(VideoTrack track) { return videoTracks.add(track); }
    public boolean removeTrack(VideoTrack track) { return videoTracks.remove(track); }
    public boolean removeTrack(AudioTrack track) { return audioTracks.remove(track); }
}
