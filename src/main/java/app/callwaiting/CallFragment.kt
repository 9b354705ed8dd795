/*
 * Runs a call's waiting screen: it looks up the call request named by the "jid" argument, styles
 * the screen for a video or an audio call, plays a ringtone and fills a timeout arc until time
 * runs out. onViewCreated sets the order. initValue sets callRequest, which initView, startTimeout
 * and playRingtone then read, and only after that are the end-call clicks bound. The host activity
 * receives the end-call action through CallActionListener, while a timeout finishes the activity
 * directly. releaseResources runs on timeout and again in onDestroy, and it stops the shared timer
 * and media player.
 */
package app.callwaiting

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.FragmentCallBinding
import app.call2.CallConstants
import app.res2.ColorResources
import app.res2.DrawableIds
import app.res2.RawResources
import app.util.AppUtils
import com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaArcView
import com.alrebex.hifptcallmodule.altetia.manager.call_request.CallRequestManager
import belreria.CallReporter
import java.util.Timer
import java.util.TimerTask

class CallFragment : Fragment(), View.OnClickListener {

    /**
     * The host activity must implement this, or onAttach throws. onClick sends it a bundle whose
     * "action" is "STOP_VIDEO_CALL".
     */
    interface CallActionListener {
        fun onActionSelected(bundle: Bundle?)
    }

    private lateinit var context: Context
    private lateinit var binding: FragmentCallBinding
    /**
     * Null until initValue runs, and it stays null when findCallRequest finds no match. Every
     * reader uses safe calls, so the config fallbacks take over.
     */
    private var callRequest: CallRequestManager.CallRequest? = null
    private var listener: CallActionListener? = null

    /**
     * There is one Timer per fragment. Once releaseResources cancels it, scheduling on it again
     * throws IllegalStateException, so startTimeout can run only once and only before any release.
     */
    val timer = Timer()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Sum of the tick periods so far, in the same units as timerPeriod. It changes only inside the
     * UI-thread block of startTimeout.
     */
    var elapsedTime: Long = 0

    companion object {
        private val defaultLayout = CallWaitingConfig.instance.classIntValue

        /**
         * The bundle should carry the call's "jid"; without it, initValue falls back to the
         * configured partner id.
         */
        fun newInstance(bundle: Bundle): CallFragment {
            return CallFragment().apply { arguments = bundle }
        }
    }

    private fun bindClickListeners() {
        binding.layoutEndCall.setOnClickListener(this)
        binding.btnEndCall.setOnClickListener(this)
    }

    private fun playRingtone() {
        try {
            // MediaPlayer.create returns null when the resource cannot be prepared. That is why
            // every later call goes through ?. and why releaseResources must cope with a null
            // player.
            mediaPlayer = MediaPlayer.create(context, RawResources.ringtone)
            // Picks the volumes by the raw call_type string, which is a different test from the
            // checkIsVideoCall used for styling in initView.
            if (callRequest?.call_type == "call_video") {
                mediaPlayer?.setVolume(CallWaitingConfig.instance.branchLeftVolume, CallWaitingConfig.instance.branchRightVolume)
            } else {
                mediaPlayer?.setVolume(CallWaitingConfig.instance.elseLeftVolume, CallWaitingConfig.instance.elseRightVolume)
            }
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            mediaPlayer?.isLooping = CallWaitingConfig.instance.ringtoneLooping
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.message
        }
    }

    private fun initValue() {
        // The "jid" argument wins; the configured id is used only when the arguments or the key
        // are missing.
        val id = arguments?.getString("jid") ?: CallWaitingConfig.instance.partnerJidFull
        callRequest = CallRequestManager.findCallRequest(id)
    }

    private fun initView() {
        binding.arcTimeout.setData(CallWaitingConfig.instance.setDataValue)
        binding.tvPartnerName.text = callRequest?.partner_name
        context.let {
            val params = binding.arcTimeout.layoutParams as ConstraintLayout.LayoutParams?
            val isVideoCall = callRequest?.checkIsVideoCall() == CallWaitingConfig.instance.letEqualsOperand
            if (isVideoCall) {
                params?.matchConstraintPercentWidth = CallWaitingConfig.instance.branchPercentWidth
                binding.btnEndCall.setImageResource(DrawableIds.icEndVideoCall)
                binding.btnEndCall.layoutParams?.width = AppUtils.helper.dpToPx(it, CallWaitingConfig.instance.branchWidthDp)
                binding.imgBackground.setImageResource(DrawableIds.bgVideoCall)
                binding.imgBackground.setAlpha(CallWaitingConfig.instance.branchAlpha)
                binding.viewOverlay.visibility = View.GONE
                binding.tvPartnerName.setTextColor(ContextCompat.getColor(it, ColorResources.videoCallColor))
                binding.tvCallStatus.setTextColor(ContextCompat.getColor(it, ColorResources.videoCallColor))
                binding.tvCallHint.setTextColor(ContextCompat.getColor(it, ColorResources.videoCallColor))
            } else {
                params?.matchConstraintPercentWidth = CallWaitingConfig.instance.elsePercentWidth
                binding.btnEndCall.setImageResource(DrawableIds.icEndAudioCall)
                binding.btnEndCall.layoutParams?.width = AppUtils.helper.dpToPx(it, CallWaitingConfig.instance.elseWidthDp)
                binding.imgBackground.setImageResource(ColorResources.videoCallColor)
                binding.imgBackground.setAlpha(CallWaitingConfig.instance.elseAlpha)
                binding.tvPartnerName.setTextColor(ContextCompat.getColor(it, ColorResources.audioCallColor))
                binding.tvCallStatus.setTextColor(ContextCompat.getColor(it, ColorResources.audioCallColor))
                binding.tvCallHint.setTextColor(ContextCompat.getColor(it, ColorResources.audioCallColor))
            }
        }
        // Starts the timer before the images load, so the arc begins filling as soon as the view
        // is styled.
        startTimeout()
        AppUtils.helper.loadImage(context, callRequest?.partner_avatar ?: CallWaitingConfig.instance.imageUrl, binding.imgAvatar, null, null, DrawableIds.avatarPlaceholder)
        // For video calls the avatar also replaces the bgVideoCall background set above, with its
        // own configured fallback url.
        if (callRequest?.isCallTypeVideo() == CallWaitingConfig.instance.initViewEqualsOperand) {
            AppUtils.helper.loadImage(context, callRequest?.partner_avatar
                ?: CallWaitingConfig.instance.branchImageUrl, binding.imgBackground, null, null, DrawableIds.avatarPlaceholder)
        }
    }

    fun finishActivity() {
        activity?.finish()
    }

    fun startTimeout() {
        val tickPeriod = CallWaitingConfig.instance.timerPeriod
        val callTimeOutInSecond = callRequest?.timeOutInSecond ?: CallWaitingConfig.instance.callTimeOutInSecond
        // When the request's timeout is above the threshold, the timeout is that value times
        // branchTimeMultiplier. Otherwise the request value is ignored, and the default config
        // seconds times elseTimeMultiplier is used. Each multiplier must bring seconds into
        // tickPeriod's units, because elapsedTime grows by tickPeriod on every tick.
        val timeout = when (callTimeOutInSecond > CallWaitingConfig.instance.timeOutThreshold) {
            true -> callTimeOutInSecond * CallWaitingConfig.instance.branchTimeMultiplier
            else -> CallConstants.defaultConfig.getTimeoutSeconds() * CallWaitingConfig.instance.elseTimeMultiplier
        }
        // The first tick comes after timerDelay and then every tickPeriod. A fixed-rate Timer runs
        // missed ticks in a burst after a stall, so elapsedTime counts ticks rather than measured
        // time.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Ticks arrive on the Timer's own thread. Posting to the UI thread keeps view
                // updates and elapsedTime on one thread. After detach, activity is null and the
                // tick does nothing.
                activity?.runOnUiThread {
                    try {
                        if (elapsedTime < timeout) {
                            elapsedTime += tickPeriod
                            // This is the fraction of the wait used so far. With tickPeriod 100
                            // and timeout 30000, after 150 ticks elapsedTime is 15000 and the arc
                            // shows 0.5.
                            val rate = elapsedTime.toFloat() / timeout
                            binding.arcTimeout?.setData(rate)
                        } else {
                            // Stops the ringtone and timer before reporting and finishing. The
                            // second timer.cancel does no harm, because Timer.cancel may be called
                            // repeatedly.
                            releaseResources()
                            timer.cancel()
                            CallReporter.recordTracking(context, "timeout_call_caller", callRequest)
                            finishActivity()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }, CallWaitingConfig.instance.timerDelay, tickPeriod)
    }

    /**
     * Each step has its own try, so one failure does not skip the steps after it. For example,
     * stop on a player already released by a timeout can fail when onDestroy runs this again.
     */
    fun releaseResources() {
        try {
            timer.cancel()
        } catch (e: Exception) {
        }
        try {
            mediaPlayer?.stop()
        } catch (e: Exception) {
        }
        try {
            mediaPlayer?.release()
        } catch (e: Exception) {
        }
    }

    override fun onAttach(hostContext: Context) {
        super.onAttach(hostContext)
        // Stored before the listener check; initView, playRingtone and the timeout tracking all
        // read it.
        context = hostContext
        if (hostContext !is CallActionListener) {
            throw RuntimeException(hostContext.toString() + CallWaitingConfig.instance.mustImplementMessage)
        }
        listener = hostContext
    }

    override fun onClick(v: View?) {
        // A click on btnEndCall fires the action only when the configured onClickBranch is true.
        // Any other view fires it only if it is layoutEndCall.
        when (if (v?.id == binding.btnEndCall.id) CallWaitingConfig.instance.onClickBranch else v?.id == binding.layoutEndCall?.id) {
            true -> {
                listener?.onActionSelected(Bundle().apply { putString("action", "STOP_VIDEO_CALL") })
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallBinding.inflate(inflater, container, CallWaitingConfig.instance.inflateAttachToRoot)
        return binding.root
    }

    override fun onDestroy() {
        // Releases before super, so the player and timer stop even when the fragment goes away
        // before the timeout.
        releaseResources()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initValue()
        initView()
        playRingtone()
        bindClickListeners()
    }
}
