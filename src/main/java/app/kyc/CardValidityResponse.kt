/*
 * Holds the result of a card check: Gson reads is_valid into isValid, and @Parcelize lets it pass
 * between Android components.
 */
package app.kyc

import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CardValidityResponse(
    @SerializedName("is_valid")
    var isValid: Boolean? = null
) : AuthResponse()
