package app.models

import com.google.gson.annotations.SerializedName

/**
 * The answer to an action (add, remove, update, link): whether it succeeded, else the error.
 */
data class ActionResult(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("error_description") val errorDescription: String? = null
) {
    val isSuccess: Boolean? get() = success
    fun errorCode(): String? = errorCode
    fun errorMessage(): String? = errorDescription ?: message
    val errorMessage: String? get() = errorMessage()
    fun errorText(): String? = error ?: errorCode
    fun messageText(): String? = errorMessage()
    @JvmName("isSuccessValue") fun isSuccess(): Boolean? = success
    @JvmName("errorMessageValue") fun getErrorMessage(): String? = errorMessage()
    @JvmName("messageValue") fun getMessage(): String? = message
    /** The unlink answer: whether the link was removed, and the pending Napas request id. */
    @SerializedName("removed") val removed: Boolean? = null
    @SerializedName("request_id") val requestId: String? = null
}
