/*
 * Response envelope filled by TransferPresenter.parseResponse: code 200 with data, or code 201
 * with the error as message.
 */
package app.base2

import com.google.gson.annotations.SerializedName
import app.models.MemberItem

data class ResponseCommon(
    @SerializedName("code") var code: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: Any? = null,
    @SerializedName("home_activity") var homeActivity: MemberItem? = null,
    @SerializedName("id_request") val idRequest: String? = null
)
