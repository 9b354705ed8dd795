package lending.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * This is a request body whose keys come from the c_2 annotations. Every field is private and
 * optional and is set only through the constructor.
 */
class CreateLendingRequest(
    @c_2("amount") private var amount: Long? = null,
    @c_2("id_loan_request") private var idLoanRequest: String? = null,
    @c_2("id_order_relate") private var idOrderRelate: String? = null,
    @c_2("id_provider") private var idProvider: String? = null,
    @c_2("terminal_id") private var terminalId: String? = null,
    @c_2("merchant_id") private var merchantId: String? = null,
    @c_2("loan_request_from_enum") private var loanRequestFromEnum: String? = null,
    @c_2("period") private var period: Int? = null,
    @c_2("img_path") private var imgPath: String? = null,
    @c_2("portrait_url") private var portraitUrl: String? = null
) {
    /**
     * Two requests are equal only when all ten fields match. Two fields that are both null count
     * as matching.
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

    override fun hashCode(): Int {
        // The fields are folded in declaration order, each step multiplying by 31, and a null
        // field adds 0. For example, with only period = 3 set, the result stays 0 up to period,
        // becomes 3, then 93 after imgPath and 2883 after portraitUrl.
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

    override fun toString(): String {
        // Every field is printed, including the image path and the portrait URL.
        return "CreateLendingRequest(amount=$amount, idLoanRequest=$idLoanRequest, idOrderRelate=$idOrderRelate, idProvider=$idProvider, terminalId=$terminalId, merchantId=$merchantId, loanRequestFromEnum=$loanRequestFromEnum, period=$period, imgPath=$imgPath, portraitUrl=$portraitUrl)"
    }

}
