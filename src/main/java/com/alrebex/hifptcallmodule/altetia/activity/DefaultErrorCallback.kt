/*
 * Error callback for API calls that accepts the model and the error message and discards both.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel

/** Ignores an API error. */
internal object DefaultErrorCallback : (BaseModel?, String) -> Unit {
    override fun invoke(model: BaseModel?, errorMessage: String) {
    }
}
