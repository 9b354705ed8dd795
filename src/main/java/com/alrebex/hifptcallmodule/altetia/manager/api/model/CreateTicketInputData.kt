/*
 * Ticket payload combining employee and customer info with a title and ticket id, all null until
 * assigned.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class CreateTicketInputData {
    var employee_info: EmployeeInfo? = null
    var customer_info: CustomerInfo? = null
    var title_ticket: String? = null
    var ticket_id: String? = null
}
