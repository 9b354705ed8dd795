/*
 * Gates work on a live XMPP connection taken from XMPPSocketService: actions run now or wait in
 * listPendingAction until processAllPendingAction runs and clears them. releaseXMPPManager drops
 * waiting actions and disconnects. Callers share one instance from getInstance.
 */
package com.alrebex.hifptcallmodule.altetia.manager.stanza

import util.logHiChat

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.alrebex.hifptcallmodule.altetia.service.xmpp.XMPPSocketService

import org.jivesoftware.smack.tcp.XMPPTCPConnection

public class XMPPManager {
  private val listPendingAction: MutableList<() -> Unit> = mutableListOf<() -> Unit>()
  public companion object {
    // Created lazily on first use, so all callers share one pending-action queue.
    private var sharedInstance: XMPPManager? = null
    public fun getInstance(): XMPPManager {
            if (sharedInstance == null) {
                sharedInstance = XMPPManager()
            }
            return sharedInstance!!
        }
  }

  private fun Context.toastInXMPPManager(message: String) {
    Handler(Looper.getMainLooper()).post {
        try {
            Toast.makeText(this, "$message", Toast.LENGTH_SHORT).show()
        } catch (ex: Exception) {
        }
    }
  }

  // Runs the action right away when connected and authenticated; otherwise queues it
  // and restarts the socket service.
  public fun callAction(context: Context?, action: () -> Unit) {
    if (xmppConnection?.isConnected == true && xmppConnection?.isAuthenticated == true) {
        action()
    } else {
        logHiChat("Hi_Chat - callAction- start service")
        // With a null context the action is still queued, but no service is stopped or started.
        if (context != null) {
            context.stopService(Intent(context.applicationContext, XMPPSocketService::class.java))
        }
        listPendingAction.add(action)
        context?.startService(Intent(context, XMPPSocketService::class.java))
    }
  }

  public fun processAllPendingAction() {
    // Actions run in the order they were queued; clearing afterwards keeps any from running twice.
    for (function in listPendingAction) {
        function()
    }
    listPendingAction.clear()
  }

  public val xmppConnection: XMPPTCPConnection?
      get() = XMPPSocketService.fetch()?.connection

  public fun keepSocketLive(isKeepLive: Boolean) {
      XMPPSocketService.fetch()?.keepSocketLive(isKeepLive)
  }

  public fun releaseXMPPManager() {
    listPendingAction.clear()
    // Disconnect runs on a new thread so network work stays off the caller's thread, and its
    // exceptions are ignored.
    Thread {
        try {
            xmppConnection?.disconnect()
        } catch (_: Exception) {}
    }.start()
  }
}
