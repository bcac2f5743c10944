/*
 * Empty interface: it declares no methods for implementers to supply.
 */
package services.authentication.webview;

public interface CookiesRequest {
}
