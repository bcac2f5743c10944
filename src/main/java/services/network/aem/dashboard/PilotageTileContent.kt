/*
 * Wraps one tile entry, whose JSON "data" object decodes into tileRaw.
 */
package services.network.aem.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PilotageTileContent(@SerialName("data") val tileRaw: PilotageTileRaw)
