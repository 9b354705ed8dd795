/*
 * Runs a camera screen for one identity document side, or for any other screen value such as
 * "passport". The camera permission is requested first, and after a 500 ms delay the camera is
 * bound to the texture view. The "KEY_BUNDLE_SCREEN" argument then picks the output file and the
 * guide images. A capture may be cropped to the on-screen frame and is compressed in the
 * background into fileImage. onImageCaptured then either reports the path to the result listener
 * or, for a new-identity front, keeps the path and opens a QR scanner whose onScanned reports
 * both. The camera is released on pause and resumed on resume, and the latest compression is
 * disposed on destroy.
 */
package app.camera

import android.Manifest
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.kyc.identity.QrScanFragment
import logging.AppLogger
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.FragmentIdCaptureBinding
import app.util2.ImageLoader
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import io.reactivex.rxjava3.disposables.Disposable
import capture.CaptureResultListener
import view.ViewUtils
import java.io.File
import kotlin.math.roundToInt

/**
 * Captures a photo of an identity document with the camera.
 */
class IdCaptureFragment : BaseFragment(), View.OnClickListener, QrScanFragment.ScanCallback {

    /**
     * Stays null until the permission is granted and setupCaptureView runs, so every ?. call on it
     * does nothing before then.
     */
    var chelper: CameraController? = null
    /**
     * Assigned in setupCaptureView right after chelper, so a capture, which needs chelper, always
     * finds it set.
     */
    lateinit var fileImage: File
    /**
     * Holds only the most recent compression; an earlier one is overwritten, not disposed.
     */
    var subscription: Disposable? = null

    private lateinit var binding: FragmentIdCaptureBinding

    /**
     * "national_back" and "passport" get their own handling; any other value, including the empty
     * default, is treated as a front side.
     */
    private var screenType: String = ""
    /**
     * setupCaptureView sets this to true on every path, so passport pictures skip cropping only
     * through the screenType check in onClick.
     */
    private var cropEnabled: Boolean = true

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentIdCaptureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN") ?: ""
        binding.toolbar.tvToolbarTitle.text = getString(StringResIds.your_card)

        // Camera setup waits for this request, so the preview does not start until the permission
        // is granted.
        requestCameraPermission()
    }

    override fun setupData() {
        ViewUtils.bindClickListeners(this, binding.btnCameraCapture, binding.toolbar.imvToolbarLeft)
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.btnCameraCapture.id -> {
                // The callback decides whether to crop; both paths compress into the same
                // fileImage and then route the path through onImageCaptured.
                chelper?.takePicture { bitmap ->
                    if (cropEnabled && screenType != "passport") {
                        cropToOverlay(bitmap)?.let { cropped ->
                            subscription =
                                ImageLoader.compressInBackground(fileImage, cropped) { image ->
                                    onImageCaptured(image.absolutePath)
                                }
                        }
                    } else {
                        subscription =
                            ImageLoader.compressInBackground(fileImage, bitmap) { image ->
                                onImageCaptured(image.absolutePath)

                            }
                    }
                }
            }

            // The toolbar back button is matched by its resource id rather than through the
            // binding.
            ResourceIds.imv_toolbar_left -> {
                navigateBack()
            }
        }
    }

    // Maps the on-screen crop frame (with a 20px margin) onto the captured bitmap
    private fun cropToOverlay(rotatedBitmap: Bitmap): Bitmap? {
        // Scale from view pixels to bitmap pixels; for example, a 3000 px wide bitmap shown in a
        // 1000 px wide view gives kx = 3.
        val kx = rotatedBitmap.width.toFloat() / binding.textureView.width
        val ky = rotatedBitmap.height.toFloat() / binding.textureView.height

        // The start point moves 20 px up and left. The "x2/y2" values below are the width and
        // height plus 40 (20 px per side), not right and bottom coordinates.
        val x1 = binding.cropFrame.left - 20f
        val y1 = binding.cropFrame.top - 20f
        val x2 = binding.cropFrame.width + 40f
        val y2 = binding.cropFrame.height + 40f

        AppLogger.log("Tracer-------koefX: $kx ---koefY: $ky ---x1:$x1-----y1: $y1 ----x2: $x2 ----y2: $y2")
        // Example with frame left 100, top 200, width 800, height 500 and kx = ky = 3: start is
        // (240, 540) and size is 2520 x 1620.
        val cropX = (x1 * kx).roundToInt()
        val cropY = (y1 * ky).roundToInt()
        val cropW = (x2 * kx).roundToInt()
        val cropH = (y2 * ky).roundToInt()
        AppLogger.log("Tracer-------cropStartX: $cropX ---cropStartY: $cropY ---cropWidthX:$cropW-----cropHeightY: $cropH")
        // If the enlarged rectangle runs past the right or bottom edge, the whole bitmap is
        // returned uncropped.
        return if (cropX + cropW <= rotatedBitmap.width && cropY + cropH <= rotatedBitmap.height) {
            Bitmap.createBitmap(rotatedBitmap, cropX, cropY, cropW, cropH)
        } else {
            rotatedBitmap
        }
    }

    private fun requestCameraPermission() {
        Dexter.withContext(requireContext())
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) {
                        // The delayed setup may run after the fragment is detached; isAdded stops
                        // requireContext/requireActivity from throwing.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (isAdded) {
                                setupCaptureView()
                            }
                        }, 500)
                    } else {
                        // A denied permission closes the screen.
                        navigateBack()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // The request goes on without showing any rationale.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    private fun setupCaptureView() {
        chelper = CameraController(requireActivity(), binding.textureView)
        ViewUtils.hide(binding.imvCaptureHint)
        // The back side uses the ic_flap_1_qr hint and every other screen uses ic_flap_2_qr. The
        // hint is shown only for the two identity argument values; otherwise it stays hidden from
        // the line above.
        when (screenType) {
            "national_back" -> {
                fileImage = File(requireBaseActivity().getExternalFilesDir(null), "national_back.jpg")
                binding.imvGuide.setImageResource(DrawableRes.id_capture_card)
                cropEnabled = true
                chelper!!.switchToBackCamera()
                when (arguments?.getString("KEY_BUNDLE_SCREEN_IDENTITY")) {
                    "UPLOAD_IMAGE_IDENTITY_NEW" -> {
                        ViewUtils.show(binding.imvCaptureHint)
                        binding.imvCaptureHint.setImageResource(DrawableRes.ic_flap_1_qr)
                    }
                    "UPLOAD_IMAGE_IDENTITY_OLD" -> {
                        ViewUtils.show(binding.imvCaptureHint)
                        binding.imvCaptureHint.setImageResource(DrawableRes.ic_flap_1_qr)
                    }
                }
            }

            else -> {
                binding.imvGuide.setImageResource(DrawableRes.id_capture_card)
                fileImage = File(requireBaseActivity().getExternalFilesDir(null), "national_front.jpg")
                cropEnabled = true
                chelper!!.switchToBackCamera()
                when (arguments?.getString("KEY_BUNDLE_SCREEN_IDENTITY")) {
                    "UPLOAD_IMAGE_IDENTITY_NEW" -> {
                        ViewUtils.show(binding.imvCaptureHint)
                        binding.imvCaptureHint.setImageResource(DrawableRes.ic_flap_2_qr)
                    }
                    "UPLOAD_IMAGE_IDENTITY_OLD" -> {
                        ViewUtils.show(binding.imvCaptureHint)
                        binding.imvCaptureHint.setImageResource(DrawableRes.ic_flap_2_qr)
                    }
                }
            }
        }
        ViewUtils.show(binding.cropFrame)
        ViewUtils.show(binding.layoutNote)
    }

    private fun onImageCaptured(imagePath: String) {
        // For a front side whose identity argument matches neither value, the captured path is not
        // reported at all.
        when (screenType) {
            "national_back" -> {
                navigateBack()
                captureResultListener?.onCaptureResult(screenType, imagePath, null)
                return
            }

            "passport" -> {
                navigateBack()
                captureResultListener?.onCaptureResult(screenType, imagePath, null)
                return
            }

            else -> {
                when (arguments?.getString("KEY_BUNDLE_SCREEN_IDENTITY")) {
                    "UPLOAD_IMAGE_IDENTITY_NEW" -> {
                        // Kept for onScanned. The camera is released before the scanner needs it,
                        // and onCancelled resumes it.
                        imagePathFront = imagePath
                        chelper?.releaseCameraResources()
                        val qrscan = QrScanFragment().setCallback(this@IdCaptureFragment)
                        replaceDialogFragment(qrscan, null)
                    }

                    "UPLOAD_IMAGE_IDENTITY_OLD" -> {
                        navigateBack()
                        captureResultListener?.onCaptureResult(screenType, imagePath, null)
                    }
                }
            }
        }
    }

    /**
     * Stops a pending compression from calling back into a destroyed fragment.
     */
    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        chelper?.releaseCameraResources()
        super.onPause()
    }

    override fun onResume() {
        chelper?.resume()
        super.onResume()
    }

    /**
     * imagePathFront was set before the scanner opened, because the scanner is shown only from the
     * new-identity branch.
     */
    override fun onScanned(text: String) {
        navigateBack()
        captureResultListener?.onCaptureResult(screenType, imagePathFront, text)
    }

    /**
     * The user stays on this screen, so the camera released for the scanner is restarted.
     */
    override fun onCancelled() {
        chelper?.resume()
    }

    private var captureResultListener: CaptureResultListener? = null
    /**
     * Returns this so the listener can be chained onto construction.
     */
    fun setResultListener(onResult: CaptureResultListener): IdCaptureFragment {
        captureResultListener = onResult
        return this
    }

    /**
     * Read only in onScanned; accessing it before a new-identity front capture would throw.
     */
    lateinit var imagePathFront: String
}
