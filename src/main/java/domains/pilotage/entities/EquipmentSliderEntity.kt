/*
 * Holds one equipment slide: its number, image, title and content.
 */
package domains.pilotage.entities

internal data class EquipmentSliderEntity(
    val slideNumber: String,
    val image: String,
    val title: String,
    val content: String,
)
