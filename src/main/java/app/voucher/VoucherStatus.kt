package app.voucher

import com.google.gson.annotations.SerializedName

/** The answer of voucher/receive-voucher: an error, or how many of the voucher are given and used. */
data class VoucherStatus(
    @SerializedName("message") val message: String? = null,
    @SerializedName("error_code") val errorCode: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("used") val used: Int? = null
)
