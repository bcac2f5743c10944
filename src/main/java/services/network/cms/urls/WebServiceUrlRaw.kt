/*
 * Maps the WS_-prefixed fields of a JSON object onto four string properties.
 */
package services.network.cms.urls

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebServiceUrlRaw(
    @SerialName("WS_adresse")
    val addressWs: String,
    @SerialName("WS_code")
    val codeWs: String,
    @SerialName("WS_version_minimale")
    val versionMiniminalWs: String,
    @SerialName("WS_nom")
    val nameWs: String
)
