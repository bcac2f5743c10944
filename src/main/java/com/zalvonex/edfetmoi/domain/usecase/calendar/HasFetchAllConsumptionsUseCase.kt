package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfdata.repository.consumption.LazyLoadingConsumptionDataStore
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract

/**
 * Whether all the consumptions of the selected trade agreement's business partner have already
 * been fetched. FetchAllConsumptionsIfNeededUseCase reads its two dependencies directly.
 */
class HasFetchAllConsumptionsUseCase(
    val getSelectedTradeAgreementBusinessPartnerIdUseCase: INewsFeedDomainContract.GetSelectedTradeAgreementBusinessPartnerIdUseCase,
    val lazyLoadingConsumptionDataStore: LazyLoadingConsumptionDataStore,
) {
    fun execute(): Boolean =
        lazyLoadingConsumptionDataStore.hasFetchAllConsumptions(
            getSelectedTradeAgreementBusinessPartnerIdUseCase.execute()
        )
}
