/*
 * Holds one ping entry for a jid and uuid: two timing values plus two callbacks.
 */
package com.alrebex.hifptcallmodule.altetia.manager.ping.model

public class PingModel(
  public val jid: String,
  public val uuid: String,
  public val pingTime: Long,
  public val liveTime: Long,
  public val actionInTime: () -> Unit,
  public val actionOutTime: () -> Unit
  )
