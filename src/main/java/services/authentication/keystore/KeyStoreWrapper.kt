package services.authentication.keystore

import android.os.Build
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import services.authentication.keystore.spi.EdfKeyStore
import unnamed.KeyGenSpecFactory

/**
 * This class is  intended to provide decryption/ encryption methods backed by
 * Android Keystore.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
class KeyStoreWrapper : EdfKeyStore {

    /**
     * Opened lazily but first touched from init, so loading happens on construction. load(null)
     * must run before the AndroidKeyStore can be queried.
     */
    private val keyStore: KeyStore by lazy {
        KeyStore
            .getInstance(PROVIDER_NAME).apply { load(null) }
    }

    private val cipherSymmetric: Cipher by lazy {
        Cipher.getInstance(
            TRANSFORMATION_SYMMETRIC
        )
    }

    /**
     * The key is created only when ALIAS is absent; later instances reuse the stored key.
     */
    init {
        if (!keyStore.containsAlias(ALIAS))
            createKeys()
    }

    /**
     * Function meant to perform encryption oof the input string using the master
     * key generated and held on android keystore.
     *
     * @param input string to be encrypted.
     * @return encoded string ciphered and encoded composed of data about the ciphered
     * algorithm and ciphered data itself.
     */
    @Throws(GeneralSecurityException::class)
    override fun decrypt(input: String): String {
        val secretKey = keyStore
            .getKey(ALIAS, null) as SecretKey?

        val cipher = cipherSymmetric
        // No IV is passed, so the provider picks a fresh random one on each call. It has to be
        // read back after init and shipped with the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        val iv = cipher.iv
        val enc = cipher.doFinal(input.toByteArray())

        // Output is base64(IV) + "]" + base64(ciphertext). "]" is outside the Base64 alphabet, so
        // decryptWithParameters can split on it unambiguously. A 16-byte IV becomes 24 characters
        // plus the line break added by Base64.DEFAULT.
        var result = Base64.encodeToString(iv, Base64.DEFAULT)
        result += DELIMITER
        return result + Base64.encodeToString(enc, Base64.DEFAULT)
    }

    /**
     * Function meant to provide decryption of the input using the master
     * key present on android keystore.
     *
     * @param input string to be decrypted, made of the encoded IV and the encoded
     * ciphered data.
     * @return string contains decrypted information.
     */
    override fun decryptWithParameters(input: String): String? {
        val secretKey = keyStore
            .getKey(ALIAS, null) as SecretKey?

        var decodedText: String? = null
        // Returns null when the key is absent or the input does not split into exactly two parts.
        // Key, IV or padding errors throw instead.
        secretKey?.let {
            // Initialize the ciphers with the given key.
            val cipher = cipherSymmetric
            // Split the text into encrypted text and IV
            val parts = input.split(DELIMITER).toTypedArray()
            if (parts.size == 2) {
                val ivBytes = Base64.decode(
                    parts[0], Base64.DEFAULT
                )
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    it, IvParameterSpec(ivBytes)
                )
                val encryptedBytes = Base64.decode(
                    parts[1], Base64.DEFAULT
                )
                val decryptedBytes = cipher.doFinal(encryptedBytes)
                // Kotlin's toByteArray() and String(ByteArray) both use UTF-8, so text
                // round-trips.
                decodedText = String(decryptedBytes)
            }
        }

        return decodedText
    }

    /**
     * Generate the key to be used along with the app lifetime.
     */
    private fun createKeys() {
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES, PROVIDER_NAME
        )
        // The block mode and padding fixed on the key must match TRANSFORMATION_SYMMETRIC, because
        // a keystore key rejects any other mode.
        keyGenerator.init(
            KeyGenSpecFactory
                .createBuilder()
                .setBlockModes(BLOCK_MODE)
                .setEncryptionPaddings(PADDING)
                .build()
        )
        keyGenerator.generateKey()
    }

    companion object {
        private const val PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7
        private const val BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
        private const val ALIAS = "MASTER_KEY"
        /**
         * const vals are inlined at compile time, so BLOCK_MODE may be declared below. The value
         * is "AES/CBC/PKCS7Padding".
         */
        private const val TRANSFORMATION_SYMMETRIC =
            "AES/" + BLOCK_MODE + "/$PADDING"
        private const val PROVIDER_NAME = "AndroidKeyStore"
        private const val DELIMITER = "]"
    }
}
