package app.rating

import android.app.Application
import androidx.lifecycle.r_2
import app.base.CallViewModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.QuestionSurvey

class SurveyViewModel(application: Application) : CallViewModel(application) {
    var queries: MutableList<QuestionSurvey> = mutableListOf()
    /**
     * Both callbacks default to no-ops, so calling them before assignment does nothing.
     */
    var onSubmit: () -> Unit = {}
    var onCancel: () -> Unit = {}
    private val response = r_2<Any?>()

    /**
     * Every read returns the same instance as response.
     */
    val result: r_2<Any?>
        get() = response

    companion object {
        val PAGE_SIZE: Int = ConfigDefaults.pageSize()
    }
}
