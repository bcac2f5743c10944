/*
 * Serializable wrapper that decodes the contents list, where each item is an EquipmentsRawData
 * entry.
 */
package services.network.aem.equipments

import kotlinx.serialization.Serializable

@Serializable
data class EquipmentsRaw (

    val contents : List<EquipmentsRawData>

)
