/*
 * Holds the text, button label and image reference of one dashboard tile, read from keys with the
 * dashboard_equipments_control prefix.
 */
package services.network.aem.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field accepts JSON null, but none has a default, so whether an absent key decodes depends
 * on the Json configuration.
 */
@Serializable
internal data class PilotageTileRaw(
  @SerialName("dashboard_equipments_control_title") val title: String?,
  @SerialName("dashboard_equipments_control_description") val description: String?,
  @SerialName("dashboard_equipments_control_button_label") val buttonLabel: String?,
  @SerialName("dashboard_equipments_control_image") val image: String?
)
