/*
 * Wraps a single optional paymentId, mapped from the JSON key id_pi.
 */
package app.bill

import com.google.gson.annotations.SerializedName

class PaymentData(
    @SerializedName("id_pi") val paymentId: String? = null,
)
