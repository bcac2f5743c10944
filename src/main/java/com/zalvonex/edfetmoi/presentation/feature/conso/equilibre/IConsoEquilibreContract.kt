package com.zalvonex.edfetmoi.presentation.feature.conso.equilibre

/**
 * The energy-balance web screen: the key of its injected view model, with no members.
 */
interface IConsoEquilibreContract {

    interface ViewModel
}
