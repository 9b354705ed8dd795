/*
 * Rating payload of call uuid, numeric rate, note, per-question answers and user type; any value
 * not passed defaults to empty, zero or null.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class CallRatingInputData(
    val uuid: String = "",
    val rate: Float = 0f,
    val note: String = "",
    val list_question: MutableList<CallRatingQuestion>? = null,
    val user_type: String = ""
)
