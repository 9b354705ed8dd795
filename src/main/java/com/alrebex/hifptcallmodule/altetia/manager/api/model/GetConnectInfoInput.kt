/*
 * Access-token input wrapper with a fixed "get_access_token" type and a nullable payload.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetConnectInfoInput {
    val type_request = "get_access_token"
    var data: GetConnectInfoInputData? = null
}
