package app.forgotpassword

import app.base2.AuthResponse
import app.model.response.CheckUsernameResponse
import app.model.response.RegisterResponse
import app.model.response.TokenResponse
import app.model3.UserInfo
import app.model3.WrapBannerResponse

/*
 * The accessor names under which the sign-in screens (LoginFragment) read the response models,
 * each handing on to the model's property.
 */

fun AuthResponse.getError(): String? = error

fun AuthResponse.getErrorDescription(): String? = errorDescription

fun AuthResponse.getErrorCode(): Long? = errorCode?.toLongOrNull()

/** Seconds left of a lock (account_locked / device_locked). */
fun AuthResponse.getRemain(): Long? = expiresIn

fun TokenResponse.getAccessToken(): String? = accessToken

fun TokenResponse.getLinkToken(): String? = linkToken

fun TokenResponse.getAction(): String? = action

/** A sign-in from another device answers with the action "required_otp". */
fun TokenResponse.getRequiredOtp(): String? = action

fun CheckUsernameResponse.getUserId(): String? = userId

fun CheckUsernameResponse.getTokenKey(): String? = tokenKey

fun CheckUsernameResponse.getAction(): String? = action

fun RegisterResponse.getAction(): String? = action

fun RegisterResponse.setPhoneNumber(value: String?) {
    phoneNumber = value
}

fun UserInfo.getDisplayName(): String? = displayName

fun UserInfo.getAvatar(): String? = avatar

fun UserInfo.getPhone(): String? = phone

fun WrapBannerResponse.getHome() = home
