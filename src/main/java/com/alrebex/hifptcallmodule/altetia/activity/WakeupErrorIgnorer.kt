/*
 * Stateless singleton callback that discards both the model and the message it receives.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel

object WakeupErrorIgnorer : (BaseModel?, String) -> Unit {
    override fun invoke(output: BaseModel?, msg: String) {}
}
