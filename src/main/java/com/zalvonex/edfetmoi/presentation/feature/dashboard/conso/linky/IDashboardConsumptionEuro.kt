package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

/**
 * The dashboard's consumption-in-euros block: where it can lead (DashboardConsumptionEuroNavigator).
 */
interface IDashboardConsumptionEuro {

    interface ViewNavigation {

        /** The consumptions screen at its first tab. */
        fun navigateToHome()
    }
}
