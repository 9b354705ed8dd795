/*
 * Employee identity in a ticket payload, a phone number and client id, both null until assigned.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class EmployeeInfo  {
    var phone_nb: String? = null
    var client_id: String? = null
}
