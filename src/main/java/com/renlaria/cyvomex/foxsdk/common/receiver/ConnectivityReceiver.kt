/*
 * Turns each received broadcast into a connected or disconnected callback. The listener is held in
 * the companion object, so one listener is shared by every receiver instance, and the caller sets
 * it or clears it with null.
 */
package com.renlaria.cyvomex.foxsdk.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class ConnectivityReceiver: BroadcastReceiver() {
    companion object {
        private var listener: ConnectivityListener? = null

        fun setListener(listener: ConnectivityListener?) {
            ConnectivityReceiver.listener = listener
        }
    }

    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }
    private fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // The result is true only when an active network exists and reports itself connected.
        // Having no active network counts as disconnected.
        return networkInfo != null && networkInfo.isConnected
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        listener?.onConnectivityChanged(isNetworkConnected(context!!))
    }
}
