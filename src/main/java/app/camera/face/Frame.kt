/*
 * Holds one camera frame's bytes, rotation, size, format and lens facing for detection.
 */
package app.camera.face

import android.util.Size

data class Frame(
  val data: ByteArray?,
  val rotation: Int,
  val size: Size,
  val format: Int,
  val lensFacing: CameraFacing)
