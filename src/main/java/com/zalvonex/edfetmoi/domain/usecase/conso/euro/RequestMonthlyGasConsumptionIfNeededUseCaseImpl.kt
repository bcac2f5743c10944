/*
 * Gives RequestMonthlyGasConsumptionIfNeededUseCase its collaborators at construction: two come
 * from the caller and one is made here.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.euro

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.common.HasGasContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.RequestMonthlyGasConsumptionsUseCase

/**
 * The Koin-built use case; the selected trade agreement is read by its own stateless use case.
 */
class RequestMonthlyGasConsumptionIfNeededUseCaseImpl(
    hasGasContractUseCase: HasGasContractUseCase,
    requestMonthlyGasConsumptionsUseCase: RequestMonthlyGasConsumptionsUseCase
) : RequestMonthlyGasConsumptionIfNeededUseCase() {
    /**
     * All three lateinit fields are set before any call, because execute reads each in turn: the
     * selected trade agreement, then the gas-contract check, then the request. The trade-agreement
     * reader cannot be swapped through the constructor.
     */
    init {
        this.getSelectedTradeAgreementEntityUseCaseRx = GetSelectedTradeAgreementEntityUseCaseRx()
        this.hasGasContractUseCase = hasGasContractUseCase
        this.requestMonthlyGasConsumptionsUseCase = requestMonthlyGasConsumptionsUseCase
    }
}
