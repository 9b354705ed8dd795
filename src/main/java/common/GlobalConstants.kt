package common

import app.util2.AppSession

/**
 * Values shared across the KYC screens. The chip read (NfcData) is kept in the session, where the
 * ID-capture screen reads it back after the NFC screen returns.
 */
object GlobalConstants {
    var nfcData: Any?
        get() = AppSession.getNfcData()
        set(value) = AppSession.setNfcData(value)
}
