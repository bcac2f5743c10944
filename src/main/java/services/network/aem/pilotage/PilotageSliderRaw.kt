package services.network.aem.pilotage

import kotlinx.serialization.Serializable

/**
 * One slide of the pilotage swiper, decoded from the JSON text of the swiper field. Every field
 * accepts JSON null.
 */
@Serializable
internal data class PilotageSliderRaw(
    val slideNumber: Int?,
    val image: String?,
    val title: String?,
    val content: String?
)
