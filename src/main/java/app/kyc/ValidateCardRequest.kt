/*
 * Request body for card validation: an id_pi_type code and the card source, both nullable.
 */
package app.kyc

import app.bill.CardSource
import com.google.gson.annotations.SerializedName

data class ValidateCardRequest(
    @SerializedName("id_pi_type")
    var idPiType: Int? = null,
    @SerializedName("card_source")
    var cardSource: CardSource? = null
)
