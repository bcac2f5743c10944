package services.network.aem.pilotage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The content response of the equipment-control (pilotage) CMS fragment: a list of entries, of
 * which only the first is read.
 */
@Serializable
internal data class PilotageInfoRaw(
    @SerialName("contents")
    val data: List<PilotageRawData>
)
