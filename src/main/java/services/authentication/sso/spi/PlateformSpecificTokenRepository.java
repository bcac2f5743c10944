package services.authentication.sso.spi;

import services.authentication.sso.AndroidTokenRepository;

/**
 * The platform's store of the sign-in tokens.
 */
public interface PlateformSpecificTokenRepository {
    /** The stored token of this type, decrypted. */
    String getDecryptedToken(AndroidTokenRepository.Companion.TokenType tokenType);
}
