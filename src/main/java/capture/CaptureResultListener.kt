package capture

/**
 * Hears a captured ID-document side: its type ("national_front", "national_back", "passport"),
 * the saved image and the QR text read with it. The capture screen reports through
 * onCaptureResult; the KYC screen handles it as onImageCaptured.
 */
interface CaptureResultListener {
    fun onImageCaptured(type: String, imagePath: String, dataQr: String?)

    fun onCaptureResult(type: String?, imagePath: String?, dataQr: String?) =
        onImageCaptured(type ?: "", imagePath ?: "", dataQr)
}
