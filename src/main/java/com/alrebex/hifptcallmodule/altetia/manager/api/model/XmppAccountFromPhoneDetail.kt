/*
 * Phone lookup result, carrying a single non-null xmpp_id string.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class XmppAccountFromPhoneDetail(
    val xmpp_id: String
)
