/*
 * Call-history reply that adds the ticket detail to the inherited BaseModel fields.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetHistoryCallResponse : BaseModel() {
    var detail : GetHistoryCallResponseDetail? = null
}
