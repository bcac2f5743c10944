/*
 * When called, this asks the use case's lazy-loading store whether all consumptions were fetched
 * for the currently selected business partner.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.usecase.calendar.FetchAllConsumptionsIfNeededUseCase

import java.util.concurrent.Callable

class HasFetchedConsumptionsCallable(val useCase: FetchAllConsumptionsIfNeededUseCase):Callable<Any?> {
    override fun call(): Any? = useCase.lazyLoadingConsumptionDataStore.hasFetchAllConsumptions(true, useCase.getSelectedTradeAgreementBusinessPartnerIdUseCase.execute())
}
