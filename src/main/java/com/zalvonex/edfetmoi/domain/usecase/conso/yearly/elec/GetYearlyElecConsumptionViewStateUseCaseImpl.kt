/*
 * Passes the three collaborators of the electricity view state use case through a constructor that
 * Koin can call, and stores them in the base class's lateinit fields.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.consumption.monthly.RequestMonthlyElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatYearlyElecConsumptionUseCase

/**
 * [GetYearlyElecConsumptionViewStateUseCase] as the Koin start-up module builds it.
 */
class GetYearlyElecConsumptionViewStateUseCaseImpl(
    getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
    getCompatYearlyElecConsumptionUseCase: GetCompatYearlyElecConsumptionUseCase,
    requestMonthlyElecConsumptionsUseCase: RequestMonthlyElecConsumptionsUseCase,
) : GetYearlyElecConsumptionViewStateUseCase() {
    /**
     * This runs after the base constructor and before the instance is returned, so all three
     * fields are set before any caller can reach execute.
     */
    init {
        this.getSelectedTradeAgreementEntityUseCaseRx = getSelectedTradeAgreementEntityUseCaseRx
        this.getCompatYearlyElecConsumptionUseCase = getCompatYearlyElecConsumptionUseCase
        this.requestMonthlyElecConsumptionsUseCase = requestMonthlyElecConsumptionsUseCase
    }
}
