package com.zalvonex.edfetmoi.presentation.feature.conso.repartition

/**
 * The consumption breakdown screen: the key under which its view model is looked up, with no members.
 */
interface ConsoRepartitionContract {

    interface ViewModel
}
