/*
 * Request body pairing optional wakeup data, null until assigned, with a fixed, read-only request
 * type string.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class InputWakeup  {
    var data          : InputWakeupData?   = null
    val type_request  : String             = "wake_up_fr_xmpp_account"
}
