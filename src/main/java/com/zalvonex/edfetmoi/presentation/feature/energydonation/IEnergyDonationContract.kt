package com.zalvonex.edfetmoi.presentation.feature.energydonation

/**
 * The energy-donation web screen: binding keys of its view model and navigator, with no members.
 */
interface IEnergyDonationContract {

    interface ViewModel

    interface ViewNavigator
}
