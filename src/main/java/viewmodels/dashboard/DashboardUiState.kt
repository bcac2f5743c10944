/*
 * Immutable dashboard state. pilotageTile stays null until a tile is collected.
 */
package viewmodels.dashboard

data class DashboardUiState(
    val pilotageTile: PilotageTile?
) {
    data class PilotageTile(
        val title: String,
        val descriptionHtmlText: String,
        val buttonLabel: String,
        val image: String
    )
}
