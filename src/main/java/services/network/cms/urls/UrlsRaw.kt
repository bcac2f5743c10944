/*
 * Decodes a "contents" list of UrlRawContent entries, and the list itself may be null.
 */
package services.network.cms.urls

import kotlinx.serialization.Serializable

@Serializable
data class UrlsRaw(
    val contents: List<UrlRawContent>?
)
