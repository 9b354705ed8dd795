/*
 * Request envelope with a fixed type_request string, whose data payload stays null until it is
 * assigned.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class MissingCallInput {
    public final val type_request: String = "send_missing_call_fr_xmpp_account"

    public final var data: MissingCallInputData? = null
}
