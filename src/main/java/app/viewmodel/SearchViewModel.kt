package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api4.ApiHandler
import app.base2.BaseActivity
import app.base2.BaseViewModel

/** The services a home slot can be given (menu/home/ of type 1), for the choose-a-service screen. */
class SearchViewModel(private val repository: ApiHandler) : BaseViewModel() {
    val searchResult = MutableLiveData<Any?>()

    fun initialize(baseActivity: BaseActivity) {
        repository.fetchActivityResult(baseActivity, 1, searchResult)
    }
}
