/*
 * Request body that asks for the account, with device details in data.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetUserInput {
    val type_request = "get_account"
    var data : GetUserInputData? = null
}
