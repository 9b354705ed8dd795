package app.keystore

/**
 * A cipher text and the IV it was encrypted with, as CipherStorage keeps them in prefs.
 */
class EncryptedData {
    var encryptedData: ByteArray? = null
    var iv: ByteArray? = null
}
