package com.zalvonex.edfetmoi.presentation.feature.dashboard.loyalty

/**
 * The dashboard loyalty club tile: its view model, bound in the fragment's scope
 * (DashboardLoyaltyClubViewModel, whose use cases the fragment reads directly).
 */
interface IDashboardLoyaltyClubContract {

    interface ViewModel
}
