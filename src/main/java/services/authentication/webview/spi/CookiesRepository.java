/*
 * Declares an interface with no methods for implementers to provide.
 */
package services.authentication.webview.spi;

public interface CookiesRepository {

}
