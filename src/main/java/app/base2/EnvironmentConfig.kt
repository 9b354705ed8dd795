package app.base2

import com.google.gson.annotations.SerializedName

/**
 * Fields map to snake_case JSON keys; TransferPresenter picks its API base URL from typeEnv, using
 * production for any value outside 0 to 3.
 */
class EnvironmentConfig(
    // region Param
    @SerializedName("merchant_id")
    val merchantId: String? = null,

    @SerializedName("sys_token")
    var sysToken: String? = null,

    @SerializedName("link_token")
    var linkToken: String? = null,

    @SerializedName("user_name")
    var userName: String? = null,

    @SerializedName("signature_key")
    var signatureKey: String? = null,

    @SerializedName("file_validate")
    var fileValidate: ByteArray? = null,

    @SerializedName("type_env")
    var typeEnv: Int = 3, // 0 base API, 1 test, 2 staging, 3 production

    @SerializedName("bank_filter")
    var bankFilter: List<String>? = null
    //endregion
)
