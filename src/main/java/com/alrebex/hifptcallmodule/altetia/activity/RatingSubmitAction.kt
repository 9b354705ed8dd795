/*
 * Given a CallRatingInput, passes it with the activity and the two rating callbacks to
 * BelreRiaApiManager.jalviVo, then shows the rate-success string.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import com.renlaria.cyvomex.foxsdk.R
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingInput

/** Submits the call rating to the server and confirms it to the user. */
internal class RatingSubmitAction(private val activity: VideoCallActivity) : (CallRatingInput) -> Unit {
    fun submitRating(callRatingInput: CallRatingInput) {
        BelreRiaApiManager.getInstance().jalviVo(
                activity,
                callRatingInput,
                RatingResponseCallback,
                RatingErrorCallback
        )
        // Shown straight after the request is handed off, whatever the server later answers.
        activity.showMessage(activity.getString(R.string.hi_chat_rate_successfully))
    }

    override fun invoke(input: CallRatingInput) {
        submitRating(input)
    }
}
