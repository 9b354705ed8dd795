/*
 * A single shared callback that takes a CallRatingInput and does nothing.
 */
package app.rating.cache

import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingInput

object CallRatingInputIgnoreLambda : (CallRatingInput) -> Unit {
    override fun invoke(input: CallRatingInput) {
    }
}
