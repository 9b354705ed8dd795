/*
 * Payload holding only the phone number for the phone-based lookup.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class XmppAccountFromPhoneData(
    val phone_nb: String
)
