package services.authentication.sso;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvonex.edfetmoi.services.observability.log.LogUtils;

import services.authentication.keystore.spi.EdfKeyStore;
import services.authentication.sso.spi.PlateformSpecificTokenRepository;

/**
 * Used to get SSO tokens.
 * */
public final class AndroidTokenRepository implements PlateformSpecificTokenRepository {
    public final EdfKeyStore keyStore;
    public final SharedPreferences preferences;
    public AndroidTokenRepository(
            Context context, EdfKeyStore keyStore) {
        this.keyStore = keyStore;
        // Uses a private preferences file, and each token type reads its own key from it.
        this.preferences = context.getSharedPreferences("keystore_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Read an encrypted token from the preferences and decrypt it with the key store.
     * Returns an empty string when no token is stored or decryption fails.
     */
    public final String getDecryptedToken(Companion.TokenType tokenType) {
        // Get data
        String encrypted = preferences.getString(tokenType.key, null);

        // Decrypt it
        String decryptedData;
        try {
            // Decryption is serialized on the shared key store instance, so concurrent reads of
            // any token types wait for each other.
            synchronized (keyStore) {
                decryptedData = encrypted != null ? keyStore.decryptWithParameters(encrypted) : null;
            }
        } catch (Exception e) {
            // Any failure, runtime ones included, becomes an empty string. Only the token type is
            // logged, not the exception.
            LogUtils.logError("Exception GetAndDecryptStringUseCaseKMP " + tokenType);
            decryptedData = "";
        }
        return decryptedData != null ? decryptedData : "";
    }

    /**
     * The key store that encrypts and decrypts the tokens.
     */
    public final EdfKeyStore getEncryptor() {
        return keyStore;
    }

    /**
     * The preferences file where the encrypted tokens are kept.
     */
    public final SharedPreferences getSharedPreferences() {
        return preferences;
    }

    /**
     * Same as getDecryptedToken.
     */
    public final String getToken(Companion.TokenType tokenType) {
        return getDecryptedToken(tokenType);
    }

    public static final class Companion {

        /**
         * The tokens kept, each under its key.
         */
        public enum TokenType {
            ACCESS_TOKEN("ACCESS_TOKEN"),
            REFRESH_TOKEN("REFRESH_TOKEN");

            public final String key;

            TokenType(String key) {
                this.key = key;
            }
        }

        private Companion() {
        }
    }
}
