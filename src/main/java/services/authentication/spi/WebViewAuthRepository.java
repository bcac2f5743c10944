/*
 * Declares an interface with no methods for implementers to provide.
 */
package services.authentication.spi;

public interface WebViewAuthRepository {
}
