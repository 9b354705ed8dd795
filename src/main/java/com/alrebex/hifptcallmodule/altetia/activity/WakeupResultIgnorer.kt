/*
 * Singleton result callback that does nothing, for callers that need a handler but ignore the
 * output.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import com.alrebex.hifptcallmodule.altetia.manager.api.model.WakeupForChatOutput

object WakeupResultIgnorer : (WakeupForChatOutput?) -> Unit {
    override fun invoke(output: WakeupForChatOutput?) {}
}
