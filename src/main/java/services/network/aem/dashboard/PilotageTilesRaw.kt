/*
 * Top-level tile list, taken from the JSON "contents" array of wrapped entries.
 */
package services.network.aem.dashboard

import kotlinx.serialization.Serializable

@Serializable
internal data class PilotageTilesRaw(val contents: List<PilotageTileContent>)
