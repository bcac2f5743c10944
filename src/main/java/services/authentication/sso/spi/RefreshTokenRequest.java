package services.authentication.sso.spi;

import kotlinx.coroutines.flow.Flow;
import services.authentication.sso.entities.AccessTokenEntity;

/**
 * Asks the sign-in service for a new access token.
 */
public interface RefreshTokenRequest {

    /**
     * A new access token for the given refresh token.
     */
    Flow<AccessTokenEntity> getRefreshedToken(String refreshToken);
}
