/*
 * Extends AuthResponse and leaves the recent, friend, friends and data payloads untyped (Any?), so
 * callers must cast them.
 */
package app.models

import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class ContactsResponse(
    @SerializedName("recent") var recently: Any? = null,
    @SerializedName("friend") var friend: Any? = null,
    @SerializedName("friends") var friends: Any? = null,
    @SerializedName("requests_number") var requestsNumber: Int? = null,
    @SerializedName("data") var data: Any? = null
) : AuthResponse() {
    /** The error text the contacts screens show (the server's error_description). */
    val errorMessage: String? get() = errorDescription
    @JvmName("errorMessageText") fun getErrorMessage(): String? = errorDescription
    @JvmName("messageText") fun getMessage(): String? = errorDescription
}
