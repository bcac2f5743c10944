package services.authentication.keystore

import android.content.Context
import android.content.SharedPreferences
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.AlgorithmParameterSpec
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.security.auth.x500.X500Principal
import services.authentication.keystore.spi.EdfKeyStore

/**
 * This class is  intended to provide decryption/ encryption methods backed by
 * Android Keystore.
 */
class KeyStoreWrapperCompat(context: Context) : EdfKeyStore {

    /**
     * load(null) must run before the AndroidKeyStore can be queried. It first runs from init.
     */
    private val keyStore: KeyStore by lazy {
        KeyStore
            .getInstance(PROVIDER_NAME).apply { load(null) }
    }

    private val preferences: SharedPreferences? = context
        .getSharedPreferences(
            PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )

    private val cipherSymmetric: Cipher by lazy {
        Cipher
            .getInstance(TRANSFORMATION_SYMMETRIC)
    }

    private val cipherAsymmetric: Cipher by lazy {
        Cipher
            .getInstance(TRANSFORMATION_ASYMMETRIC)
    }

    /**
     * Keys are created when the RSA alias or the wrapped key kept in preferences is missing.
     */
    init {
        if (!keyStore.containsAlias(ALIAS) || preferences?.contains(ENCRYPTION_KEY) == false)
            createKeys(context)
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
        // Uses the unwrapped AES key and the same output format as KeyStoreWrapper: base64(IV) +
        // "]" + base64(ciphertext). A null key from loadSecretKey makes init throw.
        val cipher = cipherSymmetric
        val secretKey = loadSecretKey()
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val iv = cipher.iv
        val enc = cipher.doFinal(input.toByteArray())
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
    @Throws(GeneralSecurityException::class)
    override fun decryptWithParameters(input: String): String? {
        // Initialize the ciphers with the given key.
        val cipher = cipherSymmetric
        val secretKey = loadSecretKey()
        // Split the text into encrypted text and IV
        val parts = input.split(DELIMITER).toTypedArray()
        // Input that does not split into exactly two parts returns null. A bad IV, key or padding
        // throws instead.
        if (parts.size != 2) return null
        val ivBytes = Base64
            .decode(parts[0], Base64.DEFAULT)
        cipher
            .init(
                Cipher.DECRYPT_MODE,
                secretKey,
                IvParameterSpec(ivBytes))
        val encryptedBytes = Base64
            .decode(parts[1], Base64.DEFAULT)
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes)
    }

    /**
     * Generate the key to be used along with the app lifetime.
     */
    private fun createKeys(context: Context) {
        // The certificate is valid from now until 13 months later. One created in January ends in
        // February of the next year.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, 13)
        val principal = X500Principal("CN=$ALIAS" + " CA Certificate")
        val spec: AlgorithmParameterSpec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(ALIAS)
            .setSubject(principal)
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(startDate.time)
            .setEndDate(endDate.time)
            .build()

        // The RSA pair is held in AndroidKeyStore under ALIAS. Only its public half is used here,
        // to wrap the AES key.
        val kpGenerator = KeyPairGenerator
            .getInstance(
                ASYMMETRIC_METHOD,
                PROVIDER_NAME)

        kpGenerator.initialize(spec)

        val pair = kpGenerator.generateKeyPair()

        // The AES key comes from the default provider, not the keystore, so it can be wrapped and
        // stored. Only the wrapped form is persisted.
        val key = KeyGenerator
            .getInstance(SYMMETRIC_METHOD).generateKey()

        val myPublicKey = pair.public
        cipherAsymmetric
            .init(
                Cipher.WRAP_MODE,
                myPublicKey
            )
        val wrappedKey = cipherAsymmetric
            .wrap(key)
        // Stored as Base64 under ENCRYPTION_KEY. apply() writes to disk asynchronously but updates
        // the in-memory map at once, so loadSecretKey in the same process sees it.
        val encodedWrappedKey = Base64.encodeToString(
            wrappedKey,
            Base64.DEFAULT
        )
        // Save the wrapped key with SharedPreferences.
        preferences
            ?.edit()
            ?.putString(
                ENCRYPTION_KEY,
                encodedWrappedKey
            )
            ?.apply()
    }

    /**
     * Function load the key configured before.
     *
     * @return [Key] api - key to be used to encrypt / decrypt.
     */
    @Throws(GeneralSecurityException::class)
    fun loadSecretKey(): Key? {
        // Retrieve the encrypted key from SharedPreferences.
        val encodedWrappedKey = preferences
            ?.getString(ENCRYPTION_KEY, null)

        // Returns null when the RSA private key is missing. The AES key is unwrapped again on
        // every call rather than cached.
        val pair = keyStore
            .getKey(ALIAS, null) as PrivateKey?

        var key: Key? = null
        if (pair != null) {
            // Initialize the cipher with the private key from the key pair.
            val wrappedKey = Base64
                .decode(encodedWrappedKey, Base64.DEFAULT)
            val cipher = cipherAsymmetric
            cipher.init(Cipher.UNWRAP_MODE, pair)

            // Unwrap and return the SecretKey.
            val cipherSymmetricAlgorithm = SYMMETRIC_METHOD

            // Unwrapping needs the algorithm name, here "AES", to rebuild a usable key object.
            key = cipher.unwrap(
                wrappedKey,
                cipherSymmetricAlgorithm,
                Cipher.SECRET_KEY
            )
        }
        return key
    }

    companion object {
        private const val ALIAS = "MASTER_KEY"
        private const val PROVIDER_NAME = "AndroidKeyStore"
        private const val PREFERENCES_NAME = "keystore_preferences"
        private const val ENCRYPTION_KEY = "encryption_key"
        private const val TRANSFORMATION_SYMMETRIC = "AES/CBC/PKCS7Padding"
        private const val TRANSFORMATION_ASYMMETRIC = "RSA/ECB/PKCS1Padding"
        private const val ASYMMETRIC_METHOD = "RSA"
        private const val SYMMETRIC_METHOD = "AES"
        private const val DELIMITER = "]"
    }
}
