package app.voucher

import com.google.gson.annotations.SerializedName

/** The body of voucher/receive-voucher: the voucher to take. */
data class SearchRequest(
    @SerializedName("id") val id: Int? = null
)
