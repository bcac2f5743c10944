package com.zalvonex.edfetmoi.presentation.feature.equilibre

/**
 * The loading screen shown before the redirection to the energy-coaching site: the injection keys
 * of its view model and navigator.
 */
interface IEquilibreLoadingBeforeRedirectionContract {

    interface ViewModel

    interface ViewNavigator
}
