/*
 * Request body that Gson serializes with one idPi field, which is empty until set.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class BodySetBankDefault(@SerializedName(value = "idPi") var idPi: String = "")
