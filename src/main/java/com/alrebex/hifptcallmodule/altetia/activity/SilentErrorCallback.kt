/*
 * Error callback that accepts the model and message and does nothing with them.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel

internal object SilentErrorCallback : (BaseModel?, String) -> Unit {
    override fun invoke(model: BaseModel?, errorMessage: String) {
    }
}
