/*
 * Wraps one web-service record, read from the JSON object's "data" key.
 */
package services.network.aem.urls

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebServiceRawContents(@SerialName("data") val dataWebService: WebServiceUrlRaw)
