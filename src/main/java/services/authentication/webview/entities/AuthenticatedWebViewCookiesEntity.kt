/*
 * Holds one cookie as a key and value pair, compared by content.
 */
package services.authentication.webview.entities

data class AuthenticatedWebViewCookiesEntity(
    val key: String,
    val value: String,
)
