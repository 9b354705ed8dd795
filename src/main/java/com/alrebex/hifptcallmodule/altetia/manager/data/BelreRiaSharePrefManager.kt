/*
 * Wraps one private SharedPreferences file, opened in init, as a string store that Base64-encodes
 * values on write and decodes them on read. Callers pass the companion constants as keys to
 * getString, putStringValue and removeValue. Reads go through base64ToString, so both a stored
 * value and the fallback default are decoded. logout empties the whole file.
 */
package com.alrebex.hifptcallmodule.altetia.manager.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.nio.charset.Charset

class BelreRiaSharePrefManager(context: Context) {

    private var settingPreferences: SharedPreferences? = null

    companion object {
        const val KeyDeviceId = "BelreRia.KeyDeviceId"
        const val KeyDeviceToken = "BelreRia.KeyDeviceToken"
        const val KeyAppClientId = "BelreRia.KeyAppClientId"
        const val KeyAppToken = "BelreRia.KeyAppToken"
        const val KeySDKInstalled = "BelreRia.KeySDKInstalled"
        const val XmppId = "BelreRia.XmppId"
        const val XmppPassword = "BelreRia.XmppPassword"
        const val Host = "BelreRia.Host"
        const val Domain = "BelreRia.Domain"
        const val Port = "BelreRia.Port"
        const val KeyFullName = "BelreRia.KeyFullName"
        const val KeyAvatar = "BelreRia.KeyAvatar"
        const val KeySdkToken = "BelreRia.KeySdkToken"
        const val CallOptionList = "BelreRia.CallOptionList"
        const val IceServerList = "BelreRia.IceServerList"
        const val AllowStopServiceWhenEndCall = "BelreRia.AllowStopServiceWhenEndCall"
    }

    /**
     * Clears every key in the "BelreRia" file, not only the listed constants; each removal is
     * applied on its own, and a failure is swallowed so the rest still go.
     */
    fun logout() {
        val keys = settingPreferences?.all?.keys
        val editor = settingPreferences?.edit()
        if (keys.isNullOrEmpty() == false && editor != null) {
            keys?.forEach {
                try {
                    editor.remove(it)?.apply()
                } catch (_: Exception) {
                }
            }
        }
    }

    init {
        settingPreferences =
            context.getSharedPreferences("BelreRia", Context.MODE_PRIVATE)
    }

    // Values are stored Base64-encoded.
    fun stringToBase64(str: String): String {
        val byteData = str.toByteArray(charset("UTF-8"))
        // Base64.DEFAULT wraps long output with line breaks; decoding with DEFAULT accepts them,
        // so a round trip through base64ToString returns the original text.
        return Base64.encodeToString(byteData, Base64.DEFAULT)
    }

    fun base64ToString(base64: String?): String {
        return try {
            val byteArray = Base64.decode(base64, Base64.DEFAULT)
            String(byteArray, charset("UTF-8"))
        } catch (e: Exception) {
            // Any decode failure hands back the raw input, so text that isn't Base64 still reads
            // as itself; a null input becomes an empty string.
            base64 ?: ""
        }
    }

    /**
     * defaultValue goes into the lookup itself, so for an absent key the default is also
     * Base64-decoded before it is returned.
     */
    fun getString(key: String, defaultValue: String) =
        base64ToString(settingPreferences?.getString(key, defaultValue))

    fun putStringValue(key: String, value: String) {
        val editor = settingPreferences!!.edit()
        editor.putString(key, stringToBase64(value))
        editor.apply()
    }

    fun removeValue(key: String) {
        // Does nothing if the preferences were never opened.
        settingPreferences?.edit()?.remove(key)?.apply()
    }
}
