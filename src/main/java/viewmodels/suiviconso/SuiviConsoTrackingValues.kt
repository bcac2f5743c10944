/*
 * Builds analytics tracking parameter maps for the consumption graph screen through
 * CommonTrackingUtils, all under subsite "Conso/Graph_conso". The page and detail maps are built
 * once at construction, while the graph map is rebuilt on each call from the chosen time and data
 * units.
 */
package viewmodels.suiviconso

import java.util.HashMap

import services.tracking.CommonTrackingUtils

import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit

class SuiviConsoTrackingValues(val trackingUtils: CommonTrackingUtils) {
    /**
     * Evaluated eagerly in the constructor, like detailTrackingValues, so trackingUtils is used
     * immediately.
     */
    val pageTrackingValues = trackingUtils.buildTrackingParamsDefault(
        subsite = "Conso/Graph_conso"
    )

    val detailTrackingValues = trackingUtils.buildTrackingParams(
        subsite = "Conso/Graph_conso",
        productNameForAnalytics = "graph_conso_detail",
        environmentForAnalytics = "donnees_indispo",
        transactionNameForAnalytics = "affichage"
    )

    fun graphTrackingValues(
        dataUnit: SuiviConsoGraphDataUnit,
        timeUnit: SuiviConsoGraphTimeUnit,

        ): HashMap<String, String> {
        return trackingUtils.buildTrackingParams(
            subsite = "Conso/Graph_conso",
            productNameForAnalytics = "graph_conso",
            environmentForAnalytics = "elec_${when (timeUnit) {
                SuiviConsoGraphTimeUnit.MONTH -> "mois"
                SuiviConsoGraphTimeUnit.YEAR -> "annees"
                else -> ""
            }}_${when (dataUnit) {
                SuiviConsoGraphDataUnit.EUROS -> "euros"
                SuiviConsoGraphDataUnit.KWH -> "kwh"
            }}",
            transactionNameForAnalytics = "affichage"
        )
    }
}
