/*
 * Access-token result that adds a nullable GetConnectInfoOutputDetail to the base status and msg.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetConnectInfoOutput : BaseModel() {
    var detail: GetConnectInfoOutputDetail? = null
}
