package app.bill

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The card or account that pays: the card fields typed on the card screen, or the customer's name
 * and mobile that go with a wallet or linked-account payment.
 */
@Parcelize
data class CardSource(
    @SerializedName("customer_name")
    var customerName: String? = null,
    @SerializedName("latest_mobile")
    var latestMobile: String? = null,
    @SerializedName("card_number")
    var cardNumber: String? = null,
    @SerializedName("cardholder_name")
    var cardholderName: String? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    @SerializedName("cvv")
    var cvv: String? = null
) : Parcelable
