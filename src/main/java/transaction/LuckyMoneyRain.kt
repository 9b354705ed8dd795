package transaction

import com.google.gson.annotations.SerializedName

/** The lucky-money-rain part of a transfer request: the total shared out and in how many packets. */
data class LuckyMoneyRain(
    @SerializedName("total_amount") var totalAmount: Long? = null,
    @SerializedName("quantity") var quantity: Long? = null
)
