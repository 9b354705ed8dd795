/*
 * Chat payload that pairs a required account string with a required message.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class WakeupForChatInputData(
    public final val xmpp_account: String,
    public final val message: String
)
