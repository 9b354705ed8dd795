/*
 * Gson-mapped environment settings; typeEnv, 3 by default, selects the API base URL in
 * TransferPresenter.
 */
package app.base2

import com.google.gson.annotations.SerializedName

class EnvironmentConfig(
    // region Param
    @SerializedName("merchant_id")
    val merchantId: String? = null,

    @SerializedName("sys_token")
    var sysToken: String? = null,

    @SerializedName("link_token")
    @set:JvmName("linkTokenValue")
    var linkToken: String? = null,

    @SerializedName("user_name")
    @set:JvmName("userNameValue")
    var userName: String? = null,

    @SerializedName("signature_key")
    var signatureKey: String? = null,

    @SerializedName("file_validate")
    var fileValidate: ByteArray? = null,

    @SerializedName("type_env")
    @set:JvmName("typeEnvValue")
    var typeEnv: Int = 3, // 0 base API, 1 test, 2 staging, 3 production

    @SerializedName("bank_filter")
    var bankFilter: List<String>? = null
    //endregion
) {
    fun setLinkToken(value: String?) { linkToken = value }
    fun setUserName(value: String?) { userName = value }
    fun setTypeEnv(value: Int) { typeEnv = value }
}
