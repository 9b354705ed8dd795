/*
 * Request body that asks for the call ticket list, with filter data.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetHistoryCallInput {
    val type_request = "get_list_call_ticket"
    var data : GetHistoryCallInputData? = null
}
