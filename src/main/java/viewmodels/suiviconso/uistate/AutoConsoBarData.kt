/*
 * Immutable value pairing integer cost and production with two colour strings.
 */
package viewmodels.suiviconso.uistate

data class AutoConsoBarData(
    val cost: Int,
    val production: Int,
    val colorSolarProduction: String,
    val colorAutoConsumption: String
)
