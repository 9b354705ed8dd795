package bank.repository

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.kyc.tpb.ImageKycTpbRequest
import app.payment.enqueueModel

/**
 * The bank-account (TPBank KYC) calls of BankViewModel: the wallet bank-account endpoints.
 */
class BankRepository(private val api: ApiService) : ApiCallHandler() {

    fun transfer(request: ImageKycTpbRequest, result: MutableLiveData<*>) {
        showLoading()
        enqueue(api.registerBankAccount(request), result)
    }

    fun fetchBankInfo(bankCode: String, result: MutableLiveData<*>) {
        enqueue(api.checkBankAccountExists(bankCode), result)
    }

    fun updateBank(bankCode: String, value: String?, result: MutableLiveData<*>) {
        showLoading()
        enqueue(api.checkBankAccountKyc(bankCode, value), result)
    }

    fun linkBank(bankCode: String, value: Boolean?, result: MutableLiveData<*>) {
        showLoading()
        enqueue(api.getBankAccountInfo(bankCode, value), result)
    }

    fun cancel(request: ImageKycTpbRequest, result: MutableLiveData<*>) {
        showLoading()
        enqueueModel(api.cancelBankAccountKyc(request), result, app.billing.LinkResult::class.java)
    }
}
