/*
 * Sets the chat activity's online flag from ChatNActivityState, then asks BelreRiaApiManager to
 * wake the XMPP account built from the jid, passing WakeupResultIgnorer and WakeupErrorIgnorer as
 * handlers.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import org.jxmpp.jid.EntityBareJid
import app.util.CallHelper
import app.videocall.ChatNActivityState

/** Wakes up the XMPP account before starting a chat. */
internal class WakeupChatAction(
    private val activity: ChatNActivity,
    private val jid: EntityBareJid,
    private val userName: String?
) : () -> Unit {
    override fun invoke() {
        activity.isOnline = ChatNActivityState.INSTANCE.isShowOnline()
        BelreRiaApiManager.getInstance().callWakeupXMPPAccountForChat(
            activity,
            CallHelper.toAccount(jid.toString()),
            userName ?: ChatNActivityState.INSTANCE.getAccountUrl(),
            WakeupResultIgnorer,
            WakeupErrorIgnorer
        )
    }
}
