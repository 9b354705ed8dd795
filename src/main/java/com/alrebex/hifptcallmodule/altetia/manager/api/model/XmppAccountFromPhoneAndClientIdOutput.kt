/*
 * Response extending BaseModel; detail can be assigned only inside this class.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class XmppAccountFromPhoneAndClientIdOutput : BaseModel() {
    var detail: XmppAccountFromPhoneAndClientIdOutputDetail? = null
        private set
}
