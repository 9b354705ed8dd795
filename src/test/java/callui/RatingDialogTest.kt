package callui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.rating.RatingDialog
import com.alrebex.hifptcallmodule.altetia.manager.api.model.AnswerSurveyRating
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetListSurveyResponse
import com.alrebex.hifptcallmodule.altetia.manager.api.model.QuestionSurvey
import com.alrebex.hifptcallmodule.altetia.manager.api.model.SurveyElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Rating a call through RatingDialog: the ten options give the points 2,2,4,4,...,10, a
 * point picks the survey element point/2 - 1, and the dialog hands back one CallRatingInput with
 * rate = point / 2, the call id, and per question only the selected answers (a note only for
 * "OTHER"). Low points wait for Send (after its delay); five stars and up are sent at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingDialogTest {
    private val results = mutableListOf<CallRatingInput>()
    private lateinit var survey: GetListSurveyResponse
    private lateinit var dialog: RatingDialog
    private lateinit var host: org.robolectric.android.controller.ActivityController<FragmentActivity>

    @Before
    fun show() {
        survey = GetListSurveyResponse().apply {
            detail = (1..5).map { rate ->
                SurveyElement(rate, "text $rate", listOf(
                    QuestionSurvey(rate * 10, "choice", "Why $rate?", listOf(AnswerSurveyRating("Slow", "SLOW"), AnswerSurveyRating("Other", "OTHER")))
                ))
            }
        }
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        dialog = RatingDialog.create(surveyResponse = survey, onResult = { results.add(this) }, callId = "call-1", extraInfo = "caller")
        dialog.show(activity.supportFragmentManager, "rating")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun lowRatingIsSentOnSubmitWithTheChosenAnswers() {
        dialog.binding.ratingOption3.performClick()
        // Option 3 is point 4, so element 4/2 - 1 = 1 (rate 2) is shown.
        assertEquals("text 2", dialog.binding.tvRateText.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.btnSubmit.visibility)
        val answers = survey.detail!![1].Question!![0].ListAnswer!!
        answers[1].isSelected = true
        answers[1].note = "line was bad"
        assertEquals(0, results.size)

        dialog.binding.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        val data = results.single().data!!
        assertEquals("call-1", data.uuid)
        assertEquals(2.0f, data.rate)
        assertEquals("caller", data.user_type)
        val question = data.list_question!!.single()
        assertEquals(20, question.question_id)
        // Only the selected answer goes, with its note because it is the "OTHER" answer.
        assertEquals(listOf("OTHER" to "line was bad"), question.list_answer!!.map { it.answer_key to it.note })
    }

    @Test
    fun fiveStarsAreSentAtOnce() {
        dialog.binding.ratingOption10.performClick()
        // Point 10 picks the last element and is sent without pressing Send.
        assertEquals("text 5", dialog.binding.tvRateText.text.toString())
        val data = results.single().data!!
        assertEquals(5.0f, data.rate)
        assertEquals(50, data.list_question!!.single().question_id)
        assertEquals(emptyList<Any>(), data.list_question!!.single().list_answer)
    }

    @Test
    fun closeSendsNothing() {
        dialog.binding.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(results.firstOrNull())
    }

    @Test
    fun aDialogRestoredWithoutItsCallbacksIsClosed() {
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The restored dialog has no survey and no one to hand a rating to, so it does not stay open.
        assertNull(host.get().supportFragmentManager.findFragmentByTag("rating"))
    }
}
