/*
 * Request envelope for the phone lookup; the caller assigns data later.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class XmppAccountFromPhoneInput {
    val type_request: String = "get_account_fr_phone"
    var data: XmppAccountFromPhoneData? = null
}
