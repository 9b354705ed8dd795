/*
 * Holds a bank link reply: a success flag, detail text and id_pi. Gson fills it, and @Parcelize
 * makes it Parcelable.
 */
package app.kyc

import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VCBankResponse(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("detail")
    var detail: String? = null,
    @SerializedName("id_pi")
    var idPi: String? = null
) : AuthResponse() {
    /**
     * The property idPi already has a JVM getter named getIdPi, so this function needs JvmName to
     * avoid a clash. Java callers see it as idPiText().
     */
    @JvmName("idPiText") fun getIdPi(): String? = idPi
}
