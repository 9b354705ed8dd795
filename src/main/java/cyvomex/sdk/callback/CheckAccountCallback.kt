package cyvomex.sdk.callback

import app.model.response.DataCyvomexSDK

/** The host app's answer channel for CyvomexLauncher.openCheckAccount and the check-link result. */
interface CheckAccountCallback {
    fun onResult(data: DataCyvomexSDK?)
}
