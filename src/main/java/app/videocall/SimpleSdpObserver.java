/*
 * Implements the WebRTC SdpObserver callbacks by only writing a debug log line under logTag, so
 * subclasses can override just the callbacks they need; the two failure callbacks also log the
 * error text they receive.
 */
package app.videocall;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class SimpleSdpObserver implements SdpObserver {
    /**
     * Public and non-final, so a subclass or caller can change the tag its log lines use.
     */
    public String logTag = "VideoChatActivity: SimpleSdpObserver";

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        //Override if needed
        Log.d(logTag, "onCreateSuccess: ");
    }

    @Override
    public void onSetSuccess() {
        //Override if needed
        Log.d(logTag, "onSetSuccess: ");
    }

    @Override
    public void onCreateFailure(String s) {
        //Override if needed
        Log.d(logTag, "onCreateFailure: " + s);
    }

    @Override
    public void onSetFailure(String s) {
        //Override if needed
        Log.d(logTag, "onSetFailure: " + s);

    }
}
