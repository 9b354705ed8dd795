/*
 * Bundles a Smack roster entry with its availability and a replaceable last-message record.
 */
package com.alrebex.hifptcallmodule.altetia.manager.roster.model

import org.jivesoftware.smack.roster.RosterEntry

public class ContactEntryWrapper(
  public val rosterEntry: RosterEntry,
  public var contactEntryLastMessage: ContactEntryLastMessage?,
  public val isAvailable: Boolean
  )
