/*
 * Chat request envelope with a fixed type_request, whose data stays null until assigned.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class WakeupForChatInput {
    public final val type_request: String = "chat_fr_xmpp_account"

    public final var data: WakeupForChatInputData? = null
}
