package app.wallet

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseViewModel
import app.model3.LinkedBankList
import app.payment.enqueueModel

/**
 * The profile page's menu (GET content/menu?data=<screen>), read as a LinkedBankList.
 */
class SearchViewModel(private val api: ApiService) : BaseViewModel() {

    val linkedBanks = MutableLiveData<LinkedBankList?>()
    private val calls = object : ApiCallHandler() {}

    init {
        calls.setBaseLiveData(getBaseLiveData())
    }

    fun loadMenu(screen: String) {
        calls.enqueueModel(api.getContentMenu(screen), linkedBanks, LinkedBankList::class.java)
    }
}
