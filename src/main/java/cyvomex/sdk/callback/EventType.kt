package cyvomex.sdk.callback

import app.model.response.DataCyvomexSDK

/** The host app's event sink given to CyvomexLauncher.openSdk; the SDK emits its results to it. */
interface EventType {
    fun emit(data: DataCyvomexSDK?)
}
