/*
 * Non-null rating payload for RateInput.data, in which rate is a Float and the other three fields
 * are strings.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class RateInputData(
    public final val uuid: String,
    public final val rate: Float,
    public final val note: String,
    public final val user_type: String
)
