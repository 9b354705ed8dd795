/*
 * Payload for the add-friend input, holding only the phone number.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class AddFriendInputInputData(val phone_nb: String)
