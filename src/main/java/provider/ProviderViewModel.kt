package provider

import androidx.lifecycle.MutableLiveData
import app.api3.UserApiController
import app.base2.BaseActivity
import app.base2.BaseViewModel
import app.base2.ResponseCommon

/**
 * The phone top-up's lists: the mobile providers, the amounts of one provider and the recent
 * top-ups (payment/topup/provider, list, recent).
 */
class ProviderViewModel(private val repository: UserApiController) : BaseViewModel() {

    val providersResult = MutableLiveData<ResponseCommon>()
    val topupsResult = MutableLiveData<ResponseCommon>()
    val recentsResult = MutableLiveData<ResponseCommon?>()

    init {
        repository.setBaseLiveData(getBaseLiveData())
    }

    fun loadProviders(activity: BaseActivity) = repository.fetchList(activity, providersResult)

    fun loadTopups(activity: BaseActivity, providerId: Int?) = repository.fetchById(activity, providerId, topupsResult)

    fun loadRecents(activity: BaseActivity) = repository.fetchSummary(activity, recentsResult)
}
