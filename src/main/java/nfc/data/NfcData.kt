/*
 * Gson model pairing an optional raw-data block with an optional list of fields.
 */
package nfc.data

import com.google.gson.annotations.SerializedName

internal data class NfcData(
    @SerializedName(value = "rawData") val rawData: RawData? = null,
    @SerializedName(value = "data") val data: List<DataField>? = null
)
