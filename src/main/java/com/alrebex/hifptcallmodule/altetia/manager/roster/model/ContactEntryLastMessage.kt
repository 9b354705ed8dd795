/*
 * Pairs a last message text with its sender; either may be null.
 */
package com.alrebex.hifptcallmodule.altetia.manager.roster.model

import org.jxmpp.jid.Jid

public class ContactEntryLastMessage(public val fromJid: Jid?, public val lastMessage: String?)
