package services.network.aem.pilotage

import kotlinx.serialization.Serializable

/**
 * One article of the pilotage page, decoded from the JSON text of the articles field. Every field
 * accepts JSON null.
 */
@Serializable
internal data class PilotageArticleRaw(
    val articleNumber: Int?,
    val image: String?,
    val content: String?,
    val buttonLabel: String?,
    val buttonUrl: String?
)
