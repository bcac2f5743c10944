/*
 * Wraps one WebServiceUrlRaw entry, mapped from the "data" key of a JSON object.
 */
package services.network.cms.urls

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebServiceRawContents(
    @SerialName("data")
    val dataWebService: WebServiceUrlRaw
)
