/*
 * Stores ciphertext and its IV as Base64 strings in PrefsStore under a caller's key and reads them
 * back into an EncryptedData. KeyStoreEncryptor saves here after encrypting and KeyStoreManager
 * loads here before decrypting, both using the keystore alias as the key.
 */
package app.keystore

import android.content.Context
import android.util.Base64
import app.util2.PrefsStore

object CipherStorage {
    fun loadEncryptedData(
        key: String,
        context: Context
    ): EncryptedData {

        val prefsStore = PrefsStore(context)
        val encryptedData = EncryptedData()

        prefsStore.getTrimmedStringWithDefault(key, null)?.let {
            encryptedData.encryptedData = Base64.decode(it, Base64.DEFAULT)
        }

        // The IV is kept beside the data under the same key with an "_iv" suffix
        prefsStore.getTrimmedStringWithDefault(key + "_iv", null)?.let {
            encryptedData.iv = Base64.decode(it, Base64.DEFAULT)
        }

        return encryptedData
    }

    fun saveEncryptedData(
        key: String,
        encryptedData: ByteArray?,
        iv: ByteArray?,
        context: Context
    ) {

        // Nothing is written unless both arrays are present, so a failed encryption leaves any
        // earlier pair in place.
        if (encryptedData != null && iv != null) {

            val prefsStore = PrefsStore(context)

            val base64Iv = Base64.encodeToString(iv, Base64.DEFAULT)

            prefsStore.putString(key, Base64.encodeToString(encryptedData, Base64.DEFAULT))

            prefsStore.putString(key + "_iv", base64Iv)
        }
    }
}
