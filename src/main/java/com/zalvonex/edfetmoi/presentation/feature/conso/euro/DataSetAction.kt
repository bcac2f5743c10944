/*
 * Runs as a no-argument callback: stops the ConsoGraphEuros mini chart refresh, then sends a click
 * tracking event with its redirectionUrl.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils

internal class DataSetAction(val context: ConsoGraphEuros) : (() -> (Unit)) {
    override fun invoke() {
        context.stopRefreshMiniChart()
        TrackingUtils.sendClickEventFromResource(
            R.array.EvolutionConso_Fermeture_pop_in_Prevision_elec_TC_CLICK,
            context.redirectionUrl
        )
    }
}
