/*
 * Request body that asks for the chat ticket list, with filter data.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetHistoryChatInput {
    val type_request = "get_list_chat_ticket"
    var data : GetHistoryChatInputData?= null
}
