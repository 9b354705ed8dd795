package app.kyc

import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties; fields inherited from AuthResponse are not
 * carried through the parcel. The JSON key for authentId is "authen_id", not the property name.
 */
@Parcelize
data class VcBankRequest(
    @SerializedName("account_date")
    var accountDate: String? = null,
    @SerializedName("account_name")
    var accountName: String? = null,
    @SerializedName("account_number")
    var accountNumber: String? = null,
    @SerializedName("credentical")
    var credentical: String? = null,
    @SerializedName("id_pi")
    var idPi: String? = null,
    @SerializedName("authen_id")
    var authentId: String? = null,
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("id_txn")
    var idTxn: String? = null,
    @SerializedName("bank_code")
    var bankCode: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("id_pi_type")
    var idPiType: Int? = null,
    @SerializedName("otp_count")
    var otpCount: Int? = null
) : AuthResponse() {
    /** The OTP verify body: the link id, the OTP and the attempt number. */
    constructor(idPi: String?, otp: String?, attemptIndex: Int?) : this(idPi = idPi, otp = otp, otpCount = attemptIndex)

    /** The OTP confirm body of a link: the link id, the OTP, the link type and the attempt number. */
    constructor(idPi: String?, otpCode: String?, code: Int?, attemptIndex: Int?) :
        this(idPi = idPi, otp = otpCode, idPiType = code, otpCount = attemptIndex)

    /** The cash-in OTP confirm body: the link id, the OTP, the source, service and account, and the attempt number. */
    @SerializedName("cashin_source") var cashInSource: String? = null
    @SerializedName("service") var service: String? = null
    @SerializedName("bank_account_code") var bankAccountCode: String? = null

    constructor(linkId: String?, otp: String?, cashInSource: String?, service: String?, bankAccountCode: String?, wrongOtpCount: Int?) :
        this(idPi = linkId, otp = otp, otpCount = wrongOtpCount) {
        this.cashInSource = cashInSource
        this.service = service
        this.bankAccountCode = bankAccountCode
    }
}
