package unnamed

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi

/**
 * Builds the key-store specification of the app's master key: the AES key "MASTER_KEY", used to
 * encrypt and decrypt. The caller sets the block mode and padding.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
object KeyGenSpecFactory {

    private const val ALIAS = "MASTER_KEY"

    fun createBuilder(): KeyGenParameterSpec.Builder =
        KeyGenParameterSpec.Builder(
            ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
}
