/*
 * Rating input wrapper with a fixed "rate" type and a nullable CallRatingInputData payload.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class CallRatingInput {
    val type_request = "rate"
    var data: CallRatingInputData? = null
}
