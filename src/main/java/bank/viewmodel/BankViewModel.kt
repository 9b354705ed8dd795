/*
 * Exposes bank-account actions to the UI as LiveData. Each public method hands its arguments and
 * one of the MutableLiveData fields to BankRepository, which fills that field with the result.
 * init gives the repository the base state first, so its loading and error reporting are wired
 * before any request runs.
 */
package bank.viewmodel

import app.kyc.tpb.InfoAccountTpb
import app.base2.Event
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.kyc.tpb.ImageKycTpbRequest
import bank.repository.BankRepository

class BankViewModel(private val repository: BankRepository) : BaseViewModel() {

    val linkResult = MutableLiveData<InfoAccountTpb>()
    val bankInfo = MutableLiveData<InfoAccountTpb>()
    /**
     * Unlike the other fields, this one holds a nullable LinkResult; views observe it through
     * linkResultLiveData.
     */
    val cancelResult = MutableLiveData<app.billing.LinkResult?>()
    val bankUpdate = MutableLiveData<InfoAccountTpb>()
    val transferResult = MutableLiveData<InfoAccountTpb>()

    init {
        initialize()
    }

    override fun initialize() {
        repository.setBaseState(baseState())
    }

    fun transfer(request: ImageKycTpbRequest) {
        repository.transfer(request, transferResult)
    }

    fun fetchBankInfo(bankCode: String) {
        repository.fetchBankInfo(bankCode, bankInfo)
    }

    fun updateBank(bankCode: String, value: String?) {
        repository.updateBank(bankCode, value, bankUpdate)
    }

    fun linkBank(bankCode: String, value: Boolean?) {
        repository.linkBank(bankCode, value, linkResult)
    }

    /** The answer of [cancel] (the tpbank KYC confirm): its payment page in data, or the error. */
    fun linkResultLiveData(): androidx.lifecycle.LiveData<app.billing.LinkResult?> = cancelResult

    fun cancel(request: ImageKycTpbRequest) {
        repository.cancel(request, cancelResult)
    }
}
