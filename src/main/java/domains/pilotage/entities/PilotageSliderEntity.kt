/*
 * Holds one slide's number, optional image, title and body text.
 */
package domains.pilotage.entities

data class PilotageSliderEntity(
    val slideNumber: String,
    val image: String?,
    val title: String,
    val content: String
)
