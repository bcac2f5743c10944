/*
 * Serializable wrapper that maps the JSON key data onto one required EquipmentRaw value.
 */
package services.network.aem.equipments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EquipmentsRawData (
    @SerialName("data")
    val equipmentRaw: EquipmentRaw,
)
