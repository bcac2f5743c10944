/*
 * Interface declaring no methods, so implementing it requires nothing.
 */
package services.authentication.sso.spi;

public interface PlatformSpecificAuthenticationUtils {
}
