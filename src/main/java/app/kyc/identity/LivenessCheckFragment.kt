/*
 * Runs a timed front-camera video capture for identity liveness. Once camera permissions are
 * granted, the camera starts after a short delay, and the record button runs a countdown while the
 * recorder captures video. When the countdown ends, the recorded file is kept, the screen switches
 * to a progress state and, two seconds later, the file is uploaded through the view model. A
 * non-empty value from the upload result is saved into the KYC data and sent with an ID number to
 * a second view model call. That call's result either re-enables recording with a message or
 * reveals the continue button, which passes the screen name and updated KYC data as JSON to the
 * next fragment.
 */
package app.kyc.identity

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.camera.CameraController as CameraRecorder
import app.kyc.KycData
import app.models.ActionResult
import app.models.LinkResult
import app.permission.RuntimePermissions
import app.res.ColorRes
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.social.SocialViewModel
import app.ui.binding.CameraScreenBinding
import com.google.gson.Gson
import app.util2.BackPressHandler
import view.ClickTracker
import view.bindClickListeners
import view.hide
import view.ViewUtils.invisible
import view.show
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class LivenessCheckFragment : BaseFragment(), View.OnClickListener, BackPressHandler {
    private val viewModel: SocialViewModel by viewModel()
    /**
     * Blocks a second countdown while one is active; startCountdown sets it and the timer's
     * onFinish clears it.
     */
    private var countdownRunning = false
    private var screenName = ""
    private lateinit var binding: CameraScreenBinding
    /**
     * Parsed from the JSON argument in setupViews, so it is null when that argument is absent;
     * livenessCode is filled in after a successful upload.
     */
    private var kycData: KycData? = null
    private lateinit var requiredPermissions: List<String>
    private var countdownTimer: CountDownTimer? = null
    private var cameraRecorder: CameraRecorder? = null
    /**
     * Assigned only when the recorder reports a non-null file, and uploadVideo force-unwraps it,
     * so an upload may only be scheduled after this assignment.
     */
    private var videoFile: File? = null

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = CameraScreenBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStepIcons()
    }

    override fun setupViews() {
        val json = arguments?.getString("KEY_BUNDLE_DATA_KYC")
        kycData = Gson().fromJson(json, KycData::class.java)
        screenName = arguments?.getString("KEY_BUNDLE_SCREEN") ?: ""

        loadRequiredPermissions()
        // Both branches end in the same delayed start, either directly or from the permission
        // callback once every permission is granted.
        if (hasPermissions(requiredPermissions).not()) {
            requestPermissions()
        } else {
            scheduleCameraStart()
        }
        binding.headerBinding.secondaryText.text =getString(StringResIds.livenessTitle)

        binding.headerBinding.iconView.setOnClickListener(::onCloseClicked)
    }

    private fun loadRequiredPermissions() {
        requiredPermissions = RuntimePermissions.cameraPermissions()
    }

    private fun setupStepIcons() {
        with(binding.cameraPreview) {
            actionButton.setImageResource(DrawableRes.livenessStepAction)
            stepContainer.setBackgroundResource(ColorRes.stepHighlight)
            iconView.setImageResource(DrawableRes.livenessStepIcon)
            secondaryText.apply {
                setTypeface(secondaryText.typeface, Typeface.BOLD)
            }
        }
    }

    private fun scheduleCameraStart() {
        // startCameraIfVisible checks isVisible when the task runs 500 ms later, so a fragment
        // hidden in the meantime doesn't open the camera.
        Handler(Looper.getMainLooper()).postDelayed({ startCameraIfVisible() }, 500L)
    }

    private fun startCameraIfVisible() {
        if (isVisible) {
            startCamera()
        }
    }

    private fun startCamera() {
        // Each call builds a new recorder bound to the texture view and then switches it to the
        // front camera.
        cameraRecorder = CameraRecorder(requireBaseActivity(), binding.textureRecordView)
        cameraRecorder!!.switchToFrontCamera()
    }

    private fun startVideoRecording() {
        cameraRecorder?.startRecording()
    }

    private fun requestPermissions() {
        Dexter.withContext(requireBaseActivity())
            .withPermissions(requiredPermissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report is treated like a denial: a message bar is shown and the
                    // camera is not started.
                    if (report?.areAllPermissionsGranted() == true) {
                        scheduleCameraStart()
                    } else {
                        getHostBaseActivity()?.showMessageBar(
                            "Vui lòng cấp quyền máy ảnh để sử dụng tính năng này"
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues the request without a custom rationale, so the system prompt is
                    // shown again.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    private fun onCloseClicked(view: View) {
        ClickTracker.logClick(view)
        closeScreen()
    }

    private fun closeScreen() {
        // Does nothing when the camera was never started, because the recorder is still null.
        cameraRecorder?.cleanupRecording()
        navigateBack()
    }

    override fun setupData() {
        bindClickListeners(this, binding.btContinue, binding.btVideoRecord)

        viewModel.videoUploadState.observe(this) {
            // Any emitted value that is not a LinkResult becomes null and is ignored.
            handleSubmitResult(it as? LinkResult)
        }

        viewModel.getSearchState().observe(this) {
            // Round-trips the emitted value through a Gson JSON tree, mapping whatever type the
            // state holds onto ActionResult fields.
            handleLivenessResult(Gson().run { fromJson(toJsonTree(it), ActionResult::class.java) })
        }
    }

    private fun handleSubmitResult(event: LinkResult?) {
        event?.let {
            if (it.value.isNullOrEmpty().not()) {
                kycData?.livenessCode = it.value
                // The citizen ID takes precedence; the passport number is used only when the
                // citizen ID is null, so an empty citizen ID is still sent.
                val idCardNumber = if (kycData?.citizenId != null) {
                    kycData?.citizenId
                } else {
                    kycData?.passportNumber
                }
                // The progress bar stays visible until handleLivenessResult hides it.
                viewModel.searchContent(it.value, idCardNumber)
            } else {
                binding.btVideoRecord.isEnabled = true
                getBaseActivity()?.showMessageBar(it.message)
                hide(binding.progressBar)
            }
        }
    }

    private fun handleLivenessResult(result: ActionResult?) {
        result?.let {
            hide(binding.progressBar)
            // A non-empty errorCode wins over isSuccess; with no error code and isSuccess false or
            // null, only the progress bar is hidden and both buttons stay disabled.
            if (it.errorCode.isNullOrEmpty().not()) {
                binding.btVideoRecord.isEnabled = true
                getBaseActivity()?.showMessageBar(result.message)
                // The camera is restarted only when the recorder has no open device.
                if (cameraRecorder?.currentCameraDevice() == null) {
                    scheduleCameraStart()
                }
            } else if (it.isSuccess == true) {
                binding.btContinue.isEnabled = true
                show(binding.btContinue)
                invisible(binding.btVideoRecord)
                // After success the record button is hidden and disabled, leaving continue or
                // close as the only ways forward.
                binding.btVideoRecord.isEnabled = false
            }
        }
    }

    private fun onRecordButtonClicked() {
        if (countdownRunning) {
            return
        }

        // The recorder stays null until the 500 ms delayed start has run after permissions are
        // granted.
        if (cameraRecorder == null) {
            showMessageToast("Camera chưa sẵn sàng")
            return
        }

        startCountdown()
    }

    private fun startCountdown() {
        countdownRunning = true
        binding.btVideoRecord.setBackgroundResource(DrawableRes.recordButtonActive)
        show(binding.titleText)
        // Starts the display at 6 (6000 / 1000).
        binding.titleText.text = (countdownMillis / 1000).toString()

        // Ticks every second for 6000 ms; millis is the remaining time, truncated for display, so
        // 4980 shows 4.
        countdownTimer = object : CountDownTimer(countdownMillis, 1000L) {
            override fun onTick(millis: Long) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.titleText.text = (millis / 1000).toString()
                }, 10L)
            }

            override fun onFinish() {
                countdownRunning = false
                binding.btVideoRecord.setBackgroundResource(DrawableRes.recordButtonIdle)

                // If the recorder reports a null file, nothing is uploaded, the number stays on
                // screen and the idle button allows another attempt.
                Handler(Looper.getMainLooper()).postDelayed({
                    cameraRecorder?.stopRecording { file ->
                        file?.let {
                            videoFile = it
                            binding.btContinue.isEnabled = false
                            show(binding.progressBar)
                            binding.btVideoRecord.isEnabled = false
                            hide(binding.titleText)

                            cameraRecorder?.cleanupRecording()

                            scheduleUpload()
                        }
                    }
                }, 10L)
            }
        }.start()

        // Recording starts 100 ms after the countdown, so it covers about 5.9 s of the 6 s window.
        Handler(Looper.getMainLooper()).postDelayed({ startVideoRecording() }, 100L)
    }

    private fun scheduleUpload() {
        // Waits 2 s and skips the upload if the fragment is no longer attached by then.
        Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) uploadVideo() }, 2000L)
    }

    private fun uploadVideo() {
        // The result arrives through videoUploadState and is handled by handleSubmitResult.
        viewModel.uploadVideo(
            requireBaseActivity(),
            videoFile!!,
            "liveness_ekyc",
            false
        )
    }

    private fun openNextScreen() {
        val bundle = Bundle()
        bundle.putString("KEY_BUNDLE_SCREEN", screenName)
        bundle.putString("KEY_BUNDLE_DATA_KYC", Gson().toJson(kycData))
        // The serialized KYC data includes the livenessCode stored after upload.
        replaceDialogFragment(KycInfoFragment(), bundle)
    }

    override fun onClick(v: View?) {
        ClickTracker.logClick(v)
        when (v?.id) {
            binding.btVideoRecord.id -> onRecordButtonClicked()
            binding.btContinue.id -> openNextScreen()
        }
    }

    override fun onBackPressed(): Boolean {
        closeScreen()
        // Returning true consumes the back press, so only closeScreen runs.
        return true
    }

    override fun onDestroyView() {
        // Cancelling stops onTick and onFinish from touching the binding after the view is gone.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Countdown length in milliseconds, also shown in seconds in titleText.
         */
        private const val countdownMillis = 6000L
    }
}
