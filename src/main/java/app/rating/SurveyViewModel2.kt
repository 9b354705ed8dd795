/*
 * Holds callbacks that default to doing nothing, a list of items, and a boolean LiveData for the
 * survey screen.
 */
package app.rating

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.CallViewModel

class SurveyViewModel2(application: Application) : CallViewModel(application) {
    var onFailure: () -> Unit = {}
    var onSuccess: () -> Unit = {}
    var items: List<Any> = ArrayList()
    var liveData = MutableLiveData<Boolean>()
}
