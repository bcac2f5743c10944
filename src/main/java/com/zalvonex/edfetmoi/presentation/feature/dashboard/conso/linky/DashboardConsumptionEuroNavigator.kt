/*
 * Handles the request to go home by passing it to a separately assigned home navigator, which
 * opens tab 0.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract

class DashboardConsumptionEuroNavigator: BaseNavigator(), IDashboardConsumptionEuro.ViewNavigation{


    /**
     * Must be assigned before navigateToHome runs, because reading an unset lateinit property
     * throws.
     */
    lateinit var homeNavigator: IHomeViewContract.ViewNavigation

    override fun navigateToHome() {

        homeNavigator.navigateToTab(0, null, null)


    }
}
