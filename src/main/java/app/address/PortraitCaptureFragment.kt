/*
 * Runs a front-camera portrait capture screen, then uploads the photo and routes the server's
 * answer. Each camera frame goes to the face analyzer, which calls back onFacesDetected. When auto
 * capture is on and a level face sits inside the circle indicator, a delayed handler message
 * flashes the screen and takes a picture. The picture is decoded, written as a JPEG on a worker
 * thread, and shown with recapture and continue buttons. Continue uploads the file, and LiveData
 * observers registered in setupData turn each result into a bank update, a loan portrait update, a
 * dialog or a navigation. captureScheduled and faceAlignment decide whether another capture may
 * start.
 */
package app.address

import com.otaliastudios.cameraview.CameraListener
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import callback.DialogCallback
import app.base2.BaseFragment
import app.camera.face.CameraFacing
import app.camera.face.FaceAnalyzer
import app.camera.face.Frame
import app.dialog.SimpleInfoDialog
import app.kyc.tpb.FaceAlignment
import app.kyc.tpb.ImageKycTpbRequest
import app.kyc.tpb.InfoAccountTpb
import app.models.LinkResult
import app.res.ResourceIds
import app.res.StringResIds
import app.social.SocialViewModel
import app.ui.binding.CameraScreenBinding2
import app.util2.ImageLoader
import app.util2.MiscUtils
import bank.viewmodel.BankViewModel
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui.KycTpbFragment
import com.google.mlkit.vision.face.Face
import com.otaliastudios.cameraview.controls.Facing
import lending.model.AddressArgs
import lending.model.CreateLendingRequest
import lending.model.LendingData
import viewmodel.LendingViewModel
import view.ClickTracker
import view.ViewUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.EnumMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import kotlin.math.abs

/**
 * Acts as the click listener for every toolbar and button view, and as the analyzer's face
 * listener, so both user taps and detection results end up in this class.
 */
class PortraitCaptureFragment : BaseFragment(), View.OnClickListener,
    FaceAnalyzer.FaceListener {
    private lateinit var binding: CameraScreenBinding2
    /**
     * Set to true whenever a capture message is queued, by auto capture or by the button. It is
     * cleared on the main thread after a save attempt, so onFacesDetected queues at most one
     * capture until then.
     */
    private var captureScheduled = false
    /**
     * Set to true by resetToCameraView and back to false after a successful save.
     */
    private var resetPending = false
    /**
     * Mirrors the auto-capture switch. When false, only the capture button sends message 2.
     */
    private var autoCapture = true
    /**
     * Image id from the last successful upload, sent with updateBank on the bank-link screen.
     */
    private var linkToken: String? = null
    /**
     * Absolute path of the last saved JPEG. It is loaded into ivDummy and deleted by
     * resetToCameraView.
     */
    private var capturedImagePath: String? = null
    private lateinit var handler: Handler
    private lateinit var faceDetector: FaceAnalyzer
    private var bundleData: AddressArgs? = null
    private var lendingData: LendingData? = null
    private var screenType: String? = null
    private var phase = 1
    private var flowId: String? = null

    private val kycViewModel: SocialViewModel by lazy(LazyThreadSafetyMode.NONE) {
        scopeViewModel<SocialViewModel>()
    }

    val lendingViewModel: LendingViewModel by lazy(LazyThreadSafetyMode.NONE) { scopeViewModel<LendingViewModel>() }
    val tpbViewModel: BankViewModel by lazy(LazyThreadSafetyMode.NONE) { scopeViewModel<BankViewModel>() }

    /**
     * Uploaded image id per alignment. Only the key alignmentList[0] is ever written, and the
     * whole map is handed to KycTpbFragment.newInstance.
     */
    private val valuesByType =
        EnumMap<FaceAlignment, String?>(FaceAlignment::class.java)

    /**
     * Holds CENTER alone. Its first entry is the key used when storing the upload result.
     */
    private val alignmentList: MutableList<FaceAlignment> =
        mutableListOf(FaceAlignment.CENTER)

    /**
     * Default permission set. setupPermissions replaces it with a set chosen by SDK level before
     * it is checked.
     */
    private var requiredPermissions: Array<String> = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Non-null while a photo is still wanted. A successful save sets it to null, which stops auto
     * capture and hides the manual button on the switch path. resetToCameraView sets it back to
     * CENTER.
     */
    private var faceAlignment: FaceAlignment? = FaceAlignment.CENTER

    /**
     * savePhotoAsync recomputes these three fields with a fresh timestamp on each save.
     * captureFile therefore names the newest JPEG, and that file is what btContinue uploads.
     */
    private var captureDir: File =
        File("/storage/emulated/0/DCIM/Camera")

    private var captureFileName: String =
        "KycLending${System.currentTimeMillis()}.jpg"

    private var captureFile: File =
        File(captureDir, captureFileName)

    // Resolves the view model from this fragment's Koin scope, kept in the fragment's own view model store.
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private inline fun <reified T : ViewModel> scopeViewModel(): T =
        resolveViewModel(
            T::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        ) as T

    /**
     * Must run before setupCamera, which registers frame processing on faceDetector. The handler
     * is bound to the main looper, so the camera and animation calls in handleMessage run on the
     * UI thread.
     */
    private fun initHandler() {
        faceDetector = FaceAnalyzer(binding.cameraView)
        // Message 1 closes the camera, message 2 flashes the screen and takes a picture.
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1 -> binding.cameraView?.close()
                    2 -> {
                        animateCapture()
                        binding.cameraView?.takePicture()
                    }
                }
            }
        }
    }

    /**
     * Routes taps on all six views to onClick below.
     */
    private fun setupClickListeners() {
        ViewUtils.setClickListener(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.tvTutorial,
            binding.btCapture,
            binding.btContinue,
            binding.tvRecapture,
            binding.swAutoCapture
        )
    }

    /**
     * From API 30 only CAMERA is requested. Below that, the storage write permission is also
     * requested, matching the JPEG that savePhotoAsync writes under the shared camera folder.
     */
    private fun setupPermissions() {
        requiredPermissions = if (Build.VERSION.SDK_INT < 30) {
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(android.Manifest.permission.CAMERA)
        }
    }

    /**
     * File work runs on a new single-thread executor, and the result is posted back to the main
     * looper. shutdown() lets the one queued task finish and then ends the thread. On a failed
     * save only captureScheduled is cleared, so auto capture can try again on the next good frame
     * while faceAlignment stays non-null.
     */
    private fun savePhotoAsync(bitmap: Bitmap?) {
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val mainHandler = Handler(Looper.getMainLooper())
        executor.execute {
            captureDir = File("/storage/emulated/0/DCIM/Camera")
            if (!captureDir.exists()) {
                captureDir.mkdir()
            }
            // A millisecond timestamp in the name gives each capture its own file, for example
            // KycLending1700000000000.jpg. These fields are written on the worker thread and read
            // on the main thread after the post.
            captureFileName = "KycLending${System.currentTimeMillis()}.jpg"
            captureFile = File(captureDir, captureFileName)
            var saved = false
            try {
                val outputStream = FileOutputStream(captureFile)
                try {
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.flush()
                } finally {
                    outputStream.close()
                }
                // Asks the media scanner to index the new JPEG. Both the MIME types and the
                // completion callback are left null.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(captureFile.toString()),
                    null,
                    null
                )
                saved = true
            } catch (e: IOException) {
                // Only IOException is caught. In that case saved stays false and the main-thread
                // branch treats the capture as failed.
                e.printStackTrace()
            }
            // The flags and views below are touched only on the main thread, through this post.
            mainHandler.post {
                if (!saved) {
                    bitmap?.recycle()
                    captureScheduled = false
                } else if (faceAlignment != null) {
                    capturedImagePath = captureFile.absolutePath
                    bitmap?.recycle()
                    resetPending = false
                    captureScheduled = false
                    // Clearing faceAlignment stops onFacesDetected from scheduling more captures
                    // until resetToCameraView restores CENTER.
                    faceAlignment = null
                    showCapturedImage()
                }
            }
        }
        executor.shutdown()
    }

    /**
     * Shown for portrait rejection codes. Confirm resets to the live camera for a retake, and
     * ignore leaves the screen.
     */
    private fun showNoPortraitDialog() {
        requireBaseActivity().showDialogConfirmTwoCallback(
            getString(StringResIds.kyc_lending_no_portrait),
            getString(StringResIds.btn_confirm),
            getString(StringResIds.btn_ignore),
            object : DialogCallback {
                override fun onClick(dialog: Dialog?) {
                    resetToCameraView()
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            },
            object : DialogCallback {
                override fun onClick(dialog: Dialog?) {
                    navigateBack()
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            }
        )
    }

    /**
     * Confirm sends a transfer request with the fixed bank code and the error code
     * national_image_invalid. The transferResult observer in setupData then handles the answer.
     */
    private fun showNationalInvalidDialog() {
        requireBaseActivity().showDialogConfirmTwoCallback(
            getString(StringResIds.kyc_lending_no),
            getString(StringResIds.btn_confirm),
            getString(StringResIds.btn_ignore),
            object : DialogCallback {
                override fun onClick(dialog: Dialog?) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    val request = ImageKycTpbRequest()
                    request.bankCode = "tpbank"
                    request.errorCode = "national_image_invalid"
                    tpbViewModel.transfer(request)
                }
            },
            object : DialogCallback {
                override fun onClick(dialog: Dialog?) {
                    navigateBack()
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            }
        )
    }

    /**
     * Shows the portrait tutorial text in an info dialog whose callback does nothing.
     */
    private fun showExitDialog() {
        SimpleInfoDialog(
            requireBaseActivity(),
            getString(StringResIds.kyc_portrait_tutorial),
            object : DialogCallback {
                override fun onClick(dialog: Dialog?) {}
            }
        ).show()
    }

    /**
     * On API 33 and above the typed getParcelable is used. Older levels use the untyped call with
     * a safe cast, so a missing or wrongly typed extra leaves the field null.
     */
    override fun setupViews() {
        binding.toolbar.tvToolbarTitle.setText(getString(StringResIds.kyc_portrait_title))
        binding.leftLabel.setText(getString(StringResIds.kyc_portrait_hint))
        bundleData =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) it.getParcelable("KEY_BUNDLE_DATA", AddressArgs::class.java) else it.getParcelable<Parcelable>(
                    "KEY_BUNDLE_DATA"
                ) as? AddressArgs
            }

        lendingData =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) it.getParcelable(
                    "KEY_BUNDLE_DATA_LENDING",
                    LendingData::class.java
                ) else it.getParcelable<Parcelable>(
                    "KEY_BUNDLE_DATA_LENDING"
                ) as? LendingData
            }
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN")
        flowId = arguments?.getString("KEY_BUNDLE_TYPE_BANK")
        setupClickListeners()
        setupPermissions()
        // Request code 0 is not handled in this class. onResume opens the camera only once every
        // permission is granted.
        if (!hasPermissions(requiredPermissions)) {
            androidx.core.app.ActivityCompat.requestPermissions(
                requireActivity(),
                requiredPermissions,
                0
            )
        }
        // initHandler comes first because setupCamera uses faceDetector, which initHandler
        // creates.
        initHandler()
        setupCamera()
    }

    /**
     * All observers use the fragment as lifecycle owner and are registered once, here.
     */
    override fun setupData() {
        kycViewModel.getImageUploadState().observe(
            this
        ) { upload -> val portraitInfo = upload as? LinkResult
            if (portraitInfo != null) {
                if (!portraitInfo.code.isNullOrEmpty()) {
                    requireBaseActivity().showMessageBar(portraitInfo.message)
                } else {
                    linkToken = portraitInfo.imageId
                    valuesByType[alignmentList[0]] =
                        portraitInfo.imageId
                    val param = CreateLendingRequest(
                        idLoanRequest = lendingData?.loanRequestId,
                        portraitUrl = portraitInfo.imageUrl
                    )

                    // The bank-link screen updates the bank with the image id. Otherwise the loan
                    // request gets the image URL as its portrait.
                    if (screenType == TYPE_SCREEN_TPB_LINK) {
                        tpbViewModel.updateBank(BANK_TPB, linkToken)
                    } else {
                        lendingViewModel.updatePortrait(param)
                    }
                }
            }
        }


        // Only error results are handled. loan_request_existed shows the server message, and only
        // when that message is non-null. Agree opens PagedListFragment with the same address
        // bundle. user_kyc_doc_unacceptable offers a dismiss or leave choice, and any other code
        // is shown in the message bar.
        lendingViewModel.getLoanRequestResult()
            .observe(this) { lendingData: LendingData ->
                if (!lendingData.code.isNullOrEmpty()) {
                    if (lendingData.code == "loan_request_existed") {
                        val message = lendingData.message
                        if (message != null) {
                            requireBaseActivity().showDialogConfirmTwoCallback(
                                message, getString(StringResIds.btn_agree), getString(StringResIds.btn_ignore),
                                object : DialogCallback {
                                    override fun onClick(dialog: Dialog?) {
                                        val bundle = Bundle().apply {
                                            putParcelable("KEY_BUNDLE_DATA", bundleData)
                                        }
                                        addFragmentToBackStack(PagedListFragment(), bundle)
                                        dialog?.dismiss()
                                    }
                                },
                                object : DialogCallback {
                                    override fun onClick(dialog: Dialog?) {
                                        navigateBack()
                                        dialog?.dismiss()
                                    }
                                }
                            )
                        }
                    } else if (lendingData.code == "user_kyc_doc_unacceptable") {
                        requireBaseActivity().showDialogConfirmTwoCallback(
                            getString(StringResIds.kyc_lending_no_portrait),
                            getString(StringResIds.btn_confirm),
                            getString(StringResIds.btn_ignore),
                            object : DialogCallback {
                                override fun onClick(dialog: Dialog?) {
                                    dialog?.dismiss()
                                }
                            },
                            object : DialogCallback {
                                override fun onClick(dialog: Dialog?) {
                                    navigateBack()
                                    dialog?.dismiss()
                                }
                            }
                        )
                    } else {
                        getBaseActivity()?.showMessageBar(lendingData.message)
                    }
                }
            }

        // An empty code means the bank accepted the portrait, so this screen is replaced by
        // KycTpbFragment with the id map and flowId. Portrait error codes offer a retake, and the
        // national image code offers the transfer path.
        tpbViewModel.bankUpdate.observe(
            this
        ) { infoAccountTpb: InfoAccountTpb ->
            if (infoAccountTpb.code.isNullOrEmpty()) {
                replaceFragment(
                    KycTpbFragment.newInstance(valuesByType, flowId),
                    null
                )
            } else {
                when (infoAccountTpb.code) {
                    "no_kyc_portrait", "portrait_image_invalid" -> showNoPortraitDialog()
                    "national_image_invalid" -> showNationalInvalidDialog()
                    else -> getBaseActivity()?.showMessageBar(infoAccountTpb.message)
                }
            }
        }

        // On success the next screen is opened as a new activity. Otherwise the server message is
        // shown.
        tpbViewModel.transferResult.observe(
            this
        ) { infoAccountTpb: InfoAccountTpb ->
            if (infoAccountTpb.code.isNullOrEmpty()) {
                getBaseActivity()?.navigateToActivity(
                    AuthentAccountActivity::class.java,
                    null, true
                )
            } else {
                getBaseActivity()?.showMessageBar(infoAccountTpb.message)
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CameraScreenBinding2.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The camera is opened only when every permission is held. onPause closes it, so it runs only
     * while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        if (hasPermissions(requiredPermissions)) {
            binding.cameraView?.open()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.cameraView?.close()
    }

    /**
     * Removing queued messages keeps a pending capture from reaching a destroyed camera. This
     * relies on setupViews having initialised handler and faceDetector.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        faceDetector.shutdown()
        binding.cameraView?.destroy()
    }

    /**
     * Only the first face and its first bound are examined. For example, Euler angles X=3 and Y=-4
     * pass, while Y=6 returns. A passing frame queues message 2 one second later, and the message
     * is not cancelled if the face moves in that second.
     */
    override fun onFacesDetected(
        faces: List<Face>,
        faceBound: List<RectF>
    ) {
        if (!faces.isEmpty() && autoCapture && faceAlignment != null) {
            val face = faces[0]
            // isFaceInsideFrame shifts this RectF in place by the camera view's top before testing
            // it.
            if (!isFaceInsideFrame(faceBound[0])) {
                return
            }
            if (!captureScheduled) {
                // Frames with an X or Y Euler angle above 5 degrees in either direction are skipped,
                // so scheduling waits for a frame within that limit.
                if (!(abs(face.headEulerAngleX) <= 5f) || !(abs(face.headEulerAngleY) <= 5f)) {
                    return
                }
                handler.sendEmptyMessageDelayed(2, 1000L)
                captureScheduled = true
            }
        }
    }

    override fun onFailure(exception: Exception) {}

    /**
     * The back arrow is matched against a resource id constant, and the other views against their
     * binding ids.
     */
    override fun onClick(view: View?) {
        ClickTracker.trackClick(view)
        if (view?.id == ResourceIds.imvToolbarLeft) {
            navigateBack()
        } else if (view?.id == binding.tvTutorial.id) {
            showExitDialog()
        } else if (view?.id == binding.tvRecapture.id) {
            resetToCameraView()
        } else if (view?.id == binding.btContinue.id) {
            uploadPortrait(captureFile)
        } else if (view?.id == binding.swAutoCapture.id) {
            // The switch state is set from the field rather than read first. Starting from true,
            // the switch becomes unchecked and autoCapture becomes false. The capture button then
            // appears only if faceAlignment shows a photo is still wanted.
            binding.swAutoCapture.setChecked(!autoCapture)
            autoCapture = binding.swAutoCapture.isChecked()
            if (autoCapture) {
                binding.statusView.setText(getString(StringResIds.kyc_auto_capture_on))
                ViewUtils.gone(binding.btCapture)
            } else {
                binding.statusView.setText(getString(StringResIds.kyc_auto_capture_off))
                if (faceAlignment != null) {
                    ViewUtils.visible(binding.btCapture)
                } else {
                    ViewUtils.gone(binding.btCapture)
                }
            }
        } else if (view?.id == binding.btCapture.id) {
            // A manual capture fires immediately. Setting captureScheduled keeps the detector from
            // queuing a second capture on top of it.
            handler.sendEmptyMessage(2)
            captureScheduled = true
        }
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. An empty array returns true, and the first missing
     * permission returns false.
     */
    private fun hasPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != 0
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Restores the capture state. CENTER re-enables auto capture, the previous JPEG is deleted and
     * rescanned through MiscUtils, and the preview and result buttons are hidden. The capture
     * button is shown only in manual mode.
     */
    private fun resetToCameraView() {
        faceAlignment = FaceAlignment.CENTER
        resetPending = true
        MiscUtils.deleteAndRescanFile(capturedImagePath, requireContext())
        ViewUtils.gone(binding.ivDummy)
        if (!autoCapture) {
            ViewUtils.visible(binding.btCapture)
        } else {
            ViewUtils.gone(binding.btCapture)
        }
        ViewUtils.gone(binding.tvRecapture)
        ViewUtils.gone(binding.btContinue)
        ViewUtils.visible(binding.leftLabel)
    }

    /**
     * The reverse of resetToCameraView. leftLabel is made invisible rather than gone, so it still
     * takes up layout space.
     */
    private fun showCapturedImage() {
        ImageLoader.loadWithPlaceholder(
            requireContext(),
            capturedImagePath,
            binding.ivDummy
        )
        ViewUtils.visible(binding.ivDummy)
        ViewUtils.gone(binding.btCapture)
        ViewUtils.visible(binding.tvRecapture)
        ViewUtils.visible(binding.btContinue)
        ViewUtils.invisible(binding.leftLabel)
    }

    /**
     * Returns without setup if the binding has no camera view. Each library frame is copied into
     * the analyzer's Frame with its data, rotation, size, format and facing, and frames with a
     * null size are skipped.
     */
    private fun setupCamera() {
        if (binding.cameraView == null) {
            return
        }
        binding.cameraView.setFacing(Facing.FRONT)
        binding.cameraView.setPlaySounds(false)
        binding.cameraView.addFrameProcessor { frame: com.otaliastudios.cameraview.frame.Frame ->
            if (frame.size != null) {
                faceDetector.submitFrame(
                    Frame(
                        frame.getData<ByteArray>(),
                        frame.rotationToUser,
                        Size(frame.size.width, frame.size.height),
                        frame.format,
                        if (binding.cameraView.facing === Facing.BACK) CameraFacing.BACK else CameraFacing.FRONT
                    )
                )
            }
        }
        faceDetector.setListener(this)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: com.otaliastudios.cameraview.PictureResult) {
                super.onPictureTaken(result)
                // decodeByteArray returns null on undecodable bytes. savePhotoAsync accepts a null
                // bitmap through its safe calls.
                val bitmap = BitmapFactory.decodeByteArray(result.data, 0, result.data.size)
                savePhotoAsync(bitmap)
            }
        })
    }

    /**
     * The face bound is moved into the parent's coordinates by adding the camera view's top. The
     * target box is the circle indicator inset by 30 px on the left, top and right, with no inset
     * at the bottom. For example, an indicator at 100,200,500,600 gives 130,230,470,600. A bound
     * of 150,250,450,590 passes, but a left edge of 125 fails because the comparisons are strict.
     */
    private fun isFaceInsideFrame(bound: RectF): Boolean {
        if (binding.cameraView == null || binding.circleIndicator == null) {
            return false
        }
        val y = if (binding.cameraView != null) {
            binding.cameraView.top
        } else {
            0
        }
        bound.top += y.toFloat()
        bound.bottom += y.toFloat()
        val faceFrame =
            RectF(
                binding.circleIndicator.left + 30f,
                binding.circleIndicator.top + 30f,
                binding.circleIndicator.right - 30f,
                binding.circleIndicator.bottom.toFloat()
            )
        return (bound.left > faceFrame.left && bound.top > faceFrame.top && bound.right < faceFrame.right
                && bound.bottom < faceFrame.bottom)
    }

    /**
     * Flashes the divider with a vibration. Alpha goes from 1 to 0 over 400 ms, then from 0 to 1
     * over another 400 ms. The divider is set gone when the first animator ends.
     */
    private fun animateCapture() {
        ViewUtils.visible(binding.divider)
        MiscUtils.vibrateDevice(requireContext())

        val fadeIn = ObjectAnimator.ofFloat(binding.divider, "alpha", 1f, 0f)
        fadeIn.setDuration(400L)
        val fadeOut = ObjectAnimator.ofFloat(binding.divider, "alpha", 0f, 1f)
        fadeOut.setDuration(400L)
        val animatorSet = AnimatorSet()
        animatorSet.play(fadeOut).after(fadeIn)
        fadeIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                ViewUtils.gone(binding.divider)
            }
        })
        animatorSet.start()
    }

    /**
     * Uploads with the label portrait. The result arrives through the getImageUploadState observer
     * in setupData.
     */
    private fun uploadPortrait(file: File) {
        kycViewModel.uploadImage(requireContext(), file, "portrait", true)
    }

    companion object {
        /**
         * Compared against the screen argument to choose between the bank update and the loan
         * portrait update.
         */
        private const val TYPE_SCREEN_TPB_LINK = "TYPE_SCREEN_TPB_LINK"
        private const val BANK_TPB = "tpbank"
    }
}
