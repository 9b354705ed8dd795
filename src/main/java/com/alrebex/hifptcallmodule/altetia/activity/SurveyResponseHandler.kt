/*
 * Turns a survey response into the activity's rating dialog, using RatingSubmitAction for
 * submission and ShowMessageAction on close, and passing the call id and session through.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetListSurveyResponse
import app.rating.RatingDialog
import app.videocall.VideoCallLiterals

/** Opens the rating dialog when a survey arrives and no dialog exists yet. */
internal class SurveyResponseHandler(private val activity: VideoCallActivity) : ((GetListSurveyResponse?) -> Unit) {
    fun showSurveyDialog(getListSurveyResponse: GetListSurveyResponse?) {
        // This check on the shared ratingDialog field keeps a later response from opening a second
        // dialog; the response itself may be null and is passed on as is.
        if (activity.ratingDialog == null) {
            activity.ratingDialog =
                RatingDialog.create(
                    getListSurveyResponse,
                    com.alrebex.hifptcallmodule.altetia.activity.RatingSubmitAction(activity),
                    onClose = ShowMessageAction(activity),
                    callId = activity.callId,
                    extraInfo = activity.callSession
                )
            // Uses surveyMessage as the fragment tag.
            activity.ratingDialog?.show(
                activity.supportFragmentManager,
                VideoCallLiterals.INSTANCE.surveyMessage
            )
        }
    }

    override fun invoke(response: GetListSurveyResponse?) {
        showSurveyDialog(response)
    }
}
