/*
 * Serializable slide entry whose fields accept null but, lacking defaults, must each be present.
 */
package services.network.aem.equipments

import kotlinx.serialization.Serializable

@Serializable
data class EquipmentSliderRaw (

    val slideNumber : Int?,
    val image : String?,
    val title : String?,
    val content : String?

)
