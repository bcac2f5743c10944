/*
 * Graph-level state: nullable per-bar entries, cost and consumption ceilings as Doubles, and
 * non-null legend entries.
 */
package viewmodels.suiviconso.uistate

data class SuiviConsoGraphData(
    val suiviConsoBarData: List<SuiviConsoBarData?>,
    val costMaxCeil: Double,
    val consumptionMaxCeil: Double,
    val legendData: List<RepartitionBarData>
)
