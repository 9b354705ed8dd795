/*
 * Rating-response callback whose invoke forwards the possibly null response to onRatingResponse,
 * whose empty body drops it.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingResponseResponse

/** Ignores the response of a rating submission. */
internal object RatingResponseCallback : (CallRatingResponseResponse?) -> Unit {
    fun onRatingResponse(response: CallRatingResponseResponse?) {
    }

    override fun invoke(response: CallRatingResponseResponse?) {
        onRatingResponse(response)
    }
}
