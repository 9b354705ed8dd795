/*
 * Reply carrying the ICE server list, and detail cannot be reassigned from outside this class.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetIceServerConfigOutput : BaseModel() {

    var detail : List<IceServerConfig>? = null
        private set
}
