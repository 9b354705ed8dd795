/*
 * Gives StatusRepository this view model's base state as soon as it is built, through init calling
 * initialize. It keeps private LiveData for a result, an error and progress.
 */
package status.viewmodel

import app.base2.Event
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import status.repository.StatusRepository

class StatusViewModel(private val repository: StatusRepository) : BaseViewModel() {

    private val resultState = MutableLiveData<Event<Any>>()
    private val errorState = MutableLiveData<Event<Throwable>>()
    private val progressState = MutableLiveData<Any>()

    init {
        initialize()
    }

    override fun initialize() {
        repository.setBaseState(baseState())
    }
}
