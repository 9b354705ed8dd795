package recharge

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.billing.LinkResult
import app.payment.enqueueCommon
import app.payment.enqueueModel
import cardmodels.CardCodeResponse
import cardmodels.PurchasedCardResponse
import com.google.gson.reflect.TypeToken

/**
 * The mobile-card calls: the card providers with their denominations, the cards bought (by
 * purchase date), and marking a card used or deleting it.
 */
class PhoneRechargeRepository(private val api: ApiService) : ApiCallHandler() {

    fun loadCardProviders(result: MutableLiveData<*>) {
        enqueueCommon(api.getMobileCardProviders(), result, object : TypeToken<ArrayList<CardCodeResponse>>() {}.type)
    }

    fun loadPurchasedCards(page: Int, pageSize: Int, fromDate: String?, toDate: String?, isUsed: Boolean?, result: MutableLiveData<*>) {
        enqueueCommon(
            api.listMobileCards(page, pageSize, fromDate, toDate, isUsed), result,
            object : TypeToken<ArrayList<PurchasedCardResponse>>() {}.type
        )
    }

    fun markCardUsed(id: Int, result: MutableLiveData<*>) {
        enqueueModel(api.markMobileCardUsed(id), result, LinkResult::class.java)
    }

    fun deleteCard(id: Int, result: MutableLiveData<*>) {
        enqueueModel(api.deleteMobileCard(id), result, LinkResult::class.java)
    }
}
