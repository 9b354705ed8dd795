package transaction

import com.google.gson.annotations.SerializedName

/**
 * An event of the transfer screen's spinner: its name prefixes the message, value is the hint,
 * and bonusType goes with the transfer (-1 is the "no event" row).
 */
data class EventsResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("bonus_type") val bonusType: Int? = null,
    @SerializedName("value") val value: String? = null
) {
    /** The text SpinnerItemAdapter shows. */
    val text: String? get() = name

    override fun toString(): String = name ?: ""
}
