/*
 * Missing-call callback whose invoke passes the output, which may be null, to onMissingCallResult,
 * whose body is empty, so nothing happens.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import com.alrebex.hifptcallmodule.altetia.manager.api.model.MissingCallOutput

/** Ignores the missing-call result. */
internal object MissingCallCallback : (MissingCallOutput?) -> Unit {
    fun onMissingCallResult(missingCallOutput: MissingCallOutput?) {
    }

    override fun invoke(output: MissingCallOutput?) {
        onMissingCallResult(output)
    }
}
