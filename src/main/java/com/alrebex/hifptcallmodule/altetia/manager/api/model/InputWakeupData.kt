/*
 * Immutable holder for the account, call type and alias strings that a wakeup request carries as
 * its data.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class InputWakeupData(val xmpp_account:String, val call_type:String, val alias:String)
