package app.voucher

import com.google.gson.annotations.SerializedName

/** The body of voucher/give-voucher: who receives the voucher. */
data class ListRequest(
    @SerializedName("friend_ids") val friendIds: ArrayList<String>? = null,
    @SerializedName("voucher_id") val voucherId: Int? = null
)
