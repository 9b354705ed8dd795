/*
 * Lookup result holding the full name, XMPP account and avatar, each possibly null.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class XmppAccountFromPhoneAndClientIdOutputDetail(
    val fullname: String?,
    val xmpp_account: String?,
    val avatar: String?
)
