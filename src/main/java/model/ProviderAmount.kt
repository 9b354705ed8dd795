package model

import com.google.gson.annotations.SerializedName

/**
 * The top-up amount last chosen for one mobile provider, kept in the preferences
 * (KEY_PROVIDER_RECHARGE) so the top-up screen preselects it; 0 when none was chosen yet.
 */
data class ProviderAmount(
    @SerializedName("provider_id") var providerId: Int = 0,
    @SerializedName("amount") var amount: Long = 0L
)
