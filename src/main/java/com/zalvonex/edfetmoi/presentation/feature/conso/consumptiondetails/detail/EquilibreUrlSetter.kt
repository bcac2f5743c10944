/*
 * Posts a ready Equilibre address string to the view model's equilibreUrl live data.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail

internal class EquilibreUrlSetter(private val viewModel: ConsumptionDetailsViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.equilibreUrl.postValue(it)
    }
}
