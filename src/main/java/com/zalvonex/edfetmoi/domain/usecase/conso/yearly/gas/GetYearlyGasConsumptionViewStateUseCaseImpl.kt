/*
 * Fills the base class's lateinit fields from constructor parameters, so an instance built this
 * way can run execute at once.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatMonthlyGasConsumptionUseCase

/**
 * [GetYearlyGasConsumptionViewStateUseCase] as the Koin start-up module builds it.
 */
class GetYearlyGasConsumptionViewStateUseCaseImpl(
    getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
    getCompatMonthlyGasConsumptionUseCase: GetCompatMonthlyGasConsumptionUseCase,
    requestMonthlyGasConsumptionsUseCase: RequestMonthlyGasConsumptionsUseCase,
) : GetYearlyGasConsumptionViewStateUseCase() {
    /**
     * The init block runs after the base constructor, so all three fields are set before the
     * instance is handed out.
     */
    init {
        // The parameters share the fields' names, so this is needed to reach the fields.
        this.getSelectedTradeAgreementEntityUseCaseRx = getSelectedTradeAgreementEntityUseCaseRx
        this.getCompatMonthlyGasConsumptionUseCase = getCompatMonthlyGasConsumptionUseCase
        this.requestMonthlyGasConsumptionsUseCase = requestMonthlyGasConsumptionsUseCase
    }
}
