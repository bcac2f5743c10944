/*
 * Wraps one UrlRaw value, read from the "data" key of a JSON object.
 */
package services.network.cms.urls

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UrlRawContent(
    @SerialName("data")
    val urlRaw: UrlRaw
)
