package app.camera.face

/** The lens a frame comes from: CameraView's own facing. */
typealias CameraFacing = com.otaliastudios.cameraview.controls.Facing
