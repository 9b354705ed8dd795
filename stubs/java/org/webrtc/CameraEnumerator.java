/* Stand-in for the WebRTC Android SDK (org.webrtc), a media engine that cannot run here: only the members the
 * call module calls. Media is not captured or sent; the signalling side (SDP, ICE candidates, states) is real
 * text and state that the module carries over XMPP. */
package org.webrtc;

/** The stand-in device has one front and one back camera; capturers only keep their state. */
public abstract class CameraEnumerator {
    public String[] getDeviceNames() { return new String[] {"front", "back"}; }
    public boolean isFrontFacing(String deviceName) { return "front".equals(deviceName); }
    public boolean isBackFacing(String deviceName) { return "back".equals(deviceName); }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler handler) {
        return new CameraVideoCapturer() {
            private boolean front = isFrontFacing(deviceName);
            private boolean capturing;
            @Override public void initialize(SurfaceTextureHelper h, android.content.Context c, CapturerObserver o) { }
            @Override public void startCapture(int width, int height, int framerate) { capturing = true; if (handler != null) handler.onCameraOpening(deviceName); }
            @Override public void stopCapture() { capturing = false; }
            @Override public void dispose() { if (handler != null && capturing) handler.onCameraClosed(); capturing = false; }
            @Override public boolean isScreencast() { return false; }
            @Override public void switchCamera(CameraSwitchHandler h) { front = !front; if (h != null) h.onCameraSwitchDone(front); }
        };
    }
}
