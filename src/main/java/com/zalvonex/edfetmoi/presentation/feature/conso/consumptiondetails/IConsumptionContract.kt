package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails

/**
 * The consumption screen of the consumption-details package (ConsumptionFragment): binding keys of
 * its view model and navigator, with no members. Not the same type as the conso package's contract.
 */
interface IConsumptionContract {

    interface ViewModel

    interface ViewNavigation
}
