/*
 * Request body for the ICE server config call, where data is a bare object with no fields.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetIceServerConfigInput {
    val type_request = "ice_server_config"
    val data = Any()
}
