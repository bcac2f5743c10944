/*
 * Keeps a map of tracking attributes for server-side tagging. identifyUser adds an AES-encrypted,
 * Base64-encoded user id and a SHA-256 hex hash of the email. addPairs merges non-blank key/value
 * pairs into the same map.
 */
package services.tracking

import android.content.Context
import android.util.Base64
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import com.zentatix.lib.core.TCUser
import com.zentatix.lib.serverside.TCServerSide
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import services.configuration.spi.Config
import services.resourcesProvider.configuration.ConfigImpl

class AndroidTrackingUtils(
    val context: Context,
    private val config: Config,
) : PlatformSpecificTrackingUtils {
    private var serverSide: TCServerSide? = null
    override var attributes = HashMap<String, String>()

    /** The app's server-side tagging instance, which every event goes through. */
    val tcInstance: TCServerSide
        get() = serverSide ?: TrackingUtils.TCInstance

    /**
     * Formats the digest as a positive number padded to 64 hex digits, so leading zero bytes are
     * kept. A null input adds no bytes to the digest.
     */
    companion object {
        @Throws(NoSuchAlgorithmException::class)
        private fun sha256(base: String?): String {
            val digest = MessageDigest.getInstance("SHA-256")
            if (base != null) {
                digest.update(base.toByteArray())
            }
            val hash = digest.digest()
            return java.lang.String.format(Locale.FRANCE, "%064x", BigInteger(1, hash))
        }
    }

    /**
     * Works on a copy and swaps it in at the end, so readers never see a half-filled map.
     */
    override fun identifyUser(
        userId: String,
        email: String,
    ) {
        val attributes = HashMap<String, String>(this.attributes)

        // The AES key bytes come from the configuration. This cast requires Config to be a
        // ConfigImpl, or it throws ClassCastException.
        val key = SecretKeySpec(((config as ConfigImpl).config.key).toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipher.doFinal(userId.toByteArray())
        val encryptedUserId =
            try {
                Base64.encodeToString(encrypted, Base64.NO_WRAP)
            } catch (e: UnsupportedEncodingException) {
                null
            }
        // The encrypted id is also set as the "id" property of the tagging library's shared user.
        if (encryptedUserId != null) {
            attributes["user_id"] = encryptedUserId
            TCUser.getInstance().addAdditionalProperty("id", encryptedUserId)
        }
        try {
            // If hashing throws, the error is logged and user_email is not set, but the user id is
            // still kept.
            attributes["user_email"] = sha256(email)
        } catch (e: UnsupportedEncodingException) {
            LogUtils.logDebug(e.toString())
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.logDebug(e.toString())
        }

        this.attributes = attributes
    }

    /**
     * Reads the arguments as key, value, key, value. An odd count makes i + 1 run past the end and
     * throws.
     */
    override fun addPairs(vararg keyValuePairs: String) =
        keyValuePairs
            .indices
            .step(2)
            .forEach { i ->
                val key = keyValuePairs[i]
                val value = keyValuePairs[i + 1]
                // A pair is skipped when either side is blank, or when the key already holds
                // exactly the same value.
                if (key.isNotBlank() &&
                    key.isNotEmpty() &&
                    value.isNotBlank() &&
                    value.isNotEmpty() &&
                    !(attributes.containsKey(key) && attributes[key].equals(value, ignoreCase = false))
                ) {
                    attributes[key] = value
                }
            }
}
