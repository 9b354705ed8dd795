/*
 * Runs one WebRTC call and carries its signaling over XMPP through Smack. It builds the peer
 * connection factory and EGL context, turns server configs into an ICE server list, opens camera
 * and microphone tracks, and sends local ICE candidates and SDP answers to the partner as message
 * extensions. Control starts in the companion's start, which creates the shared instance and
 * attaches the call request. Then connect builds the factory, the ICE list, the peer connection
 * with its observer and the local stream, and finally invokes cleanupAction. The observer fills
 * the remote tracks and posts ICE states to connectionState, and release disposes everything in
 * dependency order and clears the shared instance.
 */
package app.call

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.call.CallDataManager.INSTANCE as CallDataManager
import app.util.CallHelper
import com.alrebex.hifptcallmodule.altetia.activity.VideoCallActivity
import com.alrebex.hifptcallmodule.altetia.manager.call_request.CallRequestManager
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.stringprep.XmppStringprepException
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import xmpp.messageinfo.IceMessageExtension
import xmpp.messageinfo.SdpMessageExtension
import app.videocall.SimpleSdpObserver

/**
 * Every WebRTC object is kept in a nullable field so release can dispose whichever ones exist. The
 * Activity is the Android context for factory initialization, camera enumeration and capturer
 * initialization.
 */
class WebRtcCallManager(val context: Activity) {

    // region Live Data
    /*
      WebRTC state
    */
    val connectionState = MutableLiveData<PeerConnection.IceConnectionState>()
    // endregion

    // region Variables

    /*
        call state
    */
    var callRequest  : CallRequestManager.CallRequest? = null
    /**
     * Defaults to true. start overwrites it from the call request's caller and version fields.
     */
    var isLocalCaller : Boolean = true

    /**
     * Created in connect and disposed in release. Before connect runs, every factory call below
     * goes through ?. and yields null sources, tracks and streams.
     */
    private var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * Created in connect and shared by the codec factories and both texture helpers, which is why
     * release frees it only after them. The setter is private, so only this class reassigns it.
     */
    var eglBase: EglBase? = null
        private set
    /**
     * Created in createLocalStream. It receives the primary video track and the audio track, then
     * is attached to peerConnection.
     */
    var localStream: MediaStream? = null

    var localAudioSource: AudioSource? = null
    var localAudioTrack: AudioTrack? = null
        private set
    var localVideoSource: VideoSource? = null
    /**
     * Source and track for the second camera opened in startLocalVideo. They are kept apart from
     * the primary pair and disposed in their own release step.
     */
    var secondaryVideoSource: VideoSource? = null
    var localVideoTrack: VideoTrack? = null
    var secondaryVideoTrack: VideoTrack? = null
        private set
    /**
     * cameraCapturer is the primary camera and secondaryCapturer the other one, both picked by
     * createCapturer in startLocalVideo.
     */
    var cameraCapturer: VideoCapturer? = null
    var secondaryCapturer: VideoCapturer? = null
        private set

    /**
     * Created near the end of connect. The observer reaches it through this field, for example to
     * create an answer when a remote offer arrives.
     */
    var peerConnection: PeerConnection? = null
    /**
     * Both remote tracks are filled by onAddStream when the partner's stream arrives, and are
     * cleared and disposed in release.
     */
    var remoteVideoTrack: VideoTrack? = null
    var remoteAudioTrack: AudioTrack? = null
    /**
     * Set from the camera events handler when a capturer reports an error. The call screen reads
     * it through cameraFailedValue.
     */
    var isCameraFailed = false
    /**
     * Kept so release can dispose each capture thread helper after its capturer.
     */
    private var localTextureHelper: SurfaceTextureHelper? = null
    private var secondaryTextureHelper: SurfaceTextureHelper? = null

    // Flags
    private var initialized = true
    // endregion

    // region Properties
    companion object {

        /**
         * Written by start and set back to null at the end of release. A second start replaces the
         * reference with a new manager.
         */
        var instance: WebRtcCallManager? = null

        /** The shared call manager under the accessor name the call screen uses. */
        @JvmName("sharedInstance")
        fun getInstance(): WebRtcCallManager? = instance

        /**
         * Invoked once at the end of connect, after the peer connection and local stream exist.
         * release nulls it so a later call does not run a leftover callback.
         */
        var cleanupAction: (() -> Unit)? = null

        /**
         * Read from CallDataManager once, when the companion object is initialized.
         */
        val defaultCode = CallDataManager.defaultCode

        private val isEnabled = true

        const val CALL_CODE = 1000001

        /**
         * Create the shared instance for a call partner
         */
        @JvmStatic
        fun start(context: Activity, partnerJIDString: String) {
            // initialize instance
            instance = WebRtcCallManager(context)

            // find the call request
            instance?.callRequest = CallRequestManager.findCallRequest(partnerJIDString)

            // check partner caller version
            instance?.apply {
                // The flag is true only when both comparisons match the CallDataManager values. If
                // findCallRequest found nothing, callRequest?. makes both left-hand sides null.
                isLocalCaller = callRequest?.partner_is_caller == CallDataManager.isCallerSpeedInit &&
                        callRequest?.checkPartnerIsSpeedInitVersion() == CallDataManager.isCallerSpeedNewVersion
            }
        }

        // region Static Functions

        /**
         * Is Available
         */
        @JvmStatic
        fun isAvailable(): Boolean {
            // Returns the private constant isEnabled.
            return isEnabled
        }

        /*
         * Video call functions
         */
        fun createCapturer(manager: WebRtcCallManager, isFront: Boolean): VideoCapturer? {
            // Prefers the Camera2 API when the device supports it. Otherwise it falls back to
            // Camera1, with the capture-to-texture choice taken from CallDataManager.
            return if (Camera2Enumerator.isSupported(manager.context)) {
                createCapturerFrom(manager, Camera2Enumerator(manager.context), isFront)
            } else {
                createCapturerFrom(
                    manager,
                    Camera1Enumerator(CallDataManager.isVideoCapturerInit),
                    isFront,
                )
            }
        }

        /**
         * Walks the enumerator's camera names in order and returns the first capturer whose facing
         * matches isFront. If createCapturer returns null for a matching camera, the search
         * continues. It returns null when nothing matches, for example isFront = true on a device
         * with only a back camera.
         */
        fun createCapturerFrom(
            manager: WebRtcCallManager,
            enumerator: CameraEnumerator,
            isFront: Boolean,
        ): VideoCapturer? {
            // One handler is shared by whichever capturer gets created. Only onCameraError has an
            // effect: it copies CallDataManager.isVideoRestartNeeded into the manager's
            // isCameraFailed, and every other event is ignored.
            val eventsHandler = object : CameraVideoCapturer.CameraEventsHandler {
                override fun onCameraError(errorDescription: String?) {
                    manager.isCameraFailed =
                        CallDataManager.isVideoRestartNeeded
                }

                override fun onCameraDisconnected() {}
                override fun onCameraFreezed(p0: String?) {}
                override fun onCameraOpening(cameraName: String?) {}
                override fun onFirstFrameAvailable() {}
                override fun onCameraClosed() {}
            }

            // The facing test is repeated in both branches, so each name is checked once against
            // the wanted direction.
            for (cameraName in enumerator.deviceNames) {
                if (isFront) {
                    if (enumerator.isFrontFacing(cameraName)) {
                        val capturer = enumerator.createCapturer(cameraName, eventsHandler)
                        if (capturer != null) {
                            return capturer
                        }
                    }
                } else {
                    if (!enumerator.isFrontFacing(cameraName)) {
                        val capturer = enumerator.createCapturer(cameraName, eventsHandler)
                        if (capturer != null) {
                            return capturer
                        }
                    }
                }
            }
            return null
        }
        // endregion
    }
    // endregion

     fun release() {
        // reset connection state
        runSafely {
            // Resets observers to NEW. postValue hands the value to the main thread, so release
            // may be called from any thread.
            connectionState.postValue(PeerConnection.IceConnectionState.NEW)
        }
        // reset remote video track
        runSafely {
            // Each teardown step is wrapped in its own runSafely, so an exception in one step does
            // not skip the steps after it.
            if (remoteVideoTrack != null) {
                remoteVideoTrack?.dispose()
            }

            // clear remote video track
            remoteVideoTrack = null
        }
        // reset remote audio track
        runSafely {
            if (remoteAudioTrack != null) {
                remoteAudioTrack?.dispose()
            }

            // clear remote audio track
            remoteAudioTrack = null
        }
        // destroy local video track
        runSafely {
            if (localVideoTrack != null) {
                localVideoTrack?.dispose()
            }

            // reset local video track
            localVideoTrack = null
        }
        // destroy local audio source
        runSafely {
            // The track is disposed before the source it was created from, and both fields are
            // nulled even if dispose throws partway through.
            localAudioTrack?.dispose()
            localAudioTrack = null
            if (localAudioSource != null) {
                localAudioSource?.dispose()
            }

            // reset local audio source
            localAudioSource = null
        }
        // destroy local video source
        runSafely {
            if (localVideoSource != null) {
                localVideoSource?.dispose()
            }

            // reset local video source
            localVideoSource = null
        }

        // destroy secondary video source
        runSafely {
            // The secondary track goes before its source, matching the order used for the audio
            // pair.
            secondaryVideoTrack?.dispose()
            secondaryVideoTrack = null
            if (secondaryVideoSource != null) {
                secondaryVideoSource?.dispose()
            }

            // reset secondary video source
            secondaryVideoSource = null
        }

        // destroy camera capturer
        runSafely {
            // The capturer is disposed after its video source, and the texture helpers follow
            // after the capturers.
            if (cameraCapturer != null) {
                cameraCapturer?.dispose()
            }

            // reset camera capturer
            cameraCapturer = null
        }
        // destroy secondary capturer
        runSafely {
            secondaryCapturer?.dispose()
            secondaryCapturer = null
        }
        // destroy capture texture helpers
        runSafely {
            localTextureHelper?.dispose()
            localTextureHelper = null
        }
        runSafely {
            secondaryTextureHelper?.dispose()
            secondaryTextureHelper = null
        }
        // destroy local stream
        runSafely {
            // Detaches tracks and the local stream from the peer connection before the connection
            // itself is closed in a later step.
            if (localStream != null && remoteAudioTrack != null) {
                localStream?.removeTrack(remoteAudioTrack)
            }
            if (localStream != null && remoteVideoTrack != null) {
                localStream?.removeTrack(remoteVideoTrack)
            }
            if (peerConnection != null) {
                peerConnection?.removeStream(localStream)
            }

            // reset local stream
            localStream = null
        }
        // empty step, does nothing
        runSafely {
        }
        // dispose peer connection
        runSafely {
            // close ends the session and its transports, and dispose then frees the native object.
            // This comes after the stream and track steps because those still use the connection.
            if (peerConnection != null) {
                peerConnection?.close()
                peerConnection?.dispose()
            }

            // reset peer connection
            peerConnection = null
        }
        // release factory and EGL base
        runSafely {
            // The factory goes only after the peer connection it created is gone.
            peerConnectionFactory?.dispose()
            peerConnectionFactory = null
        }
        runSafely {
            // EGL is released last because the codec factories and texture helpers were built on
            // its context.
            eglBase?.release()
            eglBase = null
        }
        // clear connect callback
        cleanupAction = null

        // reset instance
        instance = null
     }

    /**
     * Swallows any Exception without logging it. A null function is a no-op. release relies on
     * this to keep tearing down after a single failure.
     */
    fun runSafely(function: (() -> Unit)?) {
        try {
            function?.invoke()
        } catch (e: Exception) {

        }
    }

    // region Media Setup
    // create local audio track
    fun addLocalAudioTrack() {
        // create local audio source
        localAudioSource = peerConnectionFactory?.createAudioSource(MediaConstraints())

        // create local audio track
        localAudioTrack = peerConnectionFactory?.createAudioTrack("ARDAMSa0", localAudioSource)

        // adjust local audio track
        localAudioTrack?.setEnabled(CallDataManager.isAudioTrackEnabled)

        // add local audio track to local stream
        localStream?.addTrack(localAudioTrack)
    }

    // create local media stream
    fun createLocalStream() {
        // check local stream flag
        if (!initialized) {
            // While initialized is false, this call builds no stream and only refreshes the flag
            // from CallDataManager, so a later call may proceed. The flag starts out true.
            initialized = CallDataManager.isAddStreamAllowed
            return
        }

        // create local stream
        localStream = peerConnectionFactory?.createLocalMediaStream("ARDAMS")

        // check incoming video flag
        if (callRequest?.checkIsVideoCall() == CallDataManager.isAddStreamReady) {
            // set video track
            startLocalVideo()
        }

        // add local audio track
        addLocalAudioTrack()

        // add local stream to peer connection
        if (peerConnection != null) {
            // Attaches the whole stream to the connection. connect creates peerConnection before
            // calling createLocalStream, so this branch is the one normally taken.
            peerConnection?.addStream(localStream)
        } else {
            // no peer connection
            CallDataManager.isStreamAddedFlag
        }
    }

    /**
     * Opens two cameras, each with its own capture thread helper, video source and track. Camera
     * facing, thread names, screencast flags and enabled states come from CallDataManager.
     * startCapture is called here only for the primary capturer, and only the primary track is
     * added to localStream.
     */
    fun startLocalVideo() {
        cameraCapturer = createCapturer(this, CallDataManager.isFrontVideoCapturer)

        val surfaceTextureHelper = SurfaceTextureHelper.create(
            CallDataManager.isFrontCaptureThreadName, eglBase?.eglBaseContext,
        )
        localTextureHelper = surfaceTextureHelper
        // createVideoSource takes an isScreencast flag. When no capturer was found,
        // cameraCapturer?.isScreencast is null, so the CallDataManager value is used instead.
        localVideoSource =
            peerConnectionFactory?.createVideoSource(if (cameraCapturer?.isScreencast == null) CallDataManager.isLocalFrontSourceSet else cameraCapturer!!.isScreencast)
        // Binds the capturer to the helper's thread and to the source's observer so captured
        // frames flow into localVideoSource. This must precede startCapture.
        cameraCapturer?.initialize(
            surfaceTextureHelper,
            context,
            localVideoSource?.capturerObserver,
        )
        // The track wraps the source and is switched on or off according to
        // CallDataManager.isVideoTrackEnabled.
        localVideoTrack = peerConnectionFactory?.createVideoTrack("ARDAMSv0", localVideoSource)
        localVideoTrack?.setEnabled(CallDataManager.isVideoTrackEnabled)
        // Requests 640 by 480 frames at 30 per second. The camera may deliver the nearest format
        // it supports.
        cameraCapturer?.startCapture(640, 480, 30)

        // secondary capture
        secondaryCapturer = createCapturer(this, CallDataManager.isBackVideoCapturer)

        val secondaryHelper = SurfaceTextureHelper.create(
            CallDataManager.isBackCaptureThreadName, eglBase?.eglBaseContext,
        )
        secondaryTextureHelper = secondaryHelper
        // This source is held in a local value and also kept in secondaryVideoSource.
        val secondarySource =
            peerConnectionFactory?.createVideoSource(if (secondaryCapturer?.isScreencast == null) CallDataManager.isLocalBackSourceSet else secondaryCapturer!!.isScreencast)
        secondaryVideoSource = secondarySource
        // The secondary capturer is bound to its own helper and to secondarySource's observer, so
        // its frames never reach the primary source.
        secondaryCapturer?.initialize(
            secondaryHelper,
            context,
            secondarySource?.capturerObserver,
        )
        secondaryVideoTrack =
            peerConnectionFactory?.createVideoTrack("ARDAMSv0", secondarySource)
        secondaryVideoTrack?.setEnabled(CallDataManager.isVideoTrackEnabledSecond)

        // add video track to local stream
        if (localStream != null) {
            // Only the primary video track joins the stream. The secondary track stays reachable
            // through secondaryVideoTrackValue.
            localStream?.addTrack(localVideoTrack)
            CallDataManager.isVideoTrackAdded
        }
    }

    // caller status flag
    val callerStatus: Boolean
        get() {
            // Read fresh on each access. onIceCandidate compares it with isIceCandidateSkipped to
            // decide whether to send a candidate.
            return CallDataManager.isConnected
        }
    // endregion

    // region Public Methods
    /**
     * Connect to webRTC callbacks
     */
    fun connect(fullJidString: String, callType: String) {
        // create EGL base
        eglBase = EglBase.create()

        // create Video Encoder Factory
        val videoEncoderFactory: VideoEncoderFactory = DefaultVideoEncoderFactory(
            eglBase?.eglBaseContext, CallDataManager.isEncoderFactorySet, CallDataManager.isEncoderFactoryReady,
        )

        // create video decoder factory
        val videoDecoderFactory = DefaultVideoDecoderFactory(eglBase?.eglBaseContext)

        // initialize peer connection factory
        val initializationOptions = PeerConnectionFactory.InitializationOptions.builder(
            context,
        ).createInitializationOptions()
        // WebRTC requires this global initialization before PeerConnectionFactory.builder creates
        // a factory.
        PeerConnectionFactory.initialize(initializationOptions)

        // create peer connection factory
        peerConnectionFactory = PeerConnectionFactory.builder()
            .setVideoEncoderFactory(videoEncoderFactory)
            .setVideoDecoderFactory(videoDecoderFactory).createPeerConnectionFactory()

        for (i in 0 until videoEncoderFactory.getSupportedCodecs().size) {
        }

        // create ICE Server list
        val iceServers: MutableList<PeerConnection.IceServer> = ArrayList()

        // get ICE server configuration
        val serviceResponse = CallHelper.getIceServerConfigs(context)
        // ICE servers are added only when the config list is longer than greaterThreshold. A null
        // or short response leaves the list empty, and the connection is then built with no STUN
        // or TURN servers.
        if (serviceResponse != null && serviceResponse.size > CallDataManager.greaterThreshold) {
            // loop through config
            for (config in serviceResponse) {
                val urls = config.urls
                // Entries whose url list is null or not longer than loopThreshold are skipped.
                // Each remaining entry is matched against the STUN and TURN scheme values.
                if (urls != null && urls.size > CallDataManager.loopThreshold) {
                    if (config.type == CallDataManager.stunScheme) {
                        // loop through urls
                        for (url in urls) {
                            val builder = PeerConnection.IceServer.builder(url)
                            // The secure TLS policy affects only TLS URLs. STUN entries carry no
                            // credentials.
                            builder.setTlsCertPolicy(PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE)
                            iceServers.add(builder.createIceServer())
                        }
                    }

                    // add to ice server list
                    if (config.type == CallDataManager.turnScheme) {
                        // loop through urls
                        for (url in urls) {
                            val builder = PeerConnection.IceServer.builder(url)
                            builder.setTlsCertPolicy(PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE)
                            // TURN entries add the config's username and credential to every one
                            // of their URLs.
                            builder.setUsername(config.username)
                            builder.setPassword(config.credential)
                            iceServers.add(builder.createIceServer())
                        }
                    }
                }
            }
        }

        // create ICE server configuration
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers)

        // create peer connection observer
        val peerConnectionObserver: PeerConnection.Observer = object : PeerConnection.Observer {

            // on add stream
            override fun onAddStream(mediaStream: MediaStream) {
                // intercept audio and video tracks
                if (mediaStream.audioTracks.size > CallDataManager.addStreamLimit) {
                    // The track index and volume come from CallDataManager. A bad index throws,
                    // and the exception is printed and skipped, so video handling and the screen
                    // notice still run.
                    try {
                        // remote audio track
                        remoteAudioTrack = mediaStream.audioTracks[CallDataManager.remoteAudioTrackIndex]
                        // set volume
                        remoteAudioTrack?.setVolume(CallDataManager.volume)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The video track is taken and enabled the same way. A failure leaves
                // remoteVideoTrack unchanged.
                if (mediaStream.videoTracks.size > CallDataManager.addStreamAltLimit) {
                    try {
                        remoteVideoTrack = mediaStream.videoTracks[CallDataManager.videoTrackIndex]
                        remoteVideoTrack?.setEnabled(CallDataManager.streamEnabled)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // call interface
                val activity = VideoCallActivity.instance
                // The call screen is told about the new stream only if a VideoCallActivity
                // instance exists at that moment.
                if (activity != null) {
                    activity.onRemoteStreamAdded()
                    CallDataManager.isPeerStreamAdded
                }
            }

            // on add track
            override fun onAddTrack(
                rtpReceiver: RtpReceiver,
                mediaStreams: Array<MediaStream>,
            ) {
                CallDataManager.trackRetryCount
            }

            override fun onConnectionChange(peerConnectionState: PeerConnection.PeerConnectionState) {
                CallDataManager.connectionChangeLimit
            }

            // on data channel
            override fun onDataChannel(dataChannel: DataChannel) {
                CallDataManager.dataChannelLimit
            }

            // Each locally gathered candidate is packed as mid, line index (as a string) and sdp
            // into an IceMessageExtension. It is then sent in a normal-type XMPP message to
            // fullJidString.
            override fun onIceCandidate(iceCandidate: IceCandidate) {
                // check caller status
                if (callerStatus != CallDataManager.isIceCandidateSkipped) {
                    // build ICE candidate extension
                    val iceExtension = IceMessageExtension()
                    iceExtension.sdpMid = iceCandidate.sdpMid
                    iceExtension.sdpMLineIndex = iceCandidate.sdpMLineIndex.toString()
                    iceExtension.sdp = iceCandidate.sdp

                    val sanitizedMsg = StanzaBuilder.buildMessage()
                        .ofType(org.jivesoftware.smack.packet.Message.Type.normal).build()
                    sanitizedMsg.addExtension(iceExtension)

                    var chatUser: Chat? = null

                    try {
                        // The parsed JID must be a bare entity JID. A string that parses to any
                        // other JID type fails the cast, the generic catch logs it, and the
                        // candidate is not sent.
                        val recipientJID = JidCreate.from(fullJidString) as EntityBareJid
                        chatUser = ChatManager.getInstanceFor(CallHelper.getXmppConnection())
                            .chatWith(recipientJID)
                    } catch (e: XmppStringprepException) {
                        e.printStackTrace()
                        return
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        return
                    }

                    try {
                        // Send failures such as a dropped XMPP connection are only printed, so
                        // that candidate is not retried.
                        if (chatUser != null) chatUser?.send(sanitizedMsg)
                        Log.i(CallDataManager.iceCandidateTag, CallDataManager.sendIceMessage)
                    } catch (e: SmackException.NotConnectedException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // ice candidates removed
            override fun onIceCandidatesRemoved(iceCandidates: Array<IceCandidate>) {
                CallDataManager.iceRemovedLimit
            }

            // Runs on a WebRTC thread, which is why postValue is used to publish the state.
            override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                // update connection state
                connectionState.postValue(iceConnectionState)
                CallDataManager.iceConnectionLimit
            }

            override fun onIceConnectionReceivingChange(receiving: Boolean) {
                CallDataManager.iceReceivingLimit
            }

            override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
                CallDataManager.iceGatheringLimit
            }

            override fun onRemoveStream(mediaStream: MediaStream) {
                CallDataManager.removeStreamLimit
            }

            override fun onRenegotiationNeeded() {
                CallDataManager.renegotiationLimit
            }

            // A remote offer is applied to peerConnection outside this file. Once the state
            // reaches HAVE_REMOTE_OFFER, an answer is created with default constraints.
            override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
                // check for a remote offer
                if (signalingState == PeerConnection.SignalingState.HAVE_REMOTE_OFFER) {
                    // answer the remote offer
                    peerConnection?.createAnswer(object : SdpObserver {
                        // The answer is sent to the partner first, then set as the local
                        // description. A JID parse failure leaves recipientJID null before
                        // chatWith is called.
                        override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                            // create JID
                            var recipientJID: EntityBareJid? = null

                            try {

                                recipientJID = JidCreate.from(fullJidString) as EntityBareJid
                            } catch (e: XmppStringprepException) {
                                e.printStackTrace()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                            // build SDP extension
                            val sdpExtension = SdpMessageExtension()
                            // canonicalForm gives the lowercase SDP type, for example "answer" for
                            // an answer.
                            sdpExtension.sdpType = sessionDescription?.type?.canonicalForm()
                            sdpExtension.sdp = sessionDescription?.description

                            // build message
                            val sdpMsg = StanzaBuilder.buildMessage()
                                .ofType(org.jivesoftware.smack.packet.Message.Type.normal).build()
                            sdpMsg.addExtension(sdpExtension)

                            // open chat with the partner
                            val chatUser =
                                ChatManager.getInstanceFor(CallHelper.getXmppConnection())
                                    .chatWith(recipientJID)
                            if (chatUser != null) {
                                try {
                                    chatUser.send(sdpMsg)
                                } catch (e: SmackException.NotConnectedException) {
                                    e.printStackTrace()
                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // SimpleSdpObserver receives the result of setLocalDescription.
                            peerConnection?.setLocalDescription(SimpleSdpObserver(), sessionDescription)
                        }

                        override fun onSetSuccess() {
                            CallDataManager.setSuccessLimit
                        }

                        override fun onCreateFailure(s: String?) {
                            CallDataManager.createFailureLimit
                        }

                        override fun onSetFailure(s: String?) {
                            CallDataManager.setFailureLimit
                        }
                    }, MediaConstraints())
                }
            }

            override fun onStandardizedIceConnectionChange(newState: PeerConnection.IceConnectionState) {
                CallDataManager.standardizedIceLimit
            }

        }
        // Combines the ICE server config with the observer above. All observer callbacks refer to
        // this field, not to a local value.
        peerConnection =
            peerConnectionFactory?.createPeerConnection(rtcConfig, peerConnectionObserver)

        // Must follow peer connection creation, because createLocalStream reads both
        // peerConnectionFactory and peerConnection.
        createLocalStream()
        // Runs last, so the callback sees a fully built connection and local stream.
        cleanupAction?.invoke()
    }
    // endregion

    // region Lifecycle Methods
    init {
        // initialize connection state
        connectionState.postValue(PeerConnection.IceConnectionState.NEW)
    }

    // endregion


    // region Accessors under the names the call screen calls them by
    fun startCall(fullJidString: String, callType: String) = connect(fullJidString, callType)
    @JvmName("connectionStateData") fun getConnectionState() = connectionState
    @JvmName("eglBaseValue") fun getEglBase() = eglBase
    @JvmName("localStreamValue") fun getLocalStream() = localStream
    @JvmName("localAudioTrackValue") fun getLocalAudioTrack() = localAudioTrack
    @JvmName("localVideoTrackValue") fun getLocalVideoTrack() = localVideoTrack
    @JvmName("secondaryVideoTrackValue") fun getSecondaryVideoTrack() = secondaryVideoTrack
    @JvmName("cameraCapturerValue") fun getCameraCapturer() = cameraCapturer
    @JvmName("secondaryCapturerValue") fun getSecondaryCapturer() = secondaryCapturer
    @JvmName("peerConnectionValue") fun getPeerConnection() = peerConnection
    @JvmName("remoteVideoTrackValue") fun getRemoteVideoTrack() = remoteVideoTrack
    @JvmName("remoteAudioTrackValue") fun getRemoteAudioTrack() = remoteAudioTrack
    /**
     * The Boolean property isCameraFailed already generates a JVM getter named isCameraFailed, so
     * this function is exposed as cameraFailedValue.
     */
    @JvmName("cameraFailedValue") fun isCameraFailed() = isCameraFailed
    // endregion

}
