/*
 * Deserializes a list of URL entries; contents may be null, so callers must check.
 */
package services.network.aem.urls

import kotlinx.serialization.Serializable

@Serializable
data class UrlsRaw(val contents: List<UrlRawContent>?)
