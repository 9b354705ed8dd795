/*
 * Decrypts values saved by KeyStoreEncryptor: it loads the ciphertext and IV from CipherStorage
 * under a key, fetches the AES key of the same alias from the Android keystore and runs AES-GCM
 * decryption. The keystore is opened once in init, and decrypt depends on that having worked.
 */
package app.keystore

import android.content.Context
import logging.AppLogger
import java.io.IOException
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class KeyStoreManager {
    /**
     * Stays unset if getInstance throws in initKeyStore; reading it then throws, which decrypt
     * catches.
     */
    lateinit var keyStore: KeyStore

    companion object {
        const val PROVIDER_NAME = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }

    init {
        initKeyStore()
    }

    /**
     * Returns an empty string when either stored piece is missing or anything fails, such as a
     * missing key or a tag mismatch, so an empty plaintext and a failure look the same to the
     * caller.
     */
    fun decrypt(context: Context, key: String): String {
        try {
            CipherStorage.loadEncryptedData(key, context).also {
                if (it.encryptedData != null && it.iv != null) {
                    // The return inside these inline lambdas exits decrypt itself with the
                    // plaintext.
                    Cipher.getInstance(TRANSFORMATION)
                        .apply {
                            // 128 bits matches the default GCM tag length used when encrypting.
                            val spec = GCMParameterSpec(128, it.iv)
                            init(
                                Cipher.DECRYPT_MODE,
                                getSecretKey2(key),
                                spec
                            )
                        }
                        .doFinal(it.encryptedData)
                        .let { bytes ->
                            return String(bytes, Charset.defaultCharset())
                        }
                }
            }
        } catch (e: Exception) {
            AppLogger.logger.error(e.message)
        }
        return ""
    }

    fun getDecryptedData(context: Context, key: String): String = decrypt(context, key)

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
    fun getSecretKey2(alias: String): SecretKey {
        // A missing alias gives null and the cast throws, as does an entry that is not a secret
        // key.
        val entry = keyStore.getEntry(alias, null) as KeyStore.SecretKeyEntry
        return entry.secretKey
    }

    fun initKeyStore() {
        try {
            keyStore = KeyStore.getInstance(PROVIDER_NAME)
            // The Android keystore needs no input stream; load(null) just readies it.
            keyStore.load(null)
        } catch (e: KeyStoreException) {
            AppLogger.logger.logException(e)
        } catch (e: CertificateException) {
            AppLogger.logger.logException(e)
        } catch (e: NoSuchAlgorithmException) {
            AppLogger.logger.logException(e)
        } catch (e: IOException) {
            AppLogger.logger.logException(e)
        }
    }
}
