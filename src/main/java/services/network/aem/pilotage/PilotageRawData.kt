/*
 * Wraps PilotageRaw so it decodes from the response's "data" key.
 */
package services.network.aem.pilotage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PilotageRawData(
    @SerialName("data")
    val pilotageRaw: PilotageRaw
)
