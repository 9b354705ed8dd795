/*
 * Abstract holder for the call screen's views. A subclass such as InCallScreenBinding finds each
 * view and passes it in through the constructor, which stores it in a public final field. The
 * fields never change after construction, so callers can read them directly or through the getter
 * aliases at the bottom. Most getters return a stored field. Three instead search the root view
 * tree by ID on every call, so they see whatever view has that ID at call time and return null
 * when there is none.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CallScreenBinding2 extends ViewDataBinding {

    /**
     * The constructor stores whatever view it receives, null included, with no checks, so a field
     * is only as complete as the subclass's lookup.
     */
    public final android.widget.ImageView avatarBorder;
    public final android.view.View overlayView;
    public final android.widget.ImageView writingCallIcon;
    public final android.widget.ImageView callHangUpButton;
    public final android.widget.ImageView gifRecording;
    public final android.widget.ImageView microphoneButton;
    public final android.widget.ImageView callToolbox;
    public final android.widget.ImageView callAddedButton;
    public final android.widget.ImageView chatScreenButton;
    public final android.widget.ImageView callScreenBackGround;
    public final android.widget.ImageView speakerButton;
    public final android.widget.ImageView keypadButton;
    public final android.widget.ImageView callAcceptedButton;
    public final android.widget.ImageView videoCallButton;
    public final android.widget.ImageView writingFileIcon;
    public final android.widget.ImageView networkStatusIcon;
    public final androidx.cardview.widget.CardView avatarContainer;
    public final android.widget.FrameLayout contentFrame;
    public final com.airbnb.lottie.LottieAnimationView voiceCallLoadingView;
    public final com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaCircleImageView userAvatar;
    public final com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaCircleImageView peerAvatar;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView loadingIcon;
    public final android.widget.LinearLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout controlLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout statusBar;
    public final androidx.constraintlayout.widget.ConstraintLayout currentCallBackground;
    public final android.widget.FrameLayout videoFrame;
    public final androidx.constraintlayout.widget.ConstraintLayout callButtonContainer;
    /**
     * The two WebRTC renderers; the getters below expose videoStream as the local renderer and
     * remoteVideoStream as the remote one.
     */
    public final org.webrtc.SurfaceViewRenderer videoStream;
    public final org.webrtc.SurfaceViewRenderer remoteVideoStream;
    public final android.widget.TextView durationText;
    public final android.widget.TextView status_call;
    public final android.widget.TextView digit3;
    public final android.widget.TextView toolboxText;
    public final android.widget.TextView txtContactName;
    public final android.widget.TextView connectingText;
    public final android.widget.TextView callTimingText;
    public final android.widget.TextView gifCount;
    public final android.widget.TextView networkText;
    public final android.widget.TextView txtContactNumber;
    public final android.widget.TextView speedTestText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView subtitleText;

    /**
     * Parameter order is fixed and must match the argument order in each subclass's super call,
     * not the slot order of its bindings array. Most parameters share a type, so swapping two
     * ImageViews there would compile and quietly bind the wrong views.
     */
    public CallScreenBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatarBorder
        , android.view.View overlayView
        , android.widget.ImageView writingCallIcon
        , android.widget.ImageView callHangUpButton
        , android.widget.ImageView gifRecording
        , android.widget.ImageView microphoneButton
        , android.widget.ImageView callToolbox
        , android.widget.ImageView callAddedButton
        , android.widget.ImageView chatScreenButton
        , android.widget.ImageView callScreenBackGround
        , android.widget.ImageView speakerButton
        , android.widget.ImageView keypadButton
        , android.widget.ImageView callAcceptedButton
        , android.widget.ImageView videoCallButton
        , android.widget.ImageView writingFileIcon
        , android.widget.ImageView networkStatusIcon
        , androidx.cardview.widget.CardView avatarContainer
        , android.widget.FrameLayout contentFrame
        , com.airbnb.lottie.LottieAnimationView voiceCallLoadingView
        , com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaCircleImageView userAvatar
        , com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaCircleImageView peerAvatar
        , android.widget.ImageView iconView
        , android.widget.ImageView loadingIcon
        , android.widget.LinearLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout controlLayout
        , androidx.constraintlayout.widget.ConstraintLayout statusBar
        , androidx.constraintlayout.widget.ConstraintLayout currentCallBackground
        , android.widget.FrameLayout videoFrame
        , androidx.constraintlayout.widget.ConstraintLayout callButtonContainer
        , org.webrtc.SurfaceViewRenderer videoStream
        , org.webrtc.SurfaceViewRenderer remoteVideoStream
        , android.widget.TextView durationText
        , android.widget.TextView status_call
        , android.widget.TextView digit3
        , android.widget.TextView toolboxText
        , android.widget.TextView txtContactName
        , android.widget.TextView connectingText
        , android.widget.TextView callTimingText
        , android.widget.TextView gifCount
        , android.widget.TextView networkText
        , android.widget.TextView txtContactNumber
        , android.widget.TextView speedTestText
        , android.widget.TextView statusText
        , android.widget.TextView subtitleText
        ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observers for observable local
        // fields by it; the subclass shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.avatarBorder = avatarBorder;
        this.overlayView = overlayView;
        this.writingCallIcon = writingCallIcon;
        this.callHangUpButton = callHangUpButton;
        this.gifRecording = gifRecording;
        this.microphoneButton = microphoneButton;
        this.callToolbox = callToolbox;
        this.callAddedButton = callAddedButton;
        this.chatScreenButton = chatScreenButton;
        this.callScreenBackGround = callScreenBackGround;
        this.speakerButton = speakerButton;
        this.keypadButton = keypadButton;
        this.callAcceptedButton = callAcceptedButton;
        this.videoCallButton = videoCallButton;
        this.writingFileIcon = writingFileIcon;
        this.networkStatusIcon = networkStatusIcon;
        this.avatarContainer = avatarContainer;
        this.contentFrame = contentFrame;
        this.voiceCallLoadingView = voiceCallLoadingView;
        this.userAvatar = userAvatar;
        this.peerAvatar = peerAvatar;
        this.iconView = iconView;
        this.loadingIcon = loadingIcon;
        this.headerLayout = headerLayout;
        this.controlLayout = controlLayout;
        this.statusBar = statusBar;
        this.currentCallBackground = currentCallBackground;
        this.videoFrame = videoFrame;
        this.callButtonContainer = callButtonContainer;
        this.videoStream = videoStream;
        this.remoteVideoStream = remoteVideoStream;
        this.durationText = durationText;
        this.status_call = status_call;
        this.digit3 = digit3;
        this.toolboxText = toolboxText;
        this.txtContactName = txtContactName;
        this.connectingText = connectingText;
        this.callTimingText = callTimingText;
        this.gifCount = gifCount;
        this.networkText = networkText;
        this.txtContactNumber = txtContactNumber;
        this.speedTestText = speedTestText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
    }


    // Names under which VideoCallActivity reads the views above; muteIcon is the accept button.
    public android.widget.ImageView getMuteIcon() { return callAcceptedButton; }
    /**
     * Each alias returns the same view object as its field, so code using the getter and code
     * reading the field act on one view.
     */
    public android.widget.ImageView getVideoIcon() { return videoCallButton; }
    public android.widget.ImageView getDeclineIcon() { return callHangUpButton; }
    /**
     * The avatar views are widened to ImageView here; callers that need the custom circle-image
     * type must read userAvatar or peerAvatar directly.
     */
    public android.widget.ImageView getAvatarView() { return userAvatar; }
    public android.widget.ImageView getPeerAvatarView() { return peerAvatar; }
    public android.widget.ImageView getBackgroundImage() { return callScreenBackGround; }
    public android.widget.ImageView getNetworkIcon() { return networkStatusIcon; }
    public android.widget.TextView getNameText() { return txtContactName; }
    public android.widget.FrameLayout getFragmentView() { return contentFrame; }
    /**
     * The local and remote roles come only from these two getters, so swapping them would swap
     * which renderer each caller treats as local.
     */
    public org.webrtc.SurfaceViewRenderer getLocalRenderer() { return videoStream; }
    public org.webrtc.SurfaceViewRenderer getRemoteRenderer() { return remoteVideoStream; }
    /**
     * Unlike the aliases above, these three getters have no backing field. Each call runs
     * findViewById from the root and walks the view tree again. It returns null when no view in
     * this layout carries that ID, so callers must check for null. The generic findViewById infers
     * the declared return type, so a view of another type under that ID fails with
     * ClassCastException at the call site.
     */
    public android.widget.ImageView getBatteryIcon() { return getRoot().findViewById(com.renlaria.cyvomex.foxsdk.R.id.batteryIcon); }
    public android.widget.TextView getFooterText() { return getRoot().findViewById(com.renlaria.cyvomex.foxsdk.R.id.footerText); }
    public android.widget.FrameLayout getPreviewContainer() { return getRoot().findViewById(com.renlaria.cyvomex.foxsdk.R.id.previewContainer); }
}
