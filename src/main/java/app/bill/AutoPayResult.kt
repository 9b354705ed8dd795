package app.bill

import com.google.gson.annotations.SerializedName

/**
 * The answer to a my-bills change (delete a bill, turn auto-payment on or off): success, or the
 * server's error and its description.
 */
data class AutoPayResult(
    @SerializedName("status") var status: String? = null,
    @SerializedName("error") var error: String? = null,
    @SerializedName("error_description") var errorDescription: String? = null
) {
    val isSuccess: Boolean get() = error.isNullOrEmpty()

    val message: String? get() = errorDescription
}
