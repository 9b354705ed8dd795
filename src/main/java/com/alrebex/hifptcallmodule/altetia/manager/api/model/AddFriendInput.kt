/*
 * Input wrapper pairing a fixed "add_friend" request type with a data payload that stays null
 * until set.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class AddFriendInput {
    val type_request = "add_friend"
    var data: AddFriendInputInputData? = null
}
