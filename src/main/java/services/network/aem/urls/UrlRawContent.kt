/*
 * Wraps one URL entry, read from the JSON object's "data" key.
 */
package services.network.aem.urls

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UrlRawContent(@SerialName("data") val urlRaw: UrlRaw)
