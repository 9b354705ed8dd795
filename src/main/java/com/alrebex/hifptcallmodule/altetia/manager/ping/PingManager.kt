/*
 * Tracks outstanding XMPP pings, each keyed by a random UUID in a shared list that is guarded by
 * locking on the list itself. ping records the entry, sends it, then schedules a main-thread
 * timeout check after liveTime. Whichever of findPingModelThenActionInTime or the timeout removes
 * the entry first runs its callback, so each ping fires at most one of its two actions.
 */
package com.alrebex.hifptcallmodule.altetia.manager.ping

import android.os.Handler
import android.os.Looper
import app.util.CallSignaling
import com.alrebex.hifptcallmodule.altetia.manager.ping.model.PingModel
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import java.util.UUID
import org.jxmpp.jid.impl.JidCreate

class PingManager {

    companion object {
        private val listPingModel = mutableListOf<PingModel>()

        /**
         * Removing the entry as it is returned means a second lookup for the same uuid yields
         * null, which is what keeps the reply and timeout paths exclusive.
         */
        fun findPingModel(uuid: String): PingModel? {
            var returnModel: PingModel? = null
            synchronized(listPingModel) {
                listPingModel.find { it.uuid == uuid }?.let { model ->
                    listPingModel.remove(model)
                    returnModel = model
                }
            }
            return returnModel
        }

        fun findPingModelThenActionInTime(uuid: String?) {
            // A null or empty uuid is ignored, and an unknown or already consumed uuid does
            // nothing.
            if (uuid?.isNotEmpty() == true) {
                findPingModel(uuid!!)?.actionInTime?.invoke()
            }
        }

        fun ping(
            destinationJid: String,
            liveTime: Long,
            pingAction: String,
            actionInTime: () -> Unit,
            actionOutTime: () -> Unit
        ) {
            // This id goes out with the ping and is later passed back in to find this entry.
            val pingUuid = UUID.randomUUID().toString()
            synchronized(listPingModel) { listPingModel.add(
                PingModel(
                    jid = destinationJid,
                    uuid = pingUuid,
                    pingTime = System.currentTimeMillis(),
                    liveTime = liveTime,
                    actionInTime = actionInTime,
                    actionOutTime = actionOutTime
                )
            ) }
            CallSignaling.sendPing(
                XMPPManager.getInstance().xmppConnection,
                JidCreate.from(destinationJid),
                "ping",
                pingUuid,
                pingAction
            )
            // If no reply has consumed the entry by the time liveTime has passed, run the timeout action
            Handler(Looper.getMainLooper()).postDelayed({
                // JVM monitors are reentrant, so findPingModel can take the same lock again inside
                // this block.
                synchronized(listPingModel) {
                    findPingModel(pingUuid)?.let { model ->
                        listPingModel.remove(model)
                        model.actionOutTime.invoke()
                    }
                }
            }, liveTime)
        }

    }
}
