/*
 * Holds one header as a key and value pair, visible only within this module.
 */
package services.authentication.webview.entities

internal data class AuthHeaderEntity(
    val key: String,
    val value: String,
)
