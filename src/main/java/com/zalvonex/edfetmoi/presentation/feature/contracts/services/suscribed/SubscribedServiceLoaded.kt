/*
 * Turns the filtered services into the subscribed-service view state, building an entity from the
 * first service only and posting DataSubscribedService or ErrorSubscribedService.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

import kotlin.Unit

internal class SubscribedServiceLoaded(private val viewModel: SubscribedNewServiceActivityViewModel, private val tradeAgreement: TradeAgreement) : Function1<List<Service>, Unit> {
    override fun invoke(result: List<Service>): Unit {
        if (result.isNotEmpty()) {
            viewModel.viewState.postValue(
                viewModel.buildSubscribedServiceEntityFromServiceUseCase.build(result.get(0)).let {
                    // An entity missing monthlyCost or subscriptionDate is posted as an error, so
                    // DataSubscribedService always carries both; with services
                    // [ASS_FACT_NRJSER_F2, ASS_FACT_NRJSER_F1] only the F2 one is built.
                    if ((it.monthlyCost == null) || (it.subscriptionDate == null)) {
                        SubscribedAssurenergiePlusViewState.ErrorSubscribedService
                    } else {
                        SubscribedAssurenergiePlusViewState.DataSubscribedService(
                            it
                        )
                    }
                }

            )
        } else {
            // An empty list, for example when no service passed the filter, also ends as
            // ErrorSubscribedService.
            viewModel.viewState.postValue(SubscribedAssurenergiePlusViewState.ErrorSubscribedService)
        }
    }
}
