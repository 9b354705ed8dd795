/*
 * Runs ML Kit face detection on camera frames, one at a time, and reports view-space face
 * rectangles to a listener. submitFrame sets the processing flag under the lock and hands the
 * frame to a single-thread executor, so frames that arrive while it is set are dropped.
 * detectFaces clears the flag once the detector succeeds or fails, maps successful results through
 * mapToView, and passes them with the raw faces to the listener.
 */
package app.camera.face

import android.graphics.RectF
import android.util.Log
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.otaliastudios.cameraview.CameraView
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class FaceAnalyzer(private var cameraView: CameraView) {
  // High-accuracy landmark detection with tracking, no classification
  private val faceDetector = FaceDetection.getClient(FaceDetectorOptions.Builder()
      .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
      .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
      .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
      .setMinFaceSize(0.15f)
      .enableTracking()
      .build())

  private var executor: ExecutorService = Executors.newSingleThreadExecutor()

  private val lock = java.lang.Object()
  private var processing = false

  private var listener: FaceListener? = null

  fun detectFaces(frame: Frame) {
    // Nothing to process without frame data
    val data = frame.data ?: run {
      // Clearing the flag here matters, because otherwise submitFrame would drop every later
      // frame.
      synchronized(lock) { processing = false }
      return
    }

    // Send image to ML Kit for processing
    val image = InputImage.fromByteArray(data, frame.size.width, frame.size.height, frame.rotation, frame.format)
    // The flag stays set until one of these callbacks runs, so the next frame waits on the
    // asynchronous detection itself, not just on detectFaces returning.
    faceDetector.process(image)
        .addOnSuccessListener { faces ->
          synchronized(lock) { processing = false }

          val bounds = faces.map { mapToView(it, frame) }
          listener?.onFacesDetected(faces, bounds)
        }
        .addOnFailureListener { exception ->
          synchronized(lock) { processing = false }
          notifyFailure(exception)
        }
  }

  fun notifyFailure(e: Exception) {
    listener?.onFailure(e)
    Log.e(TAG, "An error occurred while running a face detection", e)
  }

  /**
   * Submits a frame for processing. If the detector is busy, the frame
   * is dropped.
   */
  fun submitFrame(frame: Frame) {
    synchronized(lock) {
      if (processing) {
        // Busy, drop this frame
        return
      }

      // Set under the lock before hand-off, so at most one frame is queued or in detection; the
      // detector callbacks, or detectFaces for a frame without data, clear it.
      processing = true
      executor.execute { detectFaces(frame) }
    }
  }

  fun setListener(listener: FaceListener) {
    this.listener = listener
  }

  fun shutdown() {
    executor.shutdown()

    try {
      // Waits up to 60 seconds for a queued detection, then interrupts it and waits up to 60 more
      // before giving up.
      if (!executor.awaitTermination(60, TimeUnit.SECONDS)) {
        executor.shutdownNow()

        if (!executor.awaitTermination(60, TimeUnit.SECONDS)) {
          System.err.println("Pool did not terminate")
        }
      }
    } catch (ie: InterruptedException) {
      executor.shutdownNow()
      Thread.currentThread().interrupt()
    }

    // The detector is closed after the executor wait ends, whether the executor stopped cleanly,
    // timed out or was interrupted.
    faceDetector.close()
  }

  interface FaceListener {
    fun onFacesDetected(faces: List<Face>, bounds: List<RectF>)
    fun onFailure(e: Exception)
  }

  /**
   * Swaps the frame axes for 90 or 270 rotation, then mirrors x for the front lens. For example, a
   * 640x480 frame at rotation 90 gives 480x640, and a 1080x1440 view gives both scales 2.25. A
   * front-lens box from left 100 to right 200 becomes 280 to 380, which maps to 630 to 855.
   */
  private fun mapToView(face: Face, frame: Frame): RectF {
    val rotated = frame.rotation == 90 || frame.rotation == 270
    val frameWidth = if (rotated) frame.size.height else frame.size.width
    val frameHeight = if (rotated) frame.size.width else frame.size.height
    val widthScale = cameraView.width.toFloat() / frameWidth
    val heightScale = cameraView.height.toFloat() / frameHeight
    val flip = frame.lensFacing === CameraFacing.FRONT
    val left = if (flip) frameWidth - face.boundingBox.right else face.boundingBox.left
    val right = if (flip) frameWidth - face.boundingBox.left else face.boundingBox.right
    return RectF(
        left * widthScale,
        face.boundingBox.top * heightScale,
        right * widthScale,
        face.boundingBox.bottom * heightScale)
  }

  companion object {
    private const val TAG = "FaceDetector"
  }
}
