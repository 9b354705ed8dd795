package recharge

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.base2.ResponseCommon
import app.billing.LinkResult

/**
 * The card-code screens' calls: providers to buy from (apiResponse), the cards bought
 * (cardListResult), and activating or deleting one card.
 */
class PhoneRechargeViewModel(private val repository: PhoneRechargeRepository) : BaseViewModel() {

    val apiResponse = MutableLiveData<ResponseCommon>()
    val cardListResult = MutableLiveData<ResponseCommon>()
    val activateResult = MutableLiveData<LinkResult>()
    val deleteResult = MutableLiveData<LinkResult>()

    init {
        loadInitialData()
    }

    override fun loadInitialData() {
        repository.setBaseLiveData(getBaseLiveData())
    }

    /** The card providers and their denominations. */
    fun loadData(context: Context?) {
        repository.loadCardProviders(apiResponse)
    }

    /** One page of bought cards; the loading bar is the repository's, shown for every call. */
    fun loadPurchasedCards(
        context: Context,
        page: Int,
        pageSize: Int,
        fromDate: String?,
        toDate: String?,
        isUsed: Boolean?,
        showLoading: Boolean
    ) {
        repository.loadPurchasedCards(page, pageSize, fromDate, toDate, isUsed, cardListResult)
    }

    fun activateCard(id: Int) {
        repository.markCardUsed(id, activateResult)
    }

    fun deleteCard(id: Int) {
        repository.deleteCard(id, deleteResult)
    }
}
