package com.zalvonex.edfetmoi.presentation.feature.conso.euro

/**
 * The euro consumption graph: the key of its view model, with no members.
 */
interface IConsoGraphEuroContract {

    interface ViewModel
}
