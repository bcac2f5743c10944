/*
 * This is a plain class rather than a data class, so instances compare by identity and not by
 * their fields.
 */
package viewmodels.suiviconso.uistate

class ForecastConsumptionData(
    val unit: String,
    val label: String,
    val value: Int,
    val isForecast: Boolean
)
