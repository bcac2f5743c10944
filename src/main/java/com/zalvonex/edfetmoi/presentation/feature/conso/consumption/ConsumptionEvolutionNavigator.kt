/*
 * Opens the landscape consumption chart, choosing the euro or the kWh fragment from the selected
 * unit and handing the fragment change to BaseNavigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumption

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionUnity
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEurosLandscape
import com.zalvonex.edfetmoi.presentation.feature.conso.kwh.ConsoGraphKwhLandscape

class ConsumptionEvolutionNavigator : BaseNavigator(), IConsumptionEvolutionContract.ViewNavigation {

    override fun navigateTo(ref: Fragment?, activity: FragmentActivity, targetName: String?, keepHistory: Boolean) {
        super.navigateTo(ref, activity, targetName, keepHistory)
    }

    /**
     * Show landscape graph
     */
    fun showLandscapeGraph(activity: FragmentActivity, unity: ConsumptionEvolutionUnity) {
        // Only EURO selects the euro chart; every other unit gets the kWh chart.
        val fragment = if (unity == ConsumptionEvolutionUnity.EURO) ConsoGraphEurosLandscape() else ConsoGraphKwhLandscape()
        // Unlike navigateTo, which forwards the caller's flag, this call always passes a null
        // target name and false for keepHistory.
        super.navigateTo(fragment, activity, null, false)
    }
}
