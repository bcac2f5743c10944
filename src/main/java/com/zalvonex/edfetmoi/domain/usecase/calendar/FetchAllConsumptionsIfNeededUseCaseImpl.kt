package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetConsumptionRequestUseCase

/**
 * [FetchAllConsumptionsIfNeededUseCase] as the Koin start-up module builds it: the fetched-all
 * check (whose partner id use case and store the marking step reads too) and the consumption
 * request.
 */
class FetchAllConsumptionsIfNeededUseCaseImpl(
    hasFetchAllConsumptionsUseCase: HasFetchAllConsumptionsUseCase,
    getConsumptionRequestUseCase: GetConsumptionRequestUseCase,
) : FetchAllConsumptionsIfNeededUseCase() {

    init {
        this.hasFetchAllConsumptionsUseCase = hasFetchAllConsumptionsUseCase
        this.getConsumptionRequestUseCase = getConsumptionRequestUseCase
        this.lazyLoadingConsumptionDataStore = hasFetchAllConsumptionsUseCase.lazyLoadingConsumptionDataStore
        this.getSelectedTradeAgreementBusinessPartnerIdUseCase =
            hasFetchAllConsumptionsUseCase.getSelectedTradeAgreementBusinessPartnerIdUseCase
    }
}
