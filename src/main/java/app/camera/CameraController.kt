/*
 * Shows a live Camera2 preview in an AutoFitTextureView, returns still pictures as Bitmaps copied
 * from that view, and records MP4 video through MediaRecorder. resume starts a background
 * HandlerThread. Once the view's surface exists, setUpCameraOutputs picks a camera and its sizes,
 * openCameraAsync opens it under a one-permit semaphore, and createCameraPreviewSession starts a
 * repeating preview on a single Surface. Still capture stops that repeat, sends one still request,
 * reads the view's bitmap and restores the preview through unlockFocus; the shared state field and
 * previewRequestBuilder link these steps to the result callback. Recording swaps in a session that
 * also feeds the recorder, and stopRecording puts the preview session back.
 */
package app.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import androidx.core.content.ContextCompat
import logging.AppLogger
import app.res.StringResIds
import com.renlaria.cyvomex.foxsdk.feature.kyc.camera.AutoFitTextureView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Every camera step relies on resume having started the background thread: the open is posted to
 * backgroundHandler and does nothing while that handler is null.
 */
class CameraController(
    private val activity: Activity,
    private val textureView: AutoFitTextureView
) {
    /**
     * Read by applyFlashAndAeMode: AUTO sets auto-flash AE, ON goes through setFlashOn, and OFF
     * sets FLASH_MODE_OFF.
     */
    enum class FlashMode { ON, OFF, AUTO }

    /**
     * Replaced on each takePicture call. captureBitmap delivers through whichever callback is
     * stored when it runs, including for video snapshots.
     */
    private var onBitmapReady: (Bitmap) -> Unit = {}
    /**
     * Stored by stopRecording, which also passes the finished file straight to the argument it was
     * given.
     */
    private var onFileReady: (File) -> Unit = {}

    private val cameraManager =
        textureView.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    // câmera e estado
    private var lensFacing = CameraCharacteristics.LENS_FACING_BACK
    /**
     * "-1" means no camera with lensFacing was found. setUpCameraOutputs resets cameraId to it
     * before scanning, and openCameraAsync will not open a camera while it holds that value.
     */
    private var cameraId = "-1"

    /**
     * One permit guards the open and the close. openCameraAsync takes it before openCamera, and
     * stateCallBack gives it back. closeCamera takes it too, so a close waits for an open that is
     * still in progress.
     */
    private val cameraOpenCloseLock = Semaphore(1)
    /**
     * Step of the still-capture sequence. captureCallback reads it on every result, and the
     * capture helpers write it from both the main thread and the background thread.
     */
    private var state = STATE_PREVIEW

    /**
     * While true, captureStillImage sends a video snapshot to the recording session instead of
     * running a full still capture.
     */
    private var isRecording = false
    private var flashMode = FlashMode.AUTO

    // tamanhos / orientação
    private var previewSize: Size? = null
    /**
     * Chosen like previewSize, but from the MediaRecorder output sizes. Where both are set,
     * videoSize is applied second, so it decides the buffer size, the aspect ratio and the
     * transform.
     */
    private var videoSize: Size? = null
    /**
     * Clockwise degrees of the sensor mounting. It stays 0 until setUpCameraOutputs reads it, and
     * isDimensionSwapped and jpegOrientationFor both rely on it.
     */
    private var sensorOrientation = 0

    // suporte a AF e flash da câmera escolhida
    private var autoFocusSupported = true
    /**
     * True only when FLASH_INFO_AVAILABLE is exactly true; a missing key counts as no flash.
     */
    private var flashSupported = true

    // orientação final do JPEG
    private var jpegOrientation = 0

    // handlers/threads
    private var backgroundHandler: Handler? = null
    /**
     * Created by startBackgroundThread, and ended by stopBackgroundThread with quitSafely followed
     * by join.
     */
    private var backgroundThread: HandlerThread? = null

    // estado de captura
    private var cameraDevice: CameraDevice? = null
    /**
     * Set from each session's onConfigured. The preview session and the recording session both
     * live here, one at a time.
     */
    private var captureSession: CameraCaptureSession? = null
    /**
     * Shared builder. AF triggers and flash keys set on it carry into every later build, and
     * createRecordingSession replaces it with a TEMPLATE_RECORD builder.
     */
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Built once per preview session. unlockFocus resubmits this same object, so settings added to
     * the builder later do not change the preview repeat.
     */
    private var previewRequest: CaptureRequest? = null
    /**
     * Wraps the view's SurfaceTexture. It is created on the first preview session after an open
     * and released by closeCamera.
     */
    private var surface: Surface? = null

    // vídeo
    private var mediaRecorder: MediaRecorder? = null
    private var videoFolder: File? = null
    /**
     * Set by createVideoFile. It is cleared when stopping the recorder fails, so no file is handed
     * back.
     */
    private var videoPath: String? = null

    /** Helper reutilizável para setar flash. Para API > 28 usa FLASH_MODE,
     * senão fallback em CONTROL_AE_MODE. */
    private fun setFlashOn(builder: CaptureRequest.Builder) {
        // Torch mode keeps the LED lit on every frame built from this builder, not only during one
        // exposure.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
        } else {
            builder.set(
                CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
            )
        }
    }

    /** Retorna o CameraDevice atual aberto (ou null). */
    fun currentCameraDevice(): CameraDevice? = cameraDevice

    /** Devolve a orientação JPEG para uso externo. */
    fun jpegOrientationFor(displayRotation: Int): Int =
        (ORIENTATIONS.get(displayRotation) + sensorOrientation + 270) % 360

    /**
     * Runs one state machine on every partial and total result. WAITING_LOCK waits for AF to
     * settle and then for AE to converge, WAITING_PRECAPTURE waits for AE to enter precapture, and
     * WAITING_NON_PRECAPTURE waits for it to leave. Each path ends in captureStillImage.
     */
    private val captureCallback: CameraCaptureSession.CaptureCallback =
        object : CameraCaptureSession.CaptureCallback() {

            private fun processResult(result: CaptureResult) {
                when (state) {
                    STATE_PREVIEW -> Unit // nada
                    // A null AF state means the result reports no AF, so the still is taken at
                    // once and state stays at WAITING_LOCK.
                    STATE_WAITING_LOCK -> {
                        val af = result.get(CaptureResult.CONTROL_AF_STATE)
                        if (af == null) {
                            captureStillImage()
                        } else if (af == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                            af == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED ||
                            af == CaptureResult.CONTROL_AF_STATE_INACTIVE
                        ) {
                            // AF has finished (locked with or without focus) or is inactive. AE
                            // must also have converged; otherwise a precapture metering run goes
                            // first.
                            val ae = result.get(CaptureResult.CONTROL_AE_STATE)
                            if (ae == null ||
                                ae == CaptureResult.CONTROL_AE_STATE_CONVERGED
                            ) {
                                // Moving to PICTURE_TAKEN before capturing makes the results that
                                // follow fall through the when, so they cannot start a second
                                // capture.
                                state = STATE_PICTURE_TAKEN
                                captureStillImage()
                            } else {
                                runPrecaptureSequence()
                            }
                        } else if (af == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                            lockFocus()
                        }
                    }
                    // AE entering PRECAPTURE or FLASH_REQUIRED, or reporting nothing, shows the
                    // precapture trigger took effect; the next step waits for it to end.
                    STATE_WAITING_PRECAPTURE -> {
                        val ae = result.get(CaptureResult.CONTROL_AE_STATE)
                        if (ae == null ||
                            ae == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                            ae == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                        ) {
                            state = STATE_WAITING_NON_PRECAPTURE
                        }
                    }
                    STATE_WAITING_NON_PRECAPTURE -> {
                        val ae = result.get(CaptureResult.CONTROL_AE_STATE)
                        // Any AE state other than PRECAPTURE, including null, means metering has
                        // finished.
                        if (ae == null || ae != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                            state = STATE_PICTURE_TAKEN
                            captureStillImage()
                        }
                    }
                }
            }

            // Partial results go into the same sequence, so it can move forward before the full
            // metadata arrives.
            override fun onCaptureProgressed(
                session: CameraCaptureSession,
                request: CaptureRequest,
                partialResult: CaptureResult
            ) = processResult(partialResult)

            override fun onCaptureCompleted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                result: TotalCaptureResult
            ) = processResult(result)
        }

    /**
     * Installed only when resume finds the surface not yet ready. Availability opens the camera at
     * the reported size, and a size change only reapplies the transform.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(st: SurfaceTexture, w: Int, h: Int) {
            openCameraForSize(w, h)
        }

        override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, w: Int, h: Int) {
            configureTransform(w, h)
        }

        // Returning true lets the view release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean = true
        override fun onSurfaceTextureUpdated(st: SurfaceTexture) = Unit
    }

    /**
     * Starts a new background thread on every call, then opens the camera at once if the view's
     * surface exists, or waits for surfaceTextureListener.
     */
    fun resume() {
        startBackgroundThread()
        if (textureView.isAvailable) {
            openCameraForSize(textureView.width, textureView.height)
        } else {
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    private fun startBackgroundThread() {
        backgroundThread = HandlerThread("camera_background_thread").also {
            it.start()
            // The Handler is bound to this thread's looper, so the open, the session callbacks and
            // the preview results run one after another off the main thread.
            backgroundHandler = Handler(it.looper)
        }
    }

    private fun computeJpegOrientation(
        characteristics: CameraCharacteristics,
        displayRotation: Int
    ): Int {
        // SparseIntArray.get returns 0 for keys not in ORIENTATIONS, and a missing sensor
        // orientation gives 0 overall. The added 270 matches jpegOrientationFor: ROTATION_0 with
        // sensor 90 gives 90, and ROTATION_270 gives 180.
        val sensor = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]
        // Example: ROTATION_90 maps to 0, and a sensor at 270 gives 270 + 0 + 270 = 540; then (540
        // + 360) % 360 = 180.
        val base = if (sensor != null) sensor + ORIENTATIONS[displayRotation] + 270 else 0
        return (base + 360) % 360
    }

    /**
     * width and height are the view's current size. Outputs and the transform are set up right
     * away, and the open is then posted first to the view's queue and from there to the background
     * thread.
     */
    private fun openCameraForSize(width: Int, height: Int) {
        val hasPermission = ContextCompat.checkSelfPermission(
            textureView.context, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        // Without CAMERA permission this only logs and returns; nothing here asks for the
        // permission, so callers must get it beforehand.
        if (!hasPermission) {
            AppLogger.logger.logError("Camera2---Requires Camera Permission")
            return
        }

        setUpCameraOutputs(width, height)
        configureTransform(width, height)

        textureView.post { openCameraAsync() }
    }

    private fun openCameraAsync() {
        backgroundHandler?.post {
            val manager = cameraManager
            try {
                // Waits up to 2500 ms for the permit. Once taken, it is held until onOpened,
                // onDisconnected or onError in stateCallBack releases it.
                if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                    throw RuntimeException("Time out waiting to lock camera opening.")
                }
                if (cameraId != "-1") {
                    manager.openCamera(cameraId, stateCallBack, backgroundHandler)
                } else {
                    // No camera with the wanted facing was found, so the permit is returned at
                    // once and a not-found message is shown.
                    cameraOpenCloseLock.release()
                    AppLogger.logger.showMessage(activity, activity.getString(StringResIds.cameraNotFound))
                }
            } catch (e: CameraAccessException) {
                // openCamera threw, so no state callback will arrive to release the permit.
                cameraOpenCloseLock.release()
                e.printStackTrace()
            } catch (e: InterruptedException) {
                throw RuntimeException("Interrupted while trying to lock camera opening.", e)
            }
        }
    }

    private val stateCallBack = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice = camera
            // Each opened device gets a new MediaRecorder, which closeCamera releases.
            mediaRecorder = MediaRecorder()
            createCameraPreviewSession()
        }

        // Closes the lost device and clears the field; the session and the Surface stay as they
        // are until closeCamera runs.
        override fun onDisconnected(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            camera.close()
            cameraDevice = null
        }

        // Every error code is handled the same way as a disconnect.
        override fun onError(camera: CameraDevice, error: Int) = onDisconnected(camera)
    }

    /**
     * Goes through cameraIdList in order and configures from the first camera whose LENS_FACING
     * equals lensFacing, returning straight after. If none matches, or access fails, cameraId
     * stays "-1".
     */
    private fun setUpCameraOutputs(width: Int, height: Int) {
        try {
            val manager = cameraManager
            cameraId = "-1"
            for (id in manager.cameraIdList) {
                val ch = manager.getCameraCharacteristics(id)

                val facing = ch[CameraCharacteristics.LENS_FACING]

                // AF disponível?
                val availableAf =
                    ch[CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES]
                // AF counts as unsupported when the list is empty or holds only OFF; a null list
                // keeps the previous value.
                if (availableAf != null) {
                    autoFocusSupported =
                        !(availableAf.isEmpty() ||
                                (availableAf.size == 1 &&
                                        availableAf[0] == CameraMetadata.CONTROL_AF_MODE_OFF))
                }

                if (facing != null && facing == lensFacing) {
                    val map = ch[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                    // The largest JPEG size by area serves only as the aspect-ratio reference that
                    // chooseOptimalSize filters against.
                    val largest = Collections.max(
                        map?.getOutputSizes(ImageFormat.JPEG)?.toList(), AREA_COMPARATOR

                    )

                    val displayRotation = activity.windowManager.defaultDisplay.rotation
                    sensorOrientation = ch[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0
                    // True when sensor and display are a quarter turn apart, for example a display
                    // at ROTATION_0 with a sensor at 90.
                    val swappedDimensions = isDimensionSwapped(displayRotation)

                    val displaySize = Point().also {
                        @Suppress("DEPRECATION")
                        activity.windowManager.defaultDisplay.getSize(it)
                    }
                    // Expresses the view size in sensor orientation: with swapped dimensions, a
                    // 1080x1920 view becomes 1920x1080.
                    val rotatedWidth = if (swappedDimensions) height else width
                    val rotatedHeight = if (swappedDimensions) width else height

                    val displayW = if (swappedDimensions) displaySize.y else displaySize.x
                    val displayH = if (swappedDimensions) displaySize.x else displaySize.y

                    // Both outputs are limited to 1920x1080 and to the display size taken in
                    // sensor orientation.
                    val maxW = minOf(displayW, 1920)
                    val maxH = minOf(displayH, 1080)

                    map?.let {
                        previewSize = chooseOptimalSize(
                            it.getOutputSizes(SurfaceTexture::class.java),
                            rotatedWidth, rotatedHeight, maxW, maxH, largest
                        )
                        videoSize = chooseOptimalSize(
                            it.getOutputSizes(MediaRecorder::class.java),
                            rotatedWidth, rotatedHeight, maxW, maxH, largest
                        )
                    }

                    val orientation = activity.resources.configuration.orientation
                    jpegOrientation = computeJpegOrientation(ch, displayRotation)

                    // Sizes are in sensor orientation, so landscape uses width:height and portrait
                    // uses the transposed ratio.
                    previewSize?.let {
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            textureView.setAspectRatio(it.width, it.height)
                        } else {
                            textureView.setAspectRatio(it.height, it.width)
                        }
                    }
                    // This runs after the preview call, so when both sizes exist the view keeps
                    // the video size's ratio.
                    videoSize?.let {
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            textureView.setAspectRatio(it.width, it.height)
                        } else {
                            textureView.setAspectRatio(it.height, it.width)
                        }
                    }

                    val flashFeat = ch[CameraCharacteristics.FLASH_INFO_AVAILABLE]
                    flashSupported = flashFeat == true
                    // cameraId is set last, just before the return, once every size and flag for
                    // this camera has been filled in.
                    cameraId = id
                    return
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * True when the display rotation and sensorOrientation differ by 90 or 270 degrees. It needs
     * sensorOrientation set first; any other rotation value logs a warning and counts as not
     * swapped.
     */
    private fun isDimensionSwapped(displayRotation: Int): Boolean = when (displayRotation) {
        Surface.ROTATION_0, Surface.ROTATION_180 ->
            sensorOrientation == 90 || sensorOrientation == 270
        Surface.ROTATION_90, Surface.ROTATION_270 ->
            sensorOrientation == 0 || sensorOrientation == 180
        else -> {
            AppLogger.logger.logWarning("Display rotation is invalid: $displayRotation")
            false
        }
    }

    /**
     * Maps the buffer onto the view. It runs once for previewSize and again for videoSize, and
     * since setTransform replaces the matrix each time, the video matrix is the one kept when both
     * exist.
     */
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        previewSize?.let {
            val rotation = activity.windowManager.defaultDisplay.rotation
            val matrix = Matrix()
            val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
            // The buffer rect is transposed because sizes are in landscape sensor orientation.
            val bufferRect = RectF(0f, 0f, it.height.toFloat(), it.width.toFloat())
            val cX = viewRect.centerX()
            val cY = viewRect.centerY()

            // In landscape the view is mapped onto the centred buffer, scaled up and rotated.
            // ROTATION_90 (value 1) gives 90 * (1 - 2) = -90 degrees, and ROTATION_270 (value 3)
            // gives 90.
            if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
                bufferRect.offset(cX - bufferRect.centerX(), cY - bufferRect.centerY())
                matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
                // The larger ratio makes the image cover the view and crops the overflow. Example:
                // a 1920x1080 view with a 1280x720 buffer gives max(1080 / 720, 1920 / 1280) =
                // 1.5.
                val scale = max(
                    viewHeight.toFloat() / it.height,
                    viewWidth.toFloat() / it.width
                )
                matrix.postScale(scale, scale, cX, cY)
                matrix.postRotate((90 * (rotation - 2)).toFloat(), cX, cY)
            } else if (Surface.ROTATION_180 == rotation) {
                // Upside-down only needs a 180 degree turn; ROTATION_0 keeps the identity matrix.
                matrix.postRotate(180f, cX, cY)
            }
            textureView.setTransform(matrix)
        }
        videoSize?.let {
            val rotation = activity.windowManager.defaultDisplay.rotation
            val matrix = Matrix()
            val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
            val bufferRect = RectF(0f, 0f, it.height.toFloat(), it.width.toFloat())
            val cX = viewRect.centerX()
            val cY = viewRect.centerY()

            if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
                bufferRect.offset(cX - bufferRect.centerX(), cY - bufferRect.centerY())
                matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
                val scale = max(
                    viewHeight.toFloat() / it.height,
                    viewWidth.toFloat() / it.width
                )
                matrix.postScale(scale, scale, cX, cY)
                matrix.postRotate((90 * (rotation - 2)).toFloat(), cX, cY)
            } else if (Surface.ROTATION_180 == rotation) {
                matrix.postRotate(180f, cX, cY)
            }
            textureView.setTransform(matrix)
        }
    }

    /**
     * Builds the repeating continuous-AF preview on the single Surface. stopRecording also calls
     * it to replace the recording session, because creating a new session closes the old one.
     */
    private fun createCameraPreviewSession() {
        try {
            val texture = textureView.surfaceTexture

            previewSize?.let { texture?.setDefaultBufferSize(it.width, it.height) }
            // Applied after the preview size, so the video size sets the buffer when both exist.
            videoSize?.let { texture?.setDefaultBufferSize(it.width, it.height) }

            // One Surface is made per open camera and reused by every later session, including the
            // recording one.
            if (surface == null) {
                surface = Surface(texture)
            }

            // A fresh TEMPLATE_PREVIEW builder replaces any record builder that
            // createRecordingSession left behind.
            previewRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            previewRequestBuilder?.addTarget(surface!!)

            cameraDevice?.createCaptureSession(
                listOf(surface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                        // The camera was closed while the session was configuring, so the session
                        // is not kept.
                        if (cameraDevice == null) return
                        try {
                            captureSession = cameraCaptureSession
                            previewRequestBuilder?.let { builder ->
                                builder.set(
                                    CaptureRequest.CONTROL_AF_MODE,
                                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                                )
                                previewRequest = builder.build()
                                try {
                                    // Preview results reach captureCallback on the background
                                    // thread; errors from starting the repeat are swallowed.
                                    captureSession?.setRepeatingRequest(
                                        previewRequest!!, captureCallback, backgroundHandler
                                    )
                                } catch (_: Exception) { }
                                // Sets the flash and AE mode on the builder after the repeating
                                // request was built, so it affects only later builds from this
                                // builder.
                                applyFlashAndAeMode(builder, precapture = false)
                            }
                        } catch (e: CameraAccessException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {}

                    override fun onClosed(session: CameraCaptureSession) {
                        super.onClosed(session)
                    }
                },
                backgroundHandler
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the callback and, 500 ms later on the main thread, calls captureStillImage directly,
     * so the AF/AE sequence in captureCallback is not started from here.
     */
    fun takePicture(onBitmapReady: (Bitmap) -> Unit) {
        this.onBitmapReady = onBitmapReady
        Handler(Looper.getMainLooper()).postDelayed({ captureStillImage() }, 500)

    }

    /**
     * Sends one capture with the AF trigger set to CANCEL through the shared builder, then hands
     * over to captureAfterFocusTrigger.
     */
    private fun lockFocus() {
        try {
            previewRequestBuilder?.let { builder ->
                builder.set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CaptureRequest.CONTROL_AF_TRIGGER_CANCEL
                )
                captureSession?.capture(builder.build(), captureCallback, null)
            }
            captureAfterFocusTrigger()
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * START is only set on the shared builder, to go out with its next build. Setting WAITING_LOCK
     * lets later preview results drive the sequence while captureStillImage runs at once.
     */
    private fun captureAfterFocusTrigger() {
        try {
            previewRequestBuilder?.let { builder ->
                builder.set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CaptureRequest.CONTROL_AF_TRIGGER_START
                )
                state = STATE_WAITING_LOCK
                captureStillImage()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the AE precapture START trigger and the flash keys on the shared builder, stops the
     * preview repeat, and sends one capture whose results move state on from WAITING_PRECAPTURE.
     * The trigger stays set on the builder for later builds.
     */
    private fun runPrecaptureSequence() {
        try {
            state = STATE_WAITING_PRECAPTURE
            previewRequestBuilder?.let { builder ->
                applyFlashAndAeMode(builder, precapture = true)
                captureSession?.stopRepeating()
                captureSession?.capture(
                    previewRequestBuilder!!.build(),
                    captureCallback,
                    null
                )
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private fun captureStillImage() {
        // While recording, a snapshot request goes to the recording session in place of the
        // stop-and-capture steps below.
        if (isRecording) {
            captureVideoSnapshot()
            return
        }

        try {
            val device = cameraDevice ?: return
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            // The still request targets only the preview Surface, so the picture is taken from the
            // view in captureBitmap rather than from an encoded buffer.
            surface?.let { builder.addTarget(it) }

            builder.set(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
            )
            // Adds the precapture trigger and the flash keys to this single request only.
            applyFlashAndAeMode(builder, precapture = true)

            // rotação atual da janela
            val displayRotation = activity.windowManager.defaultDisplay.rotation

            // usa helper central
            val jpegOrientation = jpegOrientationFor(displayRotation)
            builder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation)

            // Stopping the repeat and aborting in-flight captures makes the still the next request
            // served. The 100 ms sleep blocks the calling thread, which is the main thread when
            // called from takePicture.
            val session = captureSession ?: return
            session.stopRepeating()
            session.abortCaptures()
            Thread.sleep(100)

            session.capture(builder.build(), object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureCompleted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    result: TotalCaptureResult
                ) {
                    // With a null handler, this callback runs on the looper of the thread that
                    // called capture. After the bitmap is delivered, unlockFocus restarts the
                    // preview.
                    captureBitmap() // dispara o callback com a foto
                    unlockFocus()
                }
            }, null)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the frame currently on the view at view size. Nothing is delivered when the surface
     * is unavailable or getBitmap returns null.
     */
    fun captureBitmap() {
        if (!textureView.isAvailable) return
        val width = textureView.width
        val height = textureView.height

        val bmp = textureView.getBitmap(width, height)

        bmp?.let { onBitmapReady(it) }
    }

    /** Helper de flash/AE dependente da API */
    private fun applyFlashAndAeMode(builder: CaptureRequest.Builder, precapture: Boolean) {
        // Only precapture calls add the AE precapture START trigger.
        if (precapture) {
            builder.set(
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START
            )
        }
        // OFF sets only FLASH_MODE and leaves the AE mode as the builder had it; AUTO changes the
        // AE mode and leaves FLASH_MODE untouched.
        when (flashMode) {
            FlashMode.ON -> setFlashOn(builder)
            FlashMode.AUTO -> builder.set(
                CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
            )
            FlashMode.OFF -> builder.set(
                CaptureRequest.FLASH_MODE,
                CaptureRequest.FLASH_MODE_OFF
            )
        }
    }

    /**
     * Cancels the AF trigger, reapplies flash without precapture, returns state to PREVIEW, sends
     * one capture with those settings and then restarts the stored preview repeat.
     */
    private fun unlockFocus() {
        try {
            val builder = previewRequestBuilder ?: return
            builder.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CaptureRequest.CONTROL_AF_TRIGGER_CANCEL
            )
            applyFlashAndAeMode(builder, precapture = false)
            state = STATE_PREVIEW
            // Returns here when no session exists; state has already been reset to PREVIEW by
            // then.
            captureSession = captureSession ?: return
            captureSession?.capture(builder.build(), captureCallback, backgroundHandler)

            // Resubmits previewRequest as it was built in onConfigured, not the builder as edited
            // above.
            previewRequest?.let { req ->
                try {
                    captureSession?.setRepeatingRequest(req, captureCallback, backgroundHandler)
                } catch (_: Exception) {
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Full teardown, including the background thread, then resume reopens with the new facing; the
     * first camera found with that facing is used.
     */
    fun switchToFrontCamera() {
        releaseCameraResources()
        lensFacing = CameraCharacteristics.LENS_FACING_FRONT
        resume()
    }

    fun switchToBackCamera() {
        releaseCameraResources()
        lensFacing = CameraCharacteristics.LENS_FACING_BACK
        resume()
    }

    fun releaseCameraResources() {
        closeCamera()
        stopBackgroundThread()
    }

    private fun stopBackgroundThread() {
        // Returns when the thread was never started or is already stopped.
        if (backgroundHandler == null) return
        try {
            // quitSafely lets queued messages finish, and join waits until the thread has ended.
            backgroundThread!!.quitSafely()
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
        }
    }

    private fun closeCamera() {
        try {
            // acquire has no timeout. If an open is in progress, it blocks until a state callback
            // releases the permit.
            cameraOpenCloseLock.acquire()
            captureSession?.apply { close(); captureSession = null }
            cameraDevice?.apply { close(); cameraDevice = null }
            // The Surface is released here so the next preview session creates a new one on the
            // current texture.
            surface?.apply { release(); surface = null }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } finally {
            cameraOpenCloseLock.release()
        }
        // The recorder is released outside the lock, after the camera is closed.
        mediaRecorder?.apply { release(); mediaRecorder = null }
    }

    /**
     * The order matters: the folder and file exist before the recorder gets its path, and prepare
     * runs before the recorder's surface is added to the session. start follows the session
     * request, and any exception resets isRecording.
     */
    fun startRecording() {
        try {
            // Set first, so a still requested during setup already takes the snapshot path.
            isRecording = true
            setupVideoFolder()
            createVideoFile()
            prepareMediaRecorder()
            createRecordingSession()
            mediaRecorder?.start()
        } catch (e: Exception) {
            isRecording = false
            e.printStackTrace()
        }
    }

    /**
     * Does nothing unless recording. The recording session is replaced first, then the recorder is
     * stopped and reset for reuse; a failed stop clears videoPath, so no file is handed back.
     */
    fun stopRecording(onFileReady: (File) -> Unit) {
        if (!isRecording) return
        this.onFileReady = onFileReady

        createCameraPreviewSession()

        mediaRecorder?.apply {
            try {
                stop()
                reset()
            } catch (e: Exception) {
                videoPath = null
                e.printStackTrace()
            }
        }
        // Cleared only after stop, so a still requested while stopping still uses the snapshot
        // path.
        isRecording = false
        // Handed over once the recorder has finished the file (the callback may release the recorder).
        videoPath?.let { onFileReady(File(it)) }
    }

    /**
     * Releases the recorder, then the camera and its thread; any exception is swallowed.
     */
    fun cleanupRecording() {
        isRecording = false
        try {
            mediaRecorder?.release()
            mediaRecorder = null
            releaseCameraResources()
        } catch (_: Exception) {
        }
    }

    /**
     * The folder sits under the app-specific Movies directory and is named after the app label.
     * nonLocalizedLabel is used when no label resource is set.
     */
    private fun setupVideoFolder() {
        val context = textureView.context
        val mediaDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        val appName = if (context.applicationInfo.labelRes == 0) {
            context.applicationInfo.nonLocalizedLabel.toString()
        } else {
            textureView.context.getString(context.applicationInfo.labelRes)
        }
        videoFolder = File(mediaDir, appName)
        if (videoFolder?.exists() != true) videoFolder?.mkdirs()
    }

    private fun createVideoFile(): File {
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // createTempFile puts a random part between the prefix and the suffix, so two recordings
        // started in the same second still get different files.
        val videoFile = File.createTempFile("VIDEO_${timestamp}_", ".mp4", videoFolder)
        videoPath = videoFile.absolutePath
        return videoFile
    }

    private fun prepareMediaRecorder() {
        // Resets the AF trigger and restarts the preview repeat before the recorder is configured.
        unlockFocus()
        mediaRecorder?.apply {
            // With the SURFACE source, frames come from the camera through the recorder's input
            // surface. MediaRecorder needs this order: source, then output format, then encoder
            // settings, then prepare.
            setVideoSource(MediaRecorder.VideoSource.SURFACE)

            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(videoPath)
            setVideoEncodingBitRate(10_000_000)
            setVideoFrameRate(30)
            // Falls back to 0x0 when no video size was chosen.
            setVideoSize(videoSize?.width ?: 0, videoSize?.height ?: 0)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)

            // APLICA a orientação calculada
            setOrientationHint(jpegOrientation)

            prepare()
        }
    }

    /**
     * The TEMPLATE_RECORD builder replaces previewRequestBuilder, so later focus and flash edits
     * go to the recording request. Both the preview Surface and the recorder's surface are
     * targets.
     */
    private fun createRecordingSession() {
        try {
            val device = cameraDevice ?: return
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
            previewRequestBuilder = builder

            val surfaces = mutableListOf<Surface>()
            surface?.let {
                builder.addTarget(it); surfaces.add(it)
            }
            mediaRecorder?.surface?.let {
                builder.addTarget(it); surfaces.add(it)
            }

            device.createCaptureSession(
                surfaces,
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        captureSession = session
                        try {
                            // The repeat has no callback, so captureCallback's state machine gets
                            // no results while recording.
                            captureSession?.setRepeatingRequest(
                                previewRequestBuilder!!.build(), null, null
                            )
                        } catch (e: CameraAccessException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {}
                },
                null
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * The snapshot request targets only the preview Surface. The bitmap is read from the view as
     * soon as the capture starts, not when it completes.
     */
    private fun captureVideoSnapshot() {
        try {
            val device = cameraDevice ?: return
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_VIDEO_SNAPSHOT)
            surface?.let { builder.addTarget(it) }
            // Uses the orientation stored at setup rather than the current rotation.
            builder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation)

            captureSession?.capture(
                builder.build(),
                object : CameraCaptureSession.CaptureCallback() {
                    override fun onCaptureStarted(
                        session: CameraCaptureSession, request: CaptureRequest,
                        timestamp: Long, frameNumber: Long
                    ) {
                        super.onCaptureStarted(session, request, timestamp, frameNumber)
                        captureBitmap()
                    }
                },
                backgroundHandler
            )
        } catch (e: CameraAccessException) { e.printStackTrace() }
    }

    companion object {
        /**
         * States for captureCallback. PICTURE_TAKEN has no branch there, so results are ignored
         * until unlockFocus sets PREVIEW again.
         */
        private const val STATE_PREVIEW = 0
        private const val STATE_WAITING_LOCK = 1
        private const val STATE_WAITING_PRECAPTURE = 2
        private const val STATE_WAITING_NON_PRECAPTURE = 3
        private const val STATE_PICTURE_TAKEN = 4

        /**
         * Each entry is 90 minus the rotation in degrees, modulo 360; for example, ROTATION_180
         * gives 90 - 180 = -90, which is 270.
         */
        private val ORIENTATIONS = SparseIntArray().apply {
            append(Surface.ROTATION_0, 90)
            append(Surface.ROTATION_90, 0)
            append(Surface.ROTATION_180, 270)
            append(Surface.ROTATION_270, 180)
        }

        /**
         * Areas are multiplied as Long so large sizes cannot overflow Int, and signum brings the
         * difference down to -1, 0 or 1.
         */
        private val AREA_COMPARATOR = object : Comparator<Size> {
            override fun compare(o1: Size, o2: Size): Int =
                java.lang.Long.signum(o1.width.toLong() * o1.height - o2.width.toLong() * o2.height)
        }

        /**
         * Keeps the choices within maxW by maxH whose height is at most width * h / w of the
         * reference. The smallest one at least view by viewHeight wins, then the largest smaller
         * one, else the middle choice. Example: view 1920x1080 with reference 4000x3000 keeps
         * 1920x1080, since 1080 <= 1920 * 3000 / 4000 = 1440.
         */
        private fun chooseOptimalSize(
            choices: Array<Size>,
            view: Int,
            viewHeight: Int,
            maxW: Int,
            maxH: Int,
            aspectRatio: Size
        ): Size {
            val bigEnough = ArrayList<Size>()
            val notBigEnough = ArrayList<Size>()
            val w = aspectRatio.width; val h = aspectRatio.height
            for (o in choices) {
                // o.width * h / w is computed in Int, so the limit is rounded down before
                // comparing.
                if (o.width <= maxW && o.height <= maxH && o.height <= o.width * h / w) {
                    if (o.width >= view && o.height >= viewHeight) bigEnough.add(o)
                    else notBigEnough.add(o)
                }
            }
            return when {
                bigEnough.isNotEmpty() -> Collections.min(bigEnough, AREA_COMPARATOR)
                notBigEnough.isNotEmpty() -> Collections.max(notBigEnough, AREA_COMPARATOR)
                else -> {
                    AppLogger.logger.logError("Camera--Couldn't find any suitable preview size")
                    // The middle element ignores the caps and the ratio; with 9 choices it is
                    // index 4.
                    choices[choices.size / 2]
                }
            }
        }
    }
}
