/*
 * Decodes a "contents" list of WebServiceRawContents entries, and a null list stays distinct from
 * an empty one.
 */
package services.network.cms.urls

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebServiceUrlsRaw(
    @SerialName("contents")
    val contentsUrl: List<WebServiceRawContents>?
)
