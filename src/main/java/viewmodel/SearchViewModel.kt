package viewmodel

import androidx.lifecycle.MutableLiveData
import app.api4.ApiHandler
import app.base2.BaseActivity
import app.base2.BaseViewModel
import app.base2.ResponseCommon

/** All services (menu/home/ of type 1) and merchants (type 2), for the all-services screen. */
class SearchViewModel(private val repository: ApiHandler) : BaseViewModel() {
    private val services = MutableLiveData<ResponseCommon?>()
    private val merchants = MutableLiveData<ResponseCommon?>()

    fun prepare(baseActivity: BaseActivity) {
        repository.register(baseState())
    }

    fun loadData(baseActivity: BaseActivity) {
        repository.fetchActivityResult(baseActivity, 1, services)
        repository.fetchActivityResult(baseActivity, 2, merchants)
    }

    // ServicePickerFragment fills its Services grid from merchantResults() and its Merchants list from
    // serviceResults(), so each hands out the menu of the tab that shows it.
    fun serviceResults() = merchants

    fun merchantResults() = services
}
