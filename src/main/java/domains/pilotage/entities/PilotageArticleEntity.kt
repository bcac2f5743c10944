/*
 * Holds one article's display content; only image may be null.
 */
package domains.pilotage.entities

data class PilotageArticleEntity(
    val articleNumber: String,
    val image: String?,
    val content: String,
    val buttonLabel: String,
    val buttonUrl: String
)
