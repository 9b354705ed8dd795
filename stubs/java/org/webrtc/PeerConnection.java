/* Stand-in for the WebRTC Android SDK (org.webrtc), a media engine that cannot run here: only the members the
 * call module calls. Media is not captured or sent; the signalling side (SDP, ICE candidates, states) is real
 * text and state that the module carries over XMPP. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;

/**
 * Offer/answer and trickle ICE as the real engine runs them, on its own signalling thread: descriptions
 * move the signalling state, a local description gathers one host candidate, and once both descriptions
 * and a remote candidate are in, ICE reports CONNECTED. A remote description with m-lines adds a remote stream.
 */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }
    public enum TlsCertPolicy { TLS_CERT_POLICY_SECURE, TLS_CERT_POLICY_INSECURE_NO_CHECK }

    public static class IceServer {
        public final String url;
        public final String username;
        public final String password;
        public final TlsCertPolicy tlsCertPolicy;

        IceServer(String url, String username, String password, TlsCertPolicy policy) {
            this.url = url; this.username = username; this.password = password; this.tlsCertPolicy = policy;
        }

        public static Builder builder(String url) { return new Builder(url); }

        public static class Builder {
            private final String url;
            private String username = "";
            private String password = "";
            private TlsCertPolicy policy = TlsCertPolicy.TLS_CERT_POLICY_SECURE;

            Builder(String url) { this.url = url; }
            public Builder setUsername(String username) { this.username = username; return this; }
            public Builder setPassword(String password) { this.password = password; return this; }
            public Builder setTlsCertPolicy(TlsCertPolicy policy) { this.policy = policy; return this; }
            public IceServer createIceServer() { return new IceServer(url, username, password, policy); }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        default void onStandardizedIceConnectionChange(IceConnectionState newState) { }
        default void onConnectionChange(PeerConnectionState newState) { }
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();
        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private final Observer observer;
    private final ExecutorService signalling;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final int port = 40000 + new Random().nextInt(20000);
    private SessionDescription local;
    private SessionDescription remote;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;

    PeerConnection(Observer observer, ExecutorService signalling) {
        this.observer = observer;
        this.signalling = signalling;
    }

    public SignalingState signalingState() { return signalingState; }
    public IceConnectionState iceConnectionState() { return iceState; }
    public SessionDescription getLocalDescription() { return local; }
    public SessionDescription getRemoteDescription() { return remote; }

    public boolean addStream(MediaStream stream) { localStreams.add(stream); return true; }
    public void removeStream(MediaStream stream) { localStreams.remove(stream); }

    private String describe(SessionDescription.Type type) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + Math.abs(new Random().nextLong()) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (MediaStream s : localStreams) {
            if (!s.audioTracks.isEmpty()) sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=msid:").append(s.getId()).append(" ").append(s.audioTracks.get(0).id()).append("\r\n");
            if (!s.videoTracks.isEmpty()) sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=msid:").append(s.getId()).append(" ").append(s.videoTracks.get(0).id()).append("\r\n");
        }
        sdp.append("a=setup:").append(type == SessionDescription.Type.OFFER ? "actpass" : "active").append("\r\n");
        return sdp.toString();
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signalling.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe(SessionDescription.Type.OFFER))));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signalling.execute(() -> {
            if (remote == null || remote.type != SessionDescription.Type.OFFER) sdpObserver.onCreateFailure("no remote offer");
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe(SessionDescription.Type.ANSWER)));
        });
    }

    private void signalling(SignalingState state) {
        signalingState = state;
        observer.onSignalingChange(state);
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signalling.execute(() -> {
            if (sdp == null) { sdpObserver.onSetFailure("no description"); return; }
            local = sdp;
            signalling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host"));
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            checkConnected();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signalling.execute(() -> {
            if (sdp == null) { sdpObserver.onSetFailure("no description"); return; }
            remote = sdp;
            signalling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            if (sdp.description != null && sdp.description.contains("m=")) {
                MediaStream stream = new MediaStream("ARDAMS");
                if (sdp.description.contains("m=audio")) stream.addTrack(new AudioTrack("ARDAMSa0"));
                if (sdp.description.contains("m=video")) stream.addTrack(new VideoTrack("ARDAMSv0"));
                observer.onAddStream(stream);
            }
            checkConnected();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        signalling.execute(() -> { remoteCandidates.add(candidate); checkConnected(); });
        return true;
    }

    private void checkConnected() {
        if (iceState != IceConnectionState.NEW || local == null || remote == null || remoteCandidates.isEmpty()) return;
        iceState = IceConnectionState.CHECKING;
        observer.onIceConnectionChange(iceState);
        iceState = IceConnectionState.CONNECTED;
        observer.onIceConnectionChange(iceState);
        observer.onStandardizedIceConnectionChange(iceState);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    public void close() {
        signalling.execute(() -> {
            if (iceState == IceConnectionState.CLOSED) return;
            iceState = IceConnectionState.CLOSED;
            observer.onIceConnectionChange(iceState);
            signalling(SignalingState.CLOSED);
        });
    }

    public void dispose() { close(); }
}
