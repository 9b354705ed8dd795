/*
 * Mutable chat message record: sender id, text, and an own-message flag that defaults to true.
 */
package com.alrebex.hifptcallmodule.altetia.manager.chat.model

class HiChatMessage(
    var jidFrom: String? = null,
    var content: String? = null,
    var isOwner: Boolean? = true
)
