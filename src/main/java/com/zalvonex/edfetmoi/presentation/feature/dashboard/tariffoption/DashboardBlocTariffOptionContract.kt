package com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption

/**
 * The dashboard's tariff option tile contract: its view model is bound under [ViewModel], which
 * declares no members (the fragment reads the view model's own state).
 */
interface DashboardBlocTariffOptionContract {

    interface ViewModel
}
