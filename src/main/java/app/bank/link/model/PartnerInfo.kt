package app.bank.link.model

import com.google.gson.annotations.SerializedName

/**
 * The partner account to link (profile/customer/check-link): service, contract, phone and status,
 * or a message that ends the flow with the partner's code.
 */
class PartnerInfo(
    @SerializedName(value = "message", alternate = ["error_description"]) val message: String? = null,
    @SerializedName("partner_code") val partnerCode: String? = null,
    @SerializedName("service_name") val serviceName: String? = null,
    @SerializedName("contract") val contract: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("status") val status: String? = null
)

/** One label/value row of the partner account list. */
typealias PartnerInfoItem = app.history.model.DetailItem
