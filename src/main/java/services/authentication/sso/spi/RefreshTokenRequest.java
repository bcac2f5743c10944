package services.authentication.sso.spi;

/**
 * Empty interface with no methods to implement.
 */
public interface RefreshTokenRequest {
}
