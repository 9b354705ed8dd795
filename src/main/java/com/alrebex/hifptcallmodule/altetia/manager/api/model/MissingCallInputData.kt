/*
 * Payload type held by MissingCallInput.data, carrying a single required account string.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class MissingCallInputData(
    public final val xmpp_account: String
)
