/*
 * One answer in a rating question, an answer key plus a free-text note, both empty by default.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class CallRatingAnswer (
    val answer_key: String = "",
    val note: String = ""
)
