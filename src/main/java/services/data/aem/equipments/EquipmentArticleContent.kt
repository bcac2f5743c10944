/*
 * Serializable record for one article entry, kept as part of an equipment record's article list.
 */
package services.data.aem.equipments

import kotlinx.serialization.Serializable

@Serializable
internal data class EquipmentArticleContent(
    val articleNumber: String,
    val image: String,
    val content: String,
    val buttonLabel: String,
    val buttonUrl: String
)
