/*
 * Serializable record for one pilotage article, kept inside a JSON list column.
 */
package services.data.aem.pilotage

import kotlinx.serialization.Serializable

@Serializable
data class PilotageArticleContent(
    val articleNumber: String,
    val image: String,
    val content: String,
    val buttonLabel: String,
    val buttonUrl: String
)
