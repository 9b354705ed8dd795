package com.alrebex.hifptcallmodule.altetia.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseCallActivity
import app.binding.CallScreenBinding2
import app.call.WebRtcCallManager
import app.callwaiting.CallFragment
import com.alrebex.hifptcallmodule.altetia.fcm.StartActivityService
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.call_request.CallRequestManager
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import xmpp.messageinfo.ActionExtension
import xmpp.messageinfo.SdpMessageExtension
import belreria.CallReporter
import belreria.BelreRiaFacade
import java.io.File
import java.util.Timer
import java.util.TimerTask
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jxmpp.jid.BareJid
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.stringprep.XmppStringprepException
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceViewRenderer
import app.rating.RatingDialog
import app.res2.AppStrings
import app.res2.ColorResources
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.res2.ViewIds
import app.util.AppUtils
import app.util.AudioRecorder
import app.util.CallHelper
import app.util.CallSignaling
import app.videocall.ProcessingViewModel
import app.videocall.SimpleSdpObserver
import app.videocall.VideoCallLiterals

@Suppress("DEPRECATION")
class VideoCallActivity : BaseCallActivity<CallScreenBinding2, ProcessingViewModel>(),
    CallFragment.CallActionListener, View.OnClickListener {

    private var callDuration: Int = 0
    private var serverDomain: String? = null
    private var partnerJid: BareJid? = null
    private var sentEndSignal: Boolean = false
    private var remoteRenderer: SurfaceViewRenderer? = null
    private var localRenderer: SurfaceViewRenderer? = null
    private var audioManager: AudioManager? = null
    private var readyForControls: Boolean = false
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var endCallRequested: Boolean = false
    var ratingDialog: RatingDialog? = null
    private var vibrator: Vibrator? = null
    private var ringtonePlayer: MediaPlayer? = null
    private var callRequest: CallRequestManager.CallRequest? = null
    private var audioRecorder: AudioRecorder? = null
    private var showCallSent: Boolean = false
    private var timersStarted: Boolean = false
    var bypassFromNotification: Boolean = false
        private set
    var recordIndex: Int = 0
    private var initCallSent: Boolean = false
    var showCallStarted: Boolean = false
        private set
    private var touchOffsetX: Int = 0
    private var touchOffsetY: Int = 0
    private var mediaRecorder: MediaRecorder? = null
    private var callFragment: CallFragment? = null
    private var incomingClientId: String = ""
    private var partnerJidString: String = ""
    private val requestCode: Int = 12345
    private var trackingUuid: String? = ""
    private val ownsPeerSession: Boolean = true
    private var screenCallType: String = "call_video"
    private var callType: String = "call_video"
    private var partnerRole: String = "callee"
    private var recordFlag: String = "0"
    private var rateFlag: String = "0"
    private var chunkDuration: String = "0"
    private var fileType: String = ""
    private var aacFormat: Boolean = true
    private var useLocalVideo: Boolean = true
    private val handler = Handler()
    private var localRecordPath: String = ""
    private var remoteRecordPath: String = ""
    private var fallbackRecordPath: String = ""

    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "reconnected" -> {
                    showToast(getString(AppStrings.reconnectedMessage))
                    reinitializePeer()
                }
                "broadcastVideoDeny" -> {
                    showToast(getString(AppStrings.callDeniedMessage))
                    finish()
                }
                "showCall" -> showCallAfterConnect()
                "finishBackgroundCallingActivityEndCall" -> hangUp()
                "endCallFromCaller" -> {
                    intent.extras?.getString("jid")
                    if (callRequest?.getFullJidFormat() == callRequest?.getFullJidFormat()) {
                        finish()
                    }
                }
                "finishVideoCallActivity" -> hangUp()
                "finishBackgroundCallingActivity" -> {
                    if (callFragment?.isAdded == true) {
                        hideCallFragment()
                    }
                }
            }
        }
    }

    /**
     * Both timers are created once per activity. After cancel() a java.util.Timer cannot take new
     * tasks; scheduling on it throws IllegalStateException. That means no timer can be started
     * again once sendVideoEndedMessage or onDestroy has cancelled them.
     */
    private var callTimer: Timer = Timer()
    private var tickTimer: Timer = Timer()

    companion object {
        val defaultRequestCode: Int = VideoCallLiterals.getDefaultRequest()
        private var sampleRate: Int = 48000

        var instance: VideoCallActivity? = null
            private set

        /** The call screen as ChatStanzaHandler reaches it. */
        val currentActivity: VideoCallActivity? get() = instance
    }

    fun showCallAfterConnect() {
        // Both the "showCall" broadcast and the ICE CONNECTED observer can reach this method.
        // showCallStarted is assigned before the UI work is posted, so the guard is set on the
        // calling thread and not inside the posted block.
        if (!showCallStarted) {
            showCallStarted = VideoCallLiterals.isShowCallStarted()
            runOnUiThread {
                stopAlerts()
                // Order matters: the renderers are initialised with the EGL context first, and
                // only then are video tracks attached as sinks in attachLocalVideo and
                // applyRemoteTracks.
                initRenderers()
                attachLocalVideo()
                applyRemoteTracks()
                localRenderer?.visibility = View.INVISIBLE
                localRenderer?.visibility = View.VISIBLE
                remoteRenderer?.visibility = View.INVISIBLE
                remoteRenderer?.visibility = View.VISIBLE
            }
            // Called outside runOnUiThread because onCallStarted posts its own UI work and keeps
            // its own initCallSent guard.
            onCallStarted()
        }
    }

    fun onCallStarted() {
        // init_success is tracked at most once per guard value, even when showCallAfterConnect and
        // other paths both call in.
        if (initCallSent) {
            return
        }
        initCallSent = VideoCallLiterals.hasSentInitCall()
        CallReporter.recordTracking(this, "init_success", callRequest)
        runOnUiThread {
            if (!timersStarted) {
                timersStarted = VideoCallLiterals.isTimersStarted()
                if (callRequest?.checkIsVideoCall() == VideoCallLiterals.isVideoCallForTimer()) {
                    val durationView = findViewById<TextView>(ViewIds.callDurationText)
                    callTimer.scheduleAtFixedRate(object : TimerTask() {
                        override fun run() {
                            // callDuration is incremented on the Timer thread and formatted on the
                            // UI thread. After 125 ticks the text reads "02:05" (125 / 60 = 2, 125
                            // % 60 = 5).
                            callDuration++
                            runOnUiThread {
                                durationView?.text =
                                    String.format("%02d:%02d", callDuration / 60, callDuration % 60)
                            }
                        }
                    }, VideoCallLiterals.getCallTimerDelay(), VideoCallLiterals.getCallTimerPeriod())
                }
                if (hasRecordPermission()) {
                    // chunkDuration must be a decimal integer string, because Integer.parseInt
                    // throws NumberFormatException otherwise. The result is multiplied by the
                    // literal multiplier to give both the delay and the period of the chunk timer.
                    val chunkMillis =
                        Integer.parseInt(chunkDuration) * VideoCallLiterals.getChunkMillisMultiplier()
                    startAudioRecording()
                    // Each tick closes the current recording chunk, uploads it and starts the next one
                    tickTimer.scheduleAtFixedRate(object : TimerTask() {
                        override fun run() {
                            stopAudioRecording()
                            // The upload receives the index of the chunk that was just closed as a
                            // parameter. recordIndex is advanced only afterwards, so the upload
                            // thread keeps the old value while startMediaRecorder's
                            // isAlternateIndex check sees the new one.
                            sendRecordAsync(recordIndex, partnerRole)
                            recordIndex++
                            startAudioRecording()
                        }
                    }, chunkMillis.toLong(), chunkMillis.toLong())
                }
            }
            // readyForControls gates handleAudio, handleSound, handleVideo and switchCamera. It
            // also decides whether onDestroy reports end_call.
            readyForControls = VideoCallLiterals.isControlsReady()
        }
    }

    /**
     * endCallRequested is assigned before any work is posted, so repeated broadcasts, ICE checks
     * and button presses do not send the end signal twice.
     */
    fun hangUp() {
        if (!endCallRequested) {
            endCallRequested = VideoCallLiterals.isEndCallRequested()
            runOnUiThread {
                sendVideoEndedMessage()
                if (rateFlag == VideoCallLiterals.getConditionRateFlag()) {
                    // When the rate flag matches, the survey success callback opens the rating
                    // screen, and the activity closes when it returns (onActivityResult). The
                    // failure callback does nothing.
                    BelreRiaApiManager.getInstance().callGetListSurvey(
                        this,
                        trackingUuid ?: VideoCallLiterals.getSurveyTrackingFallback(),
                        {
                            startActivityForResult(
                                Intent(this, com.alrebex.hifptcallmodule.altetia.activity.rate_call.JalviVoActivity::class.java)
                                    .putExtra("uuid", trackingUuid ?: VideoCallLiterals.getSurveyTrackingFallback())
                                    .putExtra("jid", partnerJidString),
                                defaultRequestCode
                            )
                        },
                        { _, _ -> }
                    )
                } else {
                    finish()
                }
            }
        }
    }

    private fun finishWithMessage(errorMessage: String?) {
        showToast(errorMessage)
        finish()
    }

    /**
     * Runs after a "reconnected" broadcast. It creates a fresh offer on the existing peer
     * connection, sends the SDP as a message extension, and only then applies it as the local
     * description.
     */
    private fun reinitializePeer() {
        val constraints = MediaConstraints()
        constraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                VideoCallLiterals.getOfferConstraintKey(),
                VideoCallLiterals.getOfferConstraintValue()
            )
        )
        val peerConnection = WebRtcCallManager.getInstance()?.getPeerConnection()
        peerConnection?.createOffer(object : SdpObserver {
            override fun onCreateFailure(error: String?) {
                VideoCallLiterals.getCreateFailureLog()
            }

            override fun onCreateSuccess(description: SessionDescription?) {
                // The partner JID comes from the intent extra. A parse failure leaves jid null and
                // is only logged.
                val jid: EntityBareJid? = try {
                    JidCreate.from(partnerJidString) as EntityBareJid
                } catch (e: XmppStringprepException) {
                    e.printStackTrace()
                    null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val sdpExtension = SdpMessageExtension()
                sdpExtension.setType(description?.type?.canonicalForm())
                sdpExtension.setSdp(description?.description)
                // The offer travels as a normal-type message whose only payload is the
                // SdpMessageExtension, holding the SDP type in canonical form and the description
                // text.
                val message = StanzaBuilder.buildMessage().ofType(Message.Type.normal).build()
                message.addExtension(sdpExtension)
                val chat = ChatManager.getInstanceFor(CallHelper.getConnection()).chatWith(jid)
                if (chat != null) {
                    try {
                        chat.send(message)
                    } catch (e: SmackException.NotConnectedException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The local description is set even when sending fails, because every send
                // exception is caught above.
                peerConnection?.setLocalDescription(SimpleSdpObserver(), description)
            }

            override fun onSetFailure(error: String?) {
                VideoCallLiterals.getSetFailureLog()
            }

            override fun onSetSuccess() {
                VideoCallLiterals.getSetSuccessLog()
            }
        }, constraints)
    }

    private fun bindClickListeners() {
        contentBinding?.muteIcon?.setOnClickListener(this)
        contentBinding?.videoIcon?.setOnClickListener(this)
        contentBinding?.declineIcon?.setOnClickListener(this)
    }

    private fun readIntentExtras() {
        screenCallType = intent?.extras?.getString("screenCallType")
            ?: VideoCallLiterals.INSTANCE.getScreenCallType()
        callType = intent?.extras?.getString("call_type")
            ?: VideoCallLiterals.INSTANCE.getCallType()
        incomingClientId = intent?.extras?.getString("incoming_client_id")
            ?: VideoCallLiterals.INSTANCE.getViewTypeCallInit()
        partnerJidString = intent?.extras?.getString("jid")
            ?: VideoCallLiterals.INSTANCE.getPartnerJidFull()
        callRequest = CallRequestManager.findCallRequest(partnerJidString)
        CallRequestManager.removeCallRequest(partnerJid.toString())
        // partnerRole is passed as the userType of every uploaded recording chunk.
        partnerRole = if (callRequest?.getPartner_is_caller() == VideoCallLiterals.isCalleeUser()) {
            "callee"
        } else {
            "caller"
        }
        trackingUuid = callRequest?.getTracking_uuid()
        recordFlag = callRequest?.is_record() ?: VideoCallLiterals.INSTANCE.getRecordFlag()
        rateFlag = callRequest?.is_rate() ?: VideoCallLiterals.INSTANCE.getRateFlag()
        chunkDuration = callRequest?.getChunk_duration() ?: VideoCallLiterals.INSTANCE.getChunkDuration()
        fileType = callRequest?.getFile_type() ?: VideoCallLiterals.INSTANCE.getFileType()
        try {
            val sampleRateValue = callRequest?.getSample_rate()
            val parsedSampleRate =
                if (sampleRateValue != null) Integer.parseInt(sampleRateValue) else VideoCallLiterals.INSTANCE.getSampleRate()
            // sampleRate lives in the companion object, so it is shared by all instances and kept
            // between calls. It is replaced only when the parsed value exceeds the literal
            // threshold. A parse error leaves the previous value in place.
            if (parsedSampleRate > VideoCallLiterals.getRetryCount()) {
                sampleRate = parsedSampleRate
            }
        } catch (e: Exception) {
        }
        // aacFormat selects the recorder (MediaRecorder or AudioRecorder) and the upload routine
        // (sendRecordFile or sendFallbackRecord).
        aacFormat = fileType.equals(VideoCallLiterals.INSTANCE.getAudioFormat(), ignoreCase = VideoCallLiterals.isAacFormat())
        bypassFromNotification =
            intent?.extras?.getBoolean("byPassDueToFromNotification")
                ?: VideoCallLiterals.isBypassFlag()
        audioRecorder = AudioRecorder()
    }

    private fun setupPartnerViews() {
        if (callRequest?.checkPartnerIsSpeedInitVersion() == VideoCallLiterals.isCallViewVisible()) {
            if (callRequest?.getPartner_is_caller() == VideoCallLiterals.INSTANCE.isInitViewDone()) {
                applyPartnerInfo()
                if (bypassFromNotification) {
                    contentBinding?.statusBar?.visibility = View.GONE
                }
            } else {
                showIncomingFragment()
            }
        } else if (callRequest?.getPartner_is_caller() == VideoCallLiterals.isViewReady()) {
            applyPartnerInfo()
            if (bypassFromNotification) {
                contentBinding?.statusBar?.visibility = View.GONE
                // When opened from a notification in this branch, the call is accepted
                // automatically after a delay on the main looper, with no user tap.
                Handler(Looper.getMainLooper()).postDelayed({ acceptCall() }, VideoCallLiterals.INSTANCE.getPostDelayMillis())
            }
        } else {
            showIncomingFragment()
        }

        AppUtils.loadImage(
            this,
            callRequest?.getPartner_avatar() ?: VideoCallLiterals.INSTANCE.getAvatarUrl(),
            contentBinding?.avatarView,
            null,
            null,
            DrawableIds.avatarPlaceholder
        )

        AppUtils.loadImage(
            this,
            callRequest?.getPartner_avatar() ?: VideoCallLiterals.INSTANCE.getAvatarDefaultUrl(),
            contentBinding?.peerAvatarView,
            null,
            null,
            DrawableIds.avatarPlaceholder
        )

        if (callRequest?.isCallTypeVideo() == VideoCallLiterals.isViewReadyDefault()) {
            AppUtils.loadImage(
                this,
                callRequest?.getPartner_avatar() ?: VideoCallLiterals.getAvatarPlaceholderUrl(),
                contentBinding?.backgroundImage,
                null,
                null,
                DrawableIds.avatarPlaceholder
            )
        }
    }

    private fun applyPartnerInfo() {
        // Stops StartActivityService before the partner info is shown.
        stopService(Intent(this, StartActivityService::class.java))
        contentBinding?.statusBar?.visibility = View.GONE
        if (callRequest?.getPartner_is_caller() == VideoCallLiterals.INSTANCE.isCalleeWaitingShown()) {
            applyCallTypeStyle()
            contentBinding?.statusBar?.visibility = View.VISIBLE
        } else {
            contentBinding?.statusBar?.visibility = View.GONE
        }
        contentBinding?.subtitleText?.text = callRequest?.getPartner_name()
            ?: VideoCallLiterals.INSTANCE.getCalleeStatusText()
        contentBinding?.footerText?.text = callRequest?.getPartner_name()
            ?: VideoCallLiterals.INSTANCE.getCalleeStatusSubText()

        BelreRiaFacade.hasCallPermissions(this, callType)
    }

    private fun showIncomingFragment() {
        contentBinding?.subtitleText?.text = callRequest?.getPartner_name()
            ?: VideoCallLiterals.INSTANCE.getCallerStatusText()
        // The incoming-call fragment receives the partner JID under "jid".
        val fragment = CallFragment.newInstance(Bundle().apply {
            putString("jid", callRequest?.getPartner_jid_string())
        })
        callFragment = fragment
        commitFragment(
            fragment,
            supportFragmentManager,
            contentBinding?.previewContainer?.id,
            VideoCallLiterals.INSTANCE.getCallerWaitingText()
        )
    }

    /**
     * Drags the local video card. On ACTION_DOWN it records the finger's distance from the card's
     * top-left margins. On ACTION_MOVE it sets the margins to finger position minus that offset,
     * so the card keeps its grip point. Example: rawX 300 with leftMargin 250 gives offset 50;
     * moving to rawX 420 sets leftMargin 370. The view's layout params and parent must be
     * FrameLayout types or the casts throw.
     */
    private fun onDragTouch(view: View, event: MotionEvent): Boolean {
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val params = view.layoutParams as FrameLayout.LayoutParams
                touchOffsetX = rawX - params.leftMargin
                touchOffsetY = rawY - params.topMargin
            }
            MotionEvent.ACTION_MOVE -> {
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = rawX - touchOffsetX
                params.topMargin = rawY - touchOffsetY
                params.rightMargin = VideoCallLiterals.getDragRightMargin()
                params.bottomMargin = VideoCallLiterals.getDragBottomMargin()
                view.layoutParams = params
            }
        }
        (view.parent as FrameLayout).invalidate()
        return VideoCallLiterals.isTouchConsumed()
    }

    fun denyCall() {
        if (guardAction()) {
            // The deny flow runs inside XMPPManager.callAction. The finish is posted with a delay
            // so the deny signal can go out before the activity closes.
            XMPPManager.getInstance().callAction(this) {
                CallReporter.recordTracking(this, "deny_call", callRequest)
                showToast(VideoCallLiterals.INSTANCE.getDeclineMessage())
                try {
                    CallSignaling.sendVideoDeny(
                        this,
                        JidCreate.from(partnerJidString),
                        getString(AppStrings.declineReason)
                    )
                } catch (e: SmackException.NotConnectedException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: XmppStringprepException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                CallSignaling.doNothing(this)
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, VideoCallLiterals.getDisconnectDelayMillis())
            }
        }
    }

    override fun initViews() {
        // The static instance is set here and cleared in onDestroy. Other code reaching it must
        // expect null once the activity is gone.
        instance = this
        initBase()
        localRecordPath = externalCacheDir?.absolutePath + VideoCallLiterals.INSTANCE.getRecordFileNameAacOdd()
        remoteRecordPath = externalCacheDir?.absolutePath + VideoCallLiterals.INSTANCE.getRecordFileNameAacEven()
        fallbackRecordPath = externalCacheDir?.absolutePath + VideoCallLiterals.INSTANCE.getRecordFileNameWavEven()
        // The extras must be read before setupPartnerViews, because every branch there depends on
        // callRequest.
        readIntentExtras()
        bindClickListeners()
        setupPartnerViews()

        // getString(key, default) already returns the default when "jid" is absent. The elvis
        // fallback applies only when extras itself is null.
        WebRtcCallManager.start(
            this,
            intent?.extras?.getString("jid", VideoCallLiterals.INSTANCE.getCallDataManagerName())
                ?: VideoCallLiterals.INSTANCE.getCallDataManagerId()
        )

        if (callRequest?.getPartner_is_caller() == VideoCallLiterals.isRingForCaller()) {
            startVibration()
            startRingtone()
        }

        // The first ICE check is scheduled right away, so a call that never connects still ends
        // through hangUp after the delay.
        observeIceState()

        if (callRequest?.checkPartnerIsSpeedInitVersion() == VideoCallLiterals.isHandsFreeDefault()) {
            if (callRequest?.getPartner_is_caller() == VideoCallLiterals.isSpeakerphoneOn()) {
                XMPPManager.getInstance().callAction(this) {
                    if (BelreRiaFacade.hasCallPermissions(applicationContext, callType)) {
                        startCallSession()
                    } else if (bypassFromNotification) {
                        acceptCall()
                    }
                }
            }
        } else if (callRequest?.getPartner_is_caller() == VideoCallLiterals.isSpeakerphoneOnAlt()) {
            XMPPManager.getInstance().callAction(this) {
                if (BelreRiaFacade.hasCallPermissions(applicationContext, callType) && bypassFromNotification) {
                    acceptCall()
                }
            }
        }

        // Keeps the XMPP socket alive for the call. onDestroy sets it again with a separate
        // literal.
        XMPPManager.getInstance().keepSocketLive(VideoCallLiterals.INSTANCE.isKeepSocketLive())

        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter()
        filter.addAction("finishBackgroundCallingActivityEndCall")
        filter.addAction("endCallFromCaller")
        filter.addAction("finishVideoCallActivity")
        filter.addAction("broadcastVideoDeny")
        filter.addAction("finishBackgroundCallingActivity")
        filter.addAction("handleSDPMessage")
        filter.addAction("handleICEMessage")
        filter.addAction("reconnected")
        filter.addAction("showCall")
        // The receiver is registered with LocalBroadcastManager and unregistered in onDestroy with
        // the same instance.
        localBroadcastManager?.registerReceiver(actionReceiver, filter)

        if (callRequest?.checkIsVideoCall() == VideoCallLiterals.isCallInitDone()) {
            allowShowOnLockScreen()
        } else {
            allowShowOnLockScreen(
                { runOnUiThread { contentBinding?.fragmentView?.visibility = View.GONE } },
                { runOnUiThread { contentBinding?.fragmentView?.visibility = View.VISIBLE } }
            )
        }

        if (CallHelper.getConnection() != null && CallHelper.getConnection()?.configuration != null) {
            serverDomain = CallHelper.getConnection()?.configuration?.getXMPPServiceDomain().toString()
        }

        localRenderer = contentBinding?.localRenderer
        remoteRenderer = contentBinding?.remoteRenderer

        // Raises STREAM_VOICE_CALL to its maximum. FLAG_PLAY_SOUND plays the volume-change sound.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
        audioManager?.setStreamVolume(
            AudioManager.STREAM_VOICE_CALL,
            maxVolume ?: VideoCallLiterals.INSTANCE.getStreamVolume(),
            AudioManager.FLAG_PLAY_SOUND
        )

        // Bluetooth SCO is started only when it is not already on. When audioManager is null, the
        // literal fallback decides.
        if (!(audioManager?.isBluetoothScoOn ?: VideoCallLiterals.isBluetoothScoFallback())) {
            audioManager?.startBluetoothSco()
        }

        sentEndSignal = VideoCallLiterals.isVideoEndSignalPending()

        // An empty partner JID skips all control setup, leaving the layout defaults in place.
        if (partnerJidString.length > 0) {
            try {
                partnerJid = JidCreate.from(partnerJidString).asBareJid()
                val actionSpeaker = findViewById<ImageView>(ViewIds.speakerButton)
                val informSpeaker = findViewById<ImageView>(ViewIds.speakerInfoIcon)
                if (callRequest?.checkIsVideoCall() == VideoCallLiterals.isCameraButtonEnabled()) {
                    findViewById<View>(ViewIds.switchCameraButton).visibility = View.GONE
                    findViewById<View>(ViewIds.cameraButton).visibility = View.GONE
                    findViewById<View>(ViewIds.videoControls).visibility = View.GONE
                    findViewById<View>(ViewIds.audioControls).visibility = View.VISIBLE
                    audioManager?.isSpeakerphoneOn = VideoCallLiterals.isSpeakerphoneToggled()
                    actionSpeaker.setImageResource(DrawableIds.speakerOff)
                    informSpeaker.setImageResource(DrawableIds.speakerOff)
                } else {
                    findViewById<View>(ViewIds.switchCameraButton).visibility = View.VISIBLE
                    findViewById<View>(ViewIds.cameraButton).visibility = View.VISIBLE
                    findViewById<View>(ViewIds.audioControls).visibility = View.GONE
                    findViewById<View>(ViewIds.audioControls).visibility = View.GONE
                    audioManager?.isSpeakerphoneOn = VideoCallLiterals.isSpeakerphoneInitial()
                    actionSpeaker.setImageResource(DrawableIds.speakerOn)
                    informSpeaker.setImageResource(DrawableIds.speakerOn)
                }
            } catch (e: XmppStringprepException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // If a remote audio track already exists, it is removed from the local stream. Failures
        // are ignored.
        val remoteAudioTrack = WebRtcCallManager.getInstance()?.getRemoteAudioTrack()
        if (remoteAudioTrack != null) {
            try {
                WebRtcCallManager.getInstance()?.getLocalStream()?.removeTrack(remoteAudioTrack)
            } catch (e: Exception) {
            }
        }

        try {
            if (callRequest?.checkIsVideoCall() == VideoCallLiterals.isSecondaryFlowReady()) {
                if (WebRtcCallManager.getInstance()?.isCameraFailed() == VideoCallLiterals.isAutoStartEnabled()) {
                    // Capture starts at 640x480 and 30 fps, the same values switchCamera uses.
                    WebRtcCallManager.getInstance()?.getCameraCapturer()?.startCapture(640, 480, 30)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun applyCallTypeStyle() {
        val layoutParams = contentBinding?.batteryIcon?.layoutParams as ConstraintLayout.LayoutParams?
        if (callRequest?.checkIsVideoCall() == VideoCallLiterals.INSTANCE.isAgreeViewVisible()) {
            layoutParams?.matchConstraintPercentWidth = VideoCallLiterals.INSTANCE.getAgreeWidthPercent()
            contentBinding?.networkIcon?.setImageResource(DrawableIds.networkIconVideo)
            contentBinding?.batteryIcon?.setImageResource(DrawableIds.batteryIconVideo)
            contentBinding?.videoIcon?.setImageResource(DrawableIds.declineIconVideo)
            contentBinding?.videoIcon?.layoutParams?.width =
                AppUtils.dpToPx(this, VideoCallLiterals.INSTANCE.getAgreeViewWidth())
            contentBinding?.backgroundImage?.setImageResource(DrawableIds.avatarBorderVideo)
            contentBinding?.backgroundImage?.alpha = VideoCallLiterals.INSTANCE.getAgreeViewAlpha()
            contentBinding?.overlayView?.visibility = View.GONE
            contentBinding?.footerText?.setTextColor(ContextCompat.getColor(this, ColorResources.videoText))
            contentBinding?.durationText?.setTextColor(ContextCompat.getColor(this, ColorResources.videoText))
            contentBinding?.nameText?.setTextColor(ContextCompat.getColor(this, ColorResources.videoText))
        } else {
            layoutParams?.matchConstraintPercentWidth = VideoCallLiterals.INSTANCE.getCalleeWidthPercent()
            contentBinding?.networkIcon?.setImageResource(DrawableIds.networkIconAudio)
            contentBinding?.batteryIcon?.setImageResource(DrawableIds.batteryIconAudio)
            contentBinding?.videoIcon?.setImageResource(DrawableIds.declineIconAudio)
            contentBinding?.videoIcon?.layoutParams?.width =
                AppUtils.dpToPx(this, VideoCallLiterals.getAgreeViewPadding())
            contentBinding?.backgroundImage?.setImageResource(ColorResources.videoText)
            contentBinding?.backgroundImage?.alpha = VideoCallLiterals.INSTANCE.getCalleeViewAlpha()
            contentBinding?.footerText?.setTextColor(ContextCompat.getColor(this, ColorResources.audioText))
            contentBinding?.durationText?.setTextColor(ContextCompat.getColor(this, ColorResources.audioText))
            contentBinding?.nameText?.setTextColor(ContextCompat.getColor(this, ColorResources.audioText))
        }
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
    }

    /**
     * Places the local video card at the right edge: leftMargin = screen width − card width in px.
     * Example: a 1080 px screen with dpToPx returning 360 gives leftMargin 720.
     */
    fun initRenderers() {
        val localVideoCard: View = findViewById<CardView>(ViewIds.localVideoCard)
        // The width from the activity's resources.
        val screenWidth = resources.displayMetrics.widthPixels
        val marginParams = localVideoCard.layoutParams as FrameLayout.LayoutParams
        marginParams.leftMargin = screenWidth - AppUtils.dpToPx(this, VideoCallLiterals.getLocalViewWidth())
        marginParams.topMargin = VideoCallLiterals.INSTANCE.getTopMargin()
        marginParams.rightMargin = VideoCallLiterals.getRemoteRightMargin()
        marginParams.bottomMargin = VideoCallLiterals.getRemoteBottomMargin()
        localVideoCard.layoutParams = marginParams
        val eglBase = WebRtcCallManager.getInstance()?.getEglBase()
        // Both renderers must share the EGL context from WebRtcCallManager and must be initialised
        // before any track adds them as a sink.
        remoteRenderer?.init(eglBase?.eglBaseContext, null)
        remoteRenderer?.setEnableHardwareScaler(VideoCallLiterals.INSTANCE.isHardwareScalerEnabled())
        remoteRenderer?.setMirror(VideoCallLiterals.isMirrorEnabledOther())
        localVideoCard.setOnTouchListener { touchedView, event -> onDragTouch(touchedView, event) }
        localRenderer?.init(eglBase?.eglBaseContext, null)
        localRenderer?.setEnableHardwareScaler(VideoCallLiterals.isHardwareScalerOn())
        localRenderer?.setMirror(VideoCallLiterals.isMirrorEnabledBack())
        // The local renderer's surface is translucent because it is drawn over other views.
        localRenderer?.holder?.setFormat(PixelFormat.TRANSLUCENT)
    }

    override fun getLayoutId(): Int = LayoutIds.activityVideoCall

    fun isAlternateIndex(): Boolean {
        return recordIndex % VideoCallLiterals.INSTANCE.getEvenIndexModulus() == VideoCallLiterals.getEvenIndexCheck()
    }

    /**
     * Recording needs both the recordFlag match and a granted RECORD_AUDIO permission. Start, stop
     * and upload all re-check this.
     */
    fun hasRecordPermission(): Boolean {
        val permissionGranted =
            ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO")
        return recordFlag == VideoCallLiterals.INSTANCE.getConditionRecordFlag() && permissionGranted == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Every DISCONNECTED or CLOSED state queues another delayed check. Several checks may be
     * pending, and the endCallRequested guard in hangUp keeps the end flow to one run.
     */
    fun observeIceState() {
        scheduleIceStateCheck()
        WebRtcCallManager.getInstance()?.getConnectionState()?.observe(this) { state ->
            when (state) {
                PeerConnection.IceConnectionState.DISCONNECTED -> scheduleIceStateCheck()
                PeerConnection.IceConnectionState.CLOSED -> scheduleIceStateCheck()
                PeerConnection.IceConnectionState.CONNECTED -> runOnUiThread {
                    if (callRequest?.checkPartnerIsSpeedInitVersion() == VideoCallLiterals.isSpeedInitOnConnect()) {
                        if (callRequest?.getPartner_is_caller() == VideoCallLiterals.isCallerOnConnect() &&
                            bypassFromNotification
                        ) {
                            acceptCall()
                        }
                    } else if (callRequest?.getPartner_is_caller() == VideoCallLiterals.isCalleeOnConnect()) {
                        showCallAfterConnect()
                    } else {
                        hideCallFragment()
                        showCallAfterConnect()
                    }
                }
                PeerConnection.IceConnectionState.FAILED -> {}
                else -> {}
            }
        }
    }

    override fun onActionSelected(bundle: Bundle?) {
        when (bundle?.getString("action")) {
            "STOP_VIDEO_CALL" -> cancelCallAndClose()
        }
    }

    /**
     * Accepting reuses the muteIcon click path in onClick. muteIcon's id is the accept branch
     * there, not a mute toggle.
     */
    fun acceptCall() {
        if (guardAction()) {
            contentBinding?.muteIcon?.callOnClick()
        }
    }

    private fun startCallSession() {
        if (callRequest?.getPartner_is_caller() == VideoCallLiterals.isCallAccepted()) {
            CallSignaling.sendVideoAgree(
                this,
                JidCreate.from(intent?.extras?.getString("jid"))
            )
            WebRtcCallManager.getInstance()?.startCall(partnerJidString, callType)
        }
    }

    fun back(v: View?) {
        onBackPressed()
    }

    fun stopAlerts() {
        try {
            vibrator?.cancel()
        } catch (e: Exception) {
        }
        try {
            ringtonePlayer?.stop()
            ringtonePlayer?.release()
        } catch (e: Exception) {
        }
    }

    private fun hideCallFragment() {
        contentBinding?.statusBar?.visibility = View.GONE
        // The fragment is removed before releaseResources is called on it.
        removeFragment(this, callFragment)
        callFragment?.releaseResources()
    }

    fun removeFragment(activity: AppCompatActivity?, fragment: Fragment?) {
        if (activity != null && fragment != null) {
            try {
                val transaction = activity.supportFragmentManager
                    .beginTransaction()
                transaction.remove(fragment)
                // A plain commit throws IllegalStateException after the state has been saved. The
                // catch keeps that from crashing.
                transaction.commit()
            } catch (e: Exception) {
            }
        }
    }

    fun endCall(v: View?) {
        if (guardAction()) {
            hangUp()
        }
    }

    fun startRingtone() {
        try {
            val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            ringtonePlayer = MediaPlayer()
            ringtonePlayer?.setDataSource(this, ringtoneUri)
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The ringtone is prepared and played only when the ring stream volume differs from
            // the literal. Otherwise the player is created but never started.
            if (audioManager.getStreamVolume(AudioManager.STREAM_RING) != VideoCallLiterals.getRingtoneTimes()) {
                ringtonePlayer?.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build()
                )
                ringtonePlayer?.isLooping = VideoCallLiterals.INSTANCE.isRingtoneLooping()
                ringtonePlayer?.prepare()
                ringtonePlayer?.start()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Uploads run on their own named thread, so the Timer thread and onDestroy are not blocked by
     * file transfer.
     */
    private fun sendRecordAsync(indexRecord: Int, userType: String) {
        val thread = Thread(
            {
                if (aacFormat) {
                    sendRecordFile(indexRecord, userType)
                } else {
                    sendFallbackRecord(indexRecord, userType)
                }
            },
            VideoCallLiterals.INSTANCE.getRecorderThreadName()
        )
        thread.start()
    }

    fun handleAudio(v: View?) {
        if (guardAction() && readyForControls) {
            val audioTrack: MediaStreamTrack? = WebRtcCallManager.getInstance()?.getLocalAudioTrack()
            val actionMic = findViewById<ImageView>(ViewIds.micButton)
            val informMic = findViewById<ImageView>(ViewIds.micInfoIcon)
            if (audioTrack != null) {
                if (audioTrack.enabled() == VideoCallLiterals.INSTANCE.isMicAllowed()) {
                    actionMic.setImageResource(DrawableIds.micOff)
                    informMic.setImageResource(DrawableIds.micOff)
                    showToast(VideoCallLiterals.INSTANCE.getMicOffMessage())
                } else {
                    actionMic.setImageResource(DrawableIds.micOn)
                    informMic.setImageResource(DrawableIds.micOn)
                    showToast(VideoCallLiterals.INSTANCE.getMicOnMessage())
                }
            } else {
                actionMic.setImageResource(DrawableIds.micOn)
                informMic.setImageResource(DrawableIds.micOn)
                showToast(VideoCallLiterals.INSTANCE.getMicOnMessage())
            }
            // The icons and toast reflect the state before the flip. A null track still shows "mic
            // on".
            audioTrack?.setEnabled(!audioTrack.enabled())
        }
    }

    fun handleSound(v: View?) {
        if (guardAction() && readyForControls) {
            val actionSpeaker = findViewById<ImageView>(ViewIds.speakerButton)
            val informSpeaker = findViewById<ImageView>(ViewIds.speakerInfoIcon)
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audioManager.isSpeakerphoneOn) {
                // From API 31 routing goes through setCommunicationDevice. Earlier versions fall
                // back to the deprecated isSpeakerphoneOn setter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setCommunicationDevice(
                        this,
                        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
                    )
                } else {
                    audioManager.isSpeakerphoneOn = VideoCallLiterals.isSpeakerOffValue()
                }
                actionSpeaker.setImageResource(DrawableIds.speakerOff)
                informSpeaker.setImageResource(DrawableIds.speakerOff)
                showToast(VideoCallLiterals.INSTANCE.getSpeakerOffMessage())
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setCommunicationDevice(
                        this,
                        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                    )
                } else {
                    audioManager.isSpeakerphoneOn = VideoCallLiterals.isSpeakerOnValue()
                }
                actionSpeaker.setImageResource(DrawableIds.speakerOn)
                informSpeaker.setImageResource(DrawableIds.speakerOn)
                showToast(VideoCallLiterals.INSTANCE.getSpeakerOnMessage())
            }
        }
    }

    fun handleVideo(v: View?) {
        if (guardAction() && readyForControls) {
            val videoTrack: MediaStreamTrack?
            val cameraIcon = findViewById<ImageView>(ViewIds.cameraButton)
            if (useLocalVideo) {
                videoTrack = WebRtcCallManager.getInstance()?.getLocalVideoTrack()
                if (videoTrack?.enabled() == VideoCallLiterals.isVideoTrackEnabled()) {
                    cameraIcon.setImageResource(DrawableIds.cameraOff)
                    showToast(VideoCallLiterals.INSTANCE.getCameraOffMessage())
                } else {
                    cameraIcon.setImageResource(DrawableIds.cameraOn)
                    showToast(VideoCallLiterals.INSTANCE.getCameraOnMessage())
                }
                // useLocalVideo decides which track is toggled. It must stay in step with
                // switchCamera, which flips it.
                videoTrack?.setEnabled(!videoTrack.enabled())
            } else {
                videoTrack = WebRtcCallManager.getInstance()?.getSecondaryVideoTrack()
                if (videoTrack?.enabled() == VideoCallLiterals.INSTANCE.isCameraEnabled()) {
                    cameraIcon.setImageResource(DrawableIds.cameraOff)
                    showToast(VideoCallLiterals.INSTANCE.getCameraOffAltMessage())
                } else {
                    cameraIcon.setImageResource(DrawableIds.cameraOn)
                    showToast(VideoCallLiterals.INSTANCE.getCameraOnAltMessage())
                }
                videoTrack?.setEnabled(!videoTrack.enabled())
            }
        }
    }

    fun sendRecordFile(indexRecord: Int, userType: String) {
        if (hasRecordPermission()) {
            try {
                val recordFile =
                    if (indexRecord % VideoCallLiterals.getRecordChannelsCount() == VideoCallLiterals.getRecordFileCount()) File(remoteRecordPath)
                    else File(localRecordPath)
                CallReporter.sendFileRecord(
                    this,
                    indexRecord,
                    userType,
                    recordFile,
                    trackingUuid ?: VideoCallLiterals.INSTANCE.getRecordFileAac()
                )
            } catch (e: Exception) {
            }
        }
    }

    fun sendFallbackRecord(indexRecord: Int, userType: String) {
        try {
            val fallbackRecord = if (isAlternateIndex()) {
                File(fallbackRecordPath)
            } else {
                File(fallbackRecordPath)
            }
            CallReporter.sendFileRecord(
                this,
                indexRecord,
                userType,
                fallbackRecord,
                trackingUuid ?: VideoCallLiterals.INSTANCE.getRecordFileWav()
            )
        } catch (e: Exception) {
        }
    }

    fun sendShowCallSignal() {
        if (!showCallSent) {
            showCallSent = VideoCallLiterals.hasSentShowCall()
            try {
                CallSignaling.sendShowCall(
                    this,
                    JidCreate.from(partnerJidString) as EntityBareJid
                )
            } catch (e: XmppStringprepException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * availableCommunicationDevices and setCommunicationDevice exist only from API 31, so callers
     * must check SDK_INT first. Every available device of the target type is passed to
     * setCommunicationDevice in turn.
     */
    fun setCommunicationDevice(context: Context, targetDeviceType: Int) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val availableDevices = audioManager.availableCommunicationDevices
        for (device in availableDevices) {
            if (device.type == targetDeviceType) {
                audioManager.setCommunicationDevice(device)
            }
        }
    }

    fun applyRemoteTracks() {
        try {
            val remoteAudioTrack = WebRtcCallManager.getInstance()?.getRemoteAudioTrack()
            remoteAudioTrack?.setVolume(VideoCallLiterals.INSTANCE.getVolumeLevel())
        } catch (e: Exception) {
            showToast(e.message)
        }
        try {
            WebRtcCallManager.getInstance()?.getRemoteVideoTrack()?.addSink(localRenderer)
        } catch (e: Exception) {
            showToast(e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == VideoCallLiterals.INSTANCE.getActivityRequestCode()) {
            finish()
        }
    }

    override fun onBackPressed() {
        if (callFragment?.isVisible == VideoCallLiterals.INSTANCE.isBackPressHandled()) cancelCallAndClose() else hangUp()
    }

    override fun onClick(v: View?) {
        val clickedId = v?.id
        if (clickedId == contentBinding?.muteIcon?.id) {
            // A manual tap clears the notification bypass state before permissions are checked.
            bypassFromNotification = VideoCallLiterals.INSTANCE.isBypassFromNotification()
            if (BelreRiaFacade.hasCallPermissions(this, callType)) {
                CallReporter.recordTracking(this, "accept_call", callRequest)
                if (callRequest?.checkPartnerIsSpeedInitVersion() == VideoCallLiterals.isClickable()) {
                    if (callRequest?.getPartner_is_caller() == VideoCallLiterals.isHangupConfirmed()) {
                        contentBinding?.statusBar?.visibility = View.GONE
                        sendShowCallSignal()
                        // When remote audio already exists, the call screen is shown only if ICE
                        // is CONNECTED. Otherwise the ICE observer shows it later. With no remote
                        // audio yet, a new session is started instead.
                        if (hasRemoteAudio()) {
                            val state = WebRtcCallManager.getInstance()?.getConnectionState()?.value
                            if (state == PeerConnection.IceConnectionState.CONNECTED) {
                                showCallAfterConnect()
                            }
                        } else {
                            startCallSession()
                        }
                    }
                } else if (callRequest?.getPartner_is_caller() == VideoCallLiterals.isSendCallEnabled()) {
                    contentBinding?.statusBar?.visibility = View.GONE
                    startCallSession()
                }
            } else {
                // The result arrives in onRequestPermissionsResult, matched by requestCode.
                BelreRiaFacade.requestCallPermissions(this, callType, requestCode)
            }
        } else {
            // A tap on videoIcon yields the literal. Any other id denies only when it is
            // declineIcon.
            if ((if (clickedId == contentBinding?.videoIcon?.id) VideoCallLiterals.isOnClickReady()
                else {
                    clickedId == contentBinding?.declineIcon?.id
                })
            ) {
                denyCall()
            }
        }
    }

    /**
     * Teardown order: stop alerts, release the peer session, clear the static instance, report
     * end_call only when a tracking id exists and controls were ready, unregister the receiver,
     * cancel timers, then close and upload the final chunk.
     */
    override fun onDestroy() {
        stopAlerts()
        WebRtcCallManager.getInstance()?.release()
        instance = null
        if (!trackingUuid.isNullOrEmpty() && readyForControls) {
            CallReporter.recordTracking(this, "end_call", callRequest)
        }
        localBroadcastManager?.unregisterReceiver(actionReceiver)
        try {
            callTimer.cancel()
        } catch (e: Exception) {
        }
        try {
            tickTimer.cancel()
            stopAudioRecording()
            // The last chunk is uploaded with the current recordIndex, the index no tick has
            // uploaded yet.
            sendRecordAsync(recordIndex, partnerRole)
        } catch (e: Exception) {
        }
        try {
            // Only callbacks posted to the handler field are cleared. The
            // Handler(Looper.getMainLooper()) instances created elsewhere are separate objects.
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }
        XMPPManager.getInstance().keepSocketLive(VideoCallLiterals.INSTANCE.isKeepSocketLiveOnDestroy())
        CallHelper.cancelCallNotification(this)
        // ownsPeerSession is a constant true, so the callback is always scheduled.
        if (ownsPeerSession) {
            BelreRiaFacade.scheduleCallback()
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.getString("action")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request made from onClick with this.requestCode is handled here.
        if (requestCode == this.requestCode) {
            if (BelreRiaFacade.hasCallPermissions(this, callType)) {
                if (callRequest?.getPartner_is_caller() == VideoCallLiterals.INSTANCE.isPermissionsGranted()) {
                    contentBinding?.statusBar?.visibility = View.GONE
                }
                startCallSession()
            } else {
                CallSignaling.launchCallActivity(this, callType)
            }
        }
    }

    private fun startAudioRecording() {
        if (aacFormat) {
            startMediaRecorder()
        } else {
            try {
                try {
                    audioRecorder?.start(
                        fallbackRecordPath,
                        sampleRate,
                        VideoCallLiterals.getRecorderAudioFormat(),
                        VideoCallLiterals.INSTANCE.getRecordChannels()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                audioRecorder?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun startMediaRecorder() {
        try {
            // A new MediaRecorder is created for each chunk. The calls follow the order
            // MediaRecorder requires: source, output format, output file, encoder, prepare, start.
            mediaRecorder = MediaRecorder()
            mediaRecorder?.reset()
            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            if (isAlternateIndex()) {
                mediaRecorder?.setOutputFile(remoteRecordPath)
            } else {
                mediaRecorder?.setOutputFile(localRecordPath)
            }
            mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder?.prepare()
            mediaRecorder?.start()
        } catch (e: Exception) {
            showToast(e.message)
        }
    }

    fun cancelCallAndClose() {
        CallReporter.recordTracking(this, "cancel_call", callRequest)
        BelreRiaApiManager.getInstance().callMissingCall(
            this,
            CallHelper.stripResource(callRequest?.getFullJidFormat()),
            {},
            { _, _ -> }
        )
        finish()
    }

    private fun stopAudioRecording() {
        if (aacFormat) {
            stopMediaRecorder()
        } else {
            try {
                audioRecorder?.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun switchCamera(v: View?) {
        if (guardAction() && readyForControls) {
            showToast(VideoCallLiterals.INSTANCE.getSwitchCameraMessage())
            // The flag is flipped before branching, so the branch describes the target camera, not
            // the current one.
            useLocalVideo = !useLocalVideo
            val localStream = WebRtcCallManager.getInstance()?.getLocalStream()
            val cameraCapturer = WebRtcCallManager.getInstance()?.getCameraCapturer()
            val localVideoTrack = WebRtcCallManager.getInstance()?.getLocalVideoTrack()
            val secondaryCapturer = WebRtcCallManager.getInstance()?.getSecondaryCapturer()
            val secondaryVideoTrack = WebRtcCallManager.getInstance()?.getSecondaryVideoTrack()
            if (useLocalVideo) {
                remoteRenderer?.setMirror(VideoCallLiterals.isMirrorEnabled())
                if (secondaryCapturer != null) {
                    try {
                        secondaryCapturer.stopCapture()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The other capturer is stopped first. Then the tracks are swapped in the local
                // stream, and the remoteRenderer sink moves from the old track to the new one.
                cameraCapturer?.startCapture(640, 480, 30)
                localStream?.removeTrack(secondaryVideoTrack)
                localStream?.addTrack(localVideoTrack)
                secondaryVideoTrack?.removeSink(remoteRenderer)
                secondaryVideoTrack?.setEnabled(VideoCallLiterals.isFrontCameraEnabled())
                localVideoTrack?.setEnabled(VideoCallLiterals.isRearCameraEnabled())
                localVideoTrack?.addSink(remoteRenderer)
            } else {
                remoteRenderer?.setMirror(VideoCallLiterals.isMirrorEnabledAlt())
                if (cameraCapturer != null) {
                    try {
                        cameraCapturer.stopCapture()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                secondaryCapturer?.startCapture(640, 480, 30)
                localStream?.removeTrack(localVideoTrack)
                localStream?.addTrack(secondaryVideoTrack)
                localVideoTrack?.removeSink(remoteRenderer)
                localVideoTrack?.setEnabled(VideoCallLiterals.isFlashEnabled())
                secondaryVideoTrack?.setEnabled(VideoCallLiterals.isSecondaryVideoEnabled())
                secondaryVideoTrack?.addSink(remoteRenderer)
            }
        }
    }

    fun stopMediaRecorder() {
        // stop() throws when no valid audio has been captured, hence the separate try. The
        // reference is set to null so the next startMediaRecorder builds a fresh instance.
        if (hasRecordPermission()) {
            if (mediaRecorder != null) {
                try {
                    mediaRecorder?.stop()
                } catch (e: Exception) {
                }
                try {
                    mediaRecorder?.release()
                } catch (e: Exception) {
                }
                mediaRecorder = null
            }
        }
    }

    fun startVibration() {
        val pattern = longArrayOf(
            VideoCallLiterals.getVibrateTiming0(),
            VideoCallLiterals.getVibrateTiming1(),
            VideoCallLiterals.getVibrateTiming2(),
            VideoCallLiterals.getVibrateTiming3(),
            VideoCallLiterals.getVibrateTiming4(),
            VideoCallLiterals.getVibrateTiming5(),
            VideoCallLiterals.getVibrateTiming6(),
            VideoCallLiterals.getVibrateTiming7(),
            VideoCallLiterals.getVibrateTiming8(),
            VideoCallLiterals.getVibrateTiming9(),
            VideoCallLiterals.getVibrateTiming10()
        )
        val sdkInt = Build.VERSION.SDK_INT
        // API levels are handled in three ways: VibratorManager's default vibrator, Vibrator with
        // a VibrationEffect waveform, or the legacy vibrate(long[], int) call. The same 11-entry
        // timing array is used in all three.
        if (sdkInt >= VideoCallLiterals.INSTANCE.getVibrateStrongApiLevel()) {
            val vibratorManager =
                getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?
            vibrator = vibratorManager?.defaultVibrator
            vibrator?.vibrate(
                VibrationEffect.createWaveform(
                    pattern,
                    VideoCallLiterals.INSTANCE.getVibrateRepeat()
                )
            )
        } else {
            vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            if (sdkInt >= VideoCallLiterals.INSTANCE.getVibrateApiLevel()) {
                vibrator?.vibrate(
                    VibrationEffect.createWaveform(
                        pattern,
                        VideoCallLiterals.getVibrateAmplitudeLevel()
                    )
                )
            } else {
                vibrator?.vibrate(pattern, VideoCallLiterals.getVibrateIndex())
            }
        }
    }

    /**
     * Sends the "video-ended" action to the partner once, guarded by sentEndSignal. It then
     * cancels both timers and releases WebRtcCallManager. hangUp reaches this before finish, and
     * onDestroy releases WebRtcCallManager again.
     */
    fun sendVideoEndedMessage() {
        if (!sentEndSignal) {
            sentEndSignal = VideoCallLiterals.hasVideoEndSignal()
            // The message is built without a type. The receiver only needs the ActionExtension
            // payload.
            val message: Message = StanzaBuilder.buildMessage().build()
            val actionExtension = ActionExtension()
            actionExtension.setValue("video-ended")
            message.addExtension(actionExtension)
            try {
                val chat = createChat(JidCreate.from(partnerJidString) as EntityBareJid) {}
                chat?.send(message)
            } catch (e: SmackException.NotConnectedException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: XmppStringprepException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tickTimer.cancel()
            callTimer.cancel()
            WebRtcCallManager.getInstance()?.release()
        }
    }

    fun commitFragment(
        fragment: Fragment?,
        fragmentManager: FragmentManager?,
        layoutId: Int?,
        tag: String?
    ) {
        if (fragment != null && fragmentManager != null && layoutId != null && tag != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(layoutId, fragment, tag)
            transaction.addToBackStack(tag)
            // commitAllowingStateLoss lets the fragment be added even after state is saved. Any
            // null argument makes the method do nothing.
            transaction.commitAllowingStateLoss()
        }
    }

    fun scheduleIceStateCheck() {
        // After the delay, the call hangs up only if ICE is still DISCONNECTED or CLOSED. A
        // recovery in the meantime cancels nothing and simply passes the check.
        Handler(Looper.getMainLooper()).postDelayed({
            if (WebRtcCallManager.getInstance()?.getConnectionState()?.value in listOf(
                    PeerConnection.IceConnectionState.DISCONNECTED,
                    PeerConnection.IceConnectionState.CLOSED
                )
            ) hangUp()
        }, VideoCallLiterals.INSTANCE.getFinishDelayMillis())
    }

    fun hasRemoteAudio(): Boolean {
        return WebRtcCallManager.getInstance()?.getRemoteAudioTrack() != null
    }

    fun attachLocalVideo() {
        // The local camera track is drawn into remoteRenderer. switchCamera moves this same sink
        // between the two local tracks.
        val isVideoCall = callRequest?.checkIsVideoCall() == VideoCallLiterals.isLocalVideoCall()
        if (isVideoCall) {
            WebRtcCallManager.getInstance()?.getLocalVideoTrack()?.setEnabled(isVideoCall)
            WebRtcCallManager.getInstance()?.getLocalVideoTrack()?.addSink(remoteRenderer)
        }
    }

    override fun createViewModel(): ProcessingViewModel =
        ViewModelProvider(this).get(ProcessingViewModel::class.java)

    // Names under which ChatStanzaHandler and the call helpers (CallTickTask, CallTimerTask,
    // SurveyResponseHandler, RatingSubmitAction, ShowMessageAction) reach this screen's state.
    val isCallRequired: Boolean get() = !showCallSent
    fun startCamera() = sendShowCallSignal()
    var recordTime: Int
        get() = recordIndex
        set(value) { recordIndex = value }
    val callSession: String get() = partnerRole
    val callId: String? get() = trackingUuid
    var timeCount: Int
        get() = callDuration
        set(value) { callDuration = value }
    fun onTickStarted() = stopAudioRecording()
    fun onTickFinished() = startAudioRecording()
    fun invokeOrScheduleWithCustomTime(index: Int, userType: String) = sendRecordAsync(index, userType)
    fun showMessage(message: String?) = finishWithMessage(message)
    fun onRemoteStreamAdded() = runOnUiThread { applyRemoteTracks() }
}
