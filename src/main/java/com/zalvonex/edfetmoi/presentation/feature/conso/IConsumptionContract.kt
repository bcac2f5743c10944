package com.zalvonex.edfetmoi.presentation.feature.conso

/**
 * The consumption tabs screen (OldConsumptionFragment): its view model and navigator are bound under
 * these keys, which declare no members.
 */
interface IConsumptionContract {

    interface ViewModel

    interface ViewNavigation
}
