/*
 * Account reply that adds the nullable user detail to the BaseModel fields.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetUserResponse : BaseModel() {
    var detail : GetUserResponseDetail? = null
}
