/*
 * Runs a fingerprint authentication tied to a keystore cipher and shows a BiometricDialog while
 * the sensor listens. authenticate builds the cipher, starts FingerprintManagerCompat with a fresh
 * CancellationSignal, then opens the dialog. The dialog, crypto object and signal live in fields
 * that the sensor callbacks, cancelAuthentication and dismiss all share. Sensor events update the
 * dialog text and go on to the AuthCallback. Success or cancellation closes the dialog, and
 * cancelling the dialog cancels the signal.
 */
package biometric

import android.content.DialogInterface
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import app.base2.BaseActivity
import app.keystore.KeyStoreEncryptor
import app.res.StringResIds
import java.util.UUID

open class BiometricController {
    var dialog: BiometricDialog? = null
    var cryptoObject: FingerprintManagerCompat.CryptoObject? = null
    var cancellationSignal: CancellationSignal? = null
    /**
     * The dialog gets the signal current at this moment, so it must be called after authenticate
     * has assigned cancellationSignal.
     */
    private fun showFingerprintDialog(context: BaseActivity, callback: AuthCallback) {
        dialog = BiometricDialog(context, callback, cancellationSignal)
        dialog!!.show()
        dialog?.setOnCancelListener { dialog: DialogInterface? ->
            cancelAuthentication(
                context
            )
        }
    }

    /**
     * Closes the dialog only when it is showing and the activity is non-null and not finishing; a
     * null context leaves the dialog open, and exceptions from dismissal are ignored.
     */
    fun dismiss(context: BaseActivity?) {
        if (dialog != null && dialog!!.isShowing) {
            if (context != null && !context.isFinishing) {
                try {
                    dialog!!.dismiss()
                } catch (e: Exception) {
                }
            }
        }
    }

    fun authenticate(context: BaseActivity, callback: AuthCallback) {
        val encryptionHelper = KeyStoreEncryptor()
        // Each call asks for a cipher under a new random UUID name; if initCipher returns null,
        // nothing starts, no dialog appears and the callback is never called.
        val cipher = encryptionHelper.initCipher(context, UUID.randomUUID().toString())
        if (cipher != null) {
            cryptoObject = null
            cryptoObject = FingerprintManagerCompat.CryptoObject(cipher)
            val fingerprintManager = FingerprintManagerCompat.from(context)
            cancellationSignal = CancellationSignal()
            fingerprintManager.authenticate(
                cryptoObject, 0,  // flags
                cancellationSignal,
                object : FingerprintManagerCompat.AuthenticationCallback() {
                    // Errors end the sensor session; code 5 also closes the dialog, while other
                    // codes leave it open with the error text.
                    override fun onAuthenticationError(
                        errMsgId: Int,
                        errString: CharSequence?
                    ) {
                        super.onAuthenticationError(errMsgId, errString)
                        updateMessage(errString.toString())
                        callback.onError(errMsgId, errString.toString())
                        // 5: the operation was canceled
                        if (errMsgId == 5) {
                            dismiss(context)
                        }
                    }

                    // Help hints such as a partial touch are reported through onError with their
                    // own help id, so callers see them as errors.
                    override fun onAuthenticationHelp(
                        helpMsgId: Int,
                        helpString: CharSequence?
                    ) {
                        super.onAuthenticationHelp(helpMsgId, helpString)
                        updateMessage(helpString.toString())
                        callback.onError(helpMsgId, helpString.toString())
                    }

                    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                        super.onAuthenticationSucceeded(result)
                        dismiss(context)
                        callback.onSuccess()
                    }

                    // A finger that does not match is reported as BIOMETRIC_ERROR_AUTH_FAILED
                    // (120102) and the sensor keeps listening.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        updateMessage(context.getString(StringResIds.fingerprint_failed))
                        callback.onError(
                            BiometricPrompt.BIOMETRIC_ERROR_AUTH_FAILED,
                            context.getString(StringResIds.fingerprint_failed)
                        )
                    }
                },
                null
            )
            showFingerprintDialog(context, callback)
        }
    }

    /**
     * Can be called repeatedly: after the first call the signal is null, so later calls only try
     * to close the dialog.
     */
    fun cancelAuthentication(context: BaseActivity?) {
        if (cancellationSignal != null) {
            if (cancellationSignal != null) cancellationSignal!!.cancel()
            cancellationSignal = null
        }
        dismiss(context)
    }

    /**
     * Text is dropped while no dialog has been created.
     */
    fun updateMessage(msg: String) {
        if (dialog != null) {
            dialog!!.setMessage(msg)
        }
    }
}
