package com.zalvonex.edfetmoi.presentation.feature.conso.consumption

/**
 * The consumption-evolution screens of the consumption package: binding keys of the shared activity
 * view model and of the navigator, with no members.
 */
interface IConsumptionEvolutionContract {

    interface ViewModel

    interface ViewNavigation
}
