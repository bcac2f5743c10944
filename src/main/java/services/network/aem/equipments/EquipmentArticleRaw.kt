/*
 * Holds one article entry decoded by kotlinx.serialization; every field is nullable, so explicit
 * JSON nulls are accepted.
 */
package services.network.aem.equipments

import kotlinx.serialization.Serializable

@Serializable
data class EquipmentArticleRaw(
    val articleNumber: Int?,
    val image: String?,
    val content: String?,
    val buttonLabel: String?,
    val buttonUrl: String?,
)
