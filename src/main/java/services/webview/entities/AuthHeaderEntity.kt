/*
 * Holds one header value whose key may be null.
 */
package services.webview.entities

data class AuthHeaderEntity(
    val key: String?,
    val value: String,
)
