/*
 * Error callback for rating submission that receives the model and message and discards them.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel

/** Ignores a failed rating submission. */
internal object RatingErrorCallback : (BaseModel?, String) -> Unit {
    override fun invoke(model: BaseModel?, errorMessage: String) {
    }
}
