package cyvomex.sdk.callback

import app.model.response.DataCyvomexSDK

/** The host app's listener for the result of the payment set with CyvomexLauncher.setSessionData. */
interface PaymentResultListener {
    fun onResult(data: DataCyvomexSDK?)
}
