package app.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The account-status answer (profile/account-status): whether the wallet is verified (KYC),
 * linked to a bank and activated, as the KYC gate reads it.
 */
@Parcelize
data class LinkedAccount(
    @SerializedName("is_verified") val isVerified: Boolean? = null,
    @SerializedName("is_linked") val isLinked: Boolean? = null,
    @SerializedName("is_activated") val isActivated: Boolean? = null,
    @SerializedName("is_checked") var isChecked: Boolean? = null,
    @SerializedName("is_first_enabled") val isFirstEnabled: Boolean? = null,
    @SerializedName("is_second_enabled") val isSecondEnabled: Boolean? = null,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("error_message") val errorMessage: String? = null
) : Parcelable {
    val activated: Boolean? get() = isActivated
    val verified: Boolean? get() = isVerified
}
