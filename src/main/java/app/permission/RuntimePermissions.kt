/*
 * Returns the runtime permissions the camera screens request, trimmed by Android version. Write
 * storage is dropped from API 30 and read storage from API 33, leaving only camera and audio.
 */
package app.permission

import android.Manifest
import android.os.Build

class RuntimePermissions {
    companion object PermissionProvider {
        /** The camera screens' permissions: the same set. */
        fun cameraPermissions() = getPermissions()

        /**
         * Conditions are checked in order, so each branch covers the versions from the previous
         * limit up to its own.
         */
        fun getPermissions() = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

            else -> listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
            )
        }
    }
}
