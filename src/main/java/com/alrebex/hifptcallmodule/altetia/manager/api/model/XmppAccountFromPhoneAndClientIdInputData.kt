/*
 * Payload carrying the phone number and client id for the lookup.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class XmppAccountFromPhoneAndClientIdInputData(
    val phone_nb: String,
    val client_id: String,
    alias: String
)
