/*
 * Rate request envelope with a fixed type_request and a data field that stays null until assigned.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class RateInput {
    public final val type_request: String = "rate"

    public final var data: RateInputData? = null
}
