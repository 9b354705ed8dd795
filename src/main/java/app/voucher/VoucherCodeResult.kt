package app.voucher

import com.google.gson.annotations.SerializedName

/** The answer of using a partner voucher: the code the user shows at the shop. */
data class VoucherCodeResult(
    @SerializedName("voucher_code") val voucherCode: String? = null
)
