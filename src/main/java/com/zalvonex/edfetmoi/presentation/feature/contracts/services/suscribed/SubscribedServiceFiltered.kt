package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import com.zalvonex.edfetmoi.data.model.edf.Service

internal class SubscribedServiceFiltered(private val viewModel: SubscribedNewServiceActivityViewModel) : Function1<List<Service>, List<Service>> {
    override fun invoke(result: List<Service>): List<Service> {
        // This property is read before filtering, so an unassigned use case throws even when the
        // list is empty.
        val filterPromoRecurrentServiceUseCase = viewModel.filterPromoRecurrentServiceUseCase
        // Keeps only the ASS_FACT_NRJSER_F1, F2 and F3 services
        return result.filter { service ->
            // Fails fast when the use case has not been injected
            filterPromoRecurrentServiceUseCase.isAssurenergieServiceUseCase
            // This name test alone is the lambda's result, and filter keeps the input order.
            service.name == "ASS_FACT_NRJSER_F1"
                    || service.name == "ASS_FACT_NRJSER_F2"
                    || service.name == "ASS_FACT_NRJSER_F3"
        }
    }
}
