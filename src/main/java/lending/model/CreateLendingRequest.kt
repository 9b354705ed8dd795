/*
 * Carries the fields of a lending request for Gson to serialize, with equals, hashCode and
 * toString computed over all ten fields. Because the properties are private, code outside the
 * class can only construct an instance, compare it, hash it or print it.
 */
package lending.model

import com.google.gson.annotations.SerializedName

/**
 * This is a request body whose keys come from the SerializedName annotations. Every field is private and
 * optional and is set only through the constructor.
 */
class CreateLendingRequest(
    @SerializedName("amount") private var amount: Long? = null,
    @SerializedName("id_loan_request") private var idLoanRequest: String? = null,
    @SerializedName("id_order_relate") private var idOrderRelate: String? = null,
    @SerializedName("id_provider") private var idProvider: String? = null,
    @SerializedName("terminal_id") private var terminalId: String? = null,
    @SerializedName("merchant_id") private var merchantId: String? = null,
    @SerializedName("loan_request_from_enum") private var loanRequestFromEnum: String? = null,
    @SerializedName("period") private var period: Int? = null,
    @SerializedName("img_path") private var imgPath: String? = null,
    @SerializedName("portrait_url") private var portraitUrl: String? = null
) {
    /**
     * Two requests are equal only when all ten fields match, and a null field equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateLendingRequest) return false
        if (amount != other.amount) return false
        if (idLoanRequest != other.idLoanRequest) return false
        if (idOrderRelate != other.idOrderRelate) return false
        if (idProvider != other.idProvider) return false
        if (terminalId != other.terminalId) return false
        if (merchantId != other.merchantId) return false
        if (loanRequestFromEnum != other.loanRequestFromEnum) return false
        if (period != other.period) return false
        if (imgPath != other.imgPath) return false
        if (portraitUrl != other.portraitUrl) return false
        return true
    }

    /**
     * Folds the fields in declaration order as 31 * result + hash, using 0 for null. For example,
     * with only period set to 12, every earlier step gives 0, period gives 12, imgPath gives 372,
     * and portraitUrl gives 11532.
     */
    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (idLoanRequest?.hashCode() ?: 0)
        result = 31 * result + (idOrderRelate?.hashCode() ?: 0)
        result = 31 * result + (idProvider?.hashCode() ?: 0)
        result = 31 * result + (terminalId?.hashCode() ?: 0)
        result = 31 * result + (merchantId?.hashCode() ?: 0)
        result = 31 * result + (loanRequestFromEnum?.hashCode() ?: 0)
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + (imgPath?.hashCode() ?: 0)
        result = 31 * result + (portraitUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields appear in the same order as the constructor parameters.
     */
    override fun toString(): String {
        return "CreateLendingRequest(amount=$amount, idLoanRequest=$idLoanRequest, idOrderRelate=$idOrderRelate, idProvider=$idProvider, terminalId=$terminalId, merchantId=$merchantId, loanRequestFromEnum=$loanRequestFromEnum, period=$period, imgPath=$imgPath, portraitUrl=$portraitUrl)"
    }

}
