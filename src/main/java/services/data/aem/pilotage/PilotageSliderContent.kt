/*
 * Serializable record for one pilotage slide, kept in a JSON list column.
 */
package services.data.aem.pilotage

import kotlinx.serialization.Serializable

@Serializable
data class PilotageSliderContent(
    val slideNumber: String,
    val image: String,
    val title: String,
    val content: String,
)
