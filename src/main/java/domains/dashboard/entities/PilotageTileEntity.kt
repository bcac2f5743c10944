/*
 * Immutable tile data: title, description, button label and image, each possibly null.
 */
package domains.dashboard.entities

data class PilotageTileEntity(
    val title: String?,
    val description: String?,
    val buttonLabel: String?,
    val image: String?,
)
