/*
 * Deserializes the web-service list from the "contents" key; the list may be null.
 */
package services.network.aem.urls

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebServiceUrlsRaw(@SerialName("contents") val contentsUrl: List<WebServiceRawContents>?)
