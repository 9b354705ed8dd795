/*
 * Gson model for one named field with an optional value; when built in Kotlin without them, locale
 * defaults to "vn" and score to "N/A".
 */
package nfc.data

import com.google.gson.annotations.SerializedName

internal data class DataField(
    @SerializedName(value = "key") val key: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "value") val value: String? = null,
    @SerializedName(value = "locale")val locale: String = "vn",
    @SerializedName(value = "score")val score: String = "N/A"
) {
    override fun toString(): String {
        return "Field(key=$key, name=$name, value=$value, locale=$locale, score=$score)"
    }
}
