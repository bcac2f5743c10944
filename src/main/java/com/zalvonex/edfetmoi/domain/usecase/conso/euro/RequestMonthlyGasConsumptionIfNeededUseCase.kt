package com.zalvonex.edfetmoi.domain.usecase.conso.euro

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.common.HasGasContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.RequestMonthlyGasConsumptionsUseCase
import io.reactivex.Completable

/**
 * Requests the monthly gas consumptions only when the selected trade agreement has a gas
 * contract; otherwise completes at once. The DI definition sets the three use cases.
 */
open class RequestMonthlyGasConsumptionIfNeededUseCase {

    lateinit var getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
    lateinit var hasGasContractUseCase: HasGasContractUseCase
    lateinit var requestMonthlyGasConsumptionsUseCase: RequestMonthlyGasConsumptionsUseCase

    fun execute(): Completable =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .map { hasGasContractUseCase.hasGasContract(it) }
            .flatMapCompletable { hasGasContract ->
                if (hasGasContract) requestMonthlyGasConsumptionsUseCase.requestConsumptions()
                else Completable.complete()
            }
}
