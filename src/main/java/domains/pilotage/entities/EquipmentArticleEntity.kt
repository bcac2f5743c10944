/*
 * Holds one equipment article: its number, image, content and a labelled button link.
 */
package domains.pilotage.entities

internal data class EquipmentArticleEntity(
    val articleNumber: String,
    val image: String,
    val content: String,
    val buttonLabel: String,
    val buttonUrl: String,
)
