/*
 * Encrypts a string with AES-GCM under a key generated in the Android keystore and passes the
 * ciphertext and IV to CipherStorage under the key alias, where KeyStoreManager finds both. The
 * latest cipher, IV and ciphertext are kept in fields, so an instance carries state from one call
 * to the next. Each encrypt or initCipher call generates a key for the alias before initialising
 * the cipher.
 */
package app.keystore

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import logging.AppLogger
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

class KeyStoreEncryptor {

    private var iv: ByteArray? = null
    private var encryptedData: ByteArray? = null
    private var cipher: Cipher? = null

    companion object {
        const val PROVIDER_NAME = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }

    /**
     * Returns the ciphertext, or null when encryption or saving throws. With a null context
     * nothing runs and the value left in encryptedData by an earlier call is returned, which is
     * null on a fresh instance.
     */
    fun encrypt(context: Context?, keyAlias: String, textToEncrypt: String): ByteArray? {
        context?.let {
            try {
                cipher = Cipher.getInstance(TRANSFORMATION)
                cipher?.init(
                    Cipher.ENCRYPT_MODE,
                    generateSecretKey(keyAlias, context)
                )
                // Initialising for encryption without parameters lets the provider pick the IV; it
                // is read back so decryption can rebuild the GCM spec.
                iv = cipher?.iv
                // The GCM output carries the authentication tag after the ciphertext.
                encryptedData = cipher?.doFinal(textToEncrypt.toByteArray(Charset.forName("UTF-8")))
                CipherStorage.saveEncryptedData(keyAlias, encryptedData, iv, context)
            } catch (e: Exception) {
                // Any failure, including one from saving, clears the result so callers see null.
                encryptedData = null
                AppLogger.logger.error(e.message)
            }
        }
        return encryptedData
    }

    /**
     * On API 23 and up the key spec allows both encrypt and decrypt with GCM and no padding,
     * matching TRANSFORMATION and KeyStoreManager's decrypt.
     */
    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun generateSecretKey(alias: String, context: Context): SecretKey {

        val keyGenerator = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER_NAME)
                    .apply {
                        init(
                            KeyGenParameterSpec.Builder(
                                alias,
                                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                            )
                                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                                .build()
                        )
                    }
            }
            else -> {
                // Older devices: the key is requested through a KeyPairGeneratorSpec valid for 30 years
                val start = java.util.Calendar.getInstance()
                val end = java.util.Calendar.getInstance().apply {
                    add(java.util.Calendar.YEAR, 30)
                }
                KeyGenerator.getInstance(PROVIDER_NAME).apply {
                    init(
                        KeyPairGeneratorSpec.Builder(context)
                            .setAlias(alias)
                            .setSubject(X500Principal("CN=$alias"))
                            .setSerialNumber(BigInteger.TEN)
                            .setStartDate(start.time)
                            .setEndDate(end.time)
                            .build()
                    )
                }
            }
        }
        // The key is kept in the keystore under the alias, which is where
        // KeyStoreManager.getSecretKey2 reads it.
        return keyGenerator.generateKey()
    }

    /**
     * Prepares a cipher for encryption without encrypting anything. If getInstance throws, the
     * cipher from an earlier call is returned unchanged; if init throws, the new uninitialised
     * cipher is returned, so a non-null result alone does not show that setup succeeded.
     */
    fun initCipher(context: Context, keyAlias: String): Cipher? {
        try {
            cipher = Cipher.getInstance(TRANSFORMATION)
            cipher?.init(
                Cipher.ENCRYPT_MODE,
                generateSecretKey(keyAlias, context)
            )
        } catch (e: Exception) {
            AppLogger.logger.error(e.message)
        }
        return cipher
    }
}
