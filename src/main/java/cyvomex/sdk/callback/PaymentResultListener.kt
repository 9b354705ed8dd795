package cyvomex.sdk.callback

import app.billing.InsuranceItem

/** The host app's listener for the result of the payment set with CyvomexLauncher.setSessionData. */
interface PaymentResultListener {
    fun onResult(data: InsuranceItem?)
}
