/*
 * Holds a survey screen's question list, replaceable submit and cancel callbacks that default to
 * doing nothing, and a private response LiveData that result exposes as the same instance.
 */
package app.rating

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.CallViewModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.QuestionSurvey

class SurveyViewModel(application: Application) : CallViewModel(application) {
    var queries: MutableList<QuestionSurvey> = mutableListOf()
    var onSubmit: () -> Unit = {}
    var onCancel: () -> Unit = {}
    private val response = MutableLiveData<Any?>()

    val result: MutableLiveData<Any?>
        get() = response

    companion object {
        val PAGE_SIZE: Int = ConfigDefaults.pageSize()
    }
}
