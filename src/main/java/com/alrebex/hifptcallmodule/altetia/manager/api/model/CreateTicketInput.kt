/*
 * Ticket-creation input wrapper with a fixed "create_ticket" type and a nullable payload.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class CreateTicketInput {
    val type_request = "create_ticket"
    var data: CreateTicketInputData? = null
}
