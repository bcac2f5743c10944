package com.zalvonex.edfetmoi.domain.usecase.contracts

import com.zalvonex.edfetmoi.data.model.edf.Service

/**
 * Picks, among the recurrent promoting services, the ones a subscribed-service screen shows. The
 * home-insurance screen's view model holds it and filters the services itself.
 */
class FilterPromoRecurrentServiceUseCase {

    /** Whether a service is one of the home-insurance variants (F1, F2, F3). */
    val isAssurenergieServiceUseCase: (Service) -> Boolean = { service ->
        service.name == "ASS_FACT_NRJSER_F1" || service.name == "ASS_FACT_NRJSER_F2" || service.name == "ASS_FACT_NRJSER_F3"
    }

    /** The home-insurance services among [services], in their order. */
    fun filter(services: List<Service>): List<Service> = services.filter(isAssurenergieServiceUseCase)
}
