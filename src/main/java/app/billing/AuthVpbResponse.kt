/*
 * Holds the authen_id string that Gson reads from a VPB authentication answer.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class AuthVpbResponse(@SerializedName(value = "authen_id") val authenId: String? = null)
