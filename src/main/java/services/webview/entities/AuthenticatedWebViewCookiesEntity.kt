/*
 * Holds one cookie as key, value and path, all non-null.
 */
package services.webview.entities

data class AuthenticatedWebViewCookiesEntity(
    val key: String,
    val value: String,
    val path: String,
)
