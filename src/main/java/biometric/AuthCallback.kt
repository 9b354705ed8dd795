package biometric

/**
 * What a fingerprint check reports to the screen that asked for it. The controllers call
 * [onSuccess] and [onError]; the screens implement one of the named pairs (sign-in, settings,
 * transaction confirmation), which these two hand on to.
 */
interface AuthCallback {
    fun onAuthSuccess() {}
    fun onAuthError(errorCode: Int, errString: String?) {}
    fun onFingerprintSucceeded() {}
    fun onFingerprintError(errorCode: Int, errString: String?) {}
    fun onBiometricSuccess() {}
    fun onBiometricError(errorCode: Int, errString: String?) {}

    fun onSuccess() {
        onAuthSuccess()
        onFingerprintSucceeded()
        onBiometricSuccess()
    }

    fun onError(errorCode: Int, errString: String?) {
        onAuthError(errorCode, errString)
        onFingerprintError(errorCode, errString)
        onBiometricError(errorCode, errString)
    }
}
