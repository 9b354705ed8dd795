/*
 * Holds a config file name and the public Downloads directory, and reports whether the device has
 * an NFC adapter.
 */
package app.util2

import android.content.Context
import android.nfc.NfcManager
import android.os.Environment

import java.io.File

class AppEnvironment(mContext: Context) {

    val configFileName = "config.txt"
    val downloadDirectory: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    private val context: Context = mContext

    fun isNfcAvailable(): Boolean {
        // The service is null when NFC is absent, so the adapter check then yields false.
        val nfcManager: NfcManager? = context.getSystemService(Context.NFC_SERVICE) as NfcManager?
        return nfcManager?.defaultAdapter != null
    }
}
