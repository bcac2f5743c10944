/*
 * Sets the three collaborators of the daily electricity item use case from its constructor.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx

/**
 * [GetDailyElectricityConsumptionsItemsUseCase] as the Koin start-up module builds it.
 */
class GetDailyElectricityConsumptionsItemsUseCaseImpl(
    getDailyElecConsumptionItemsUseCase: GetDailyElecConsumptionItemsUseCase,
    getDailyElectricityAutoConsumptionsItemsUseCase: GetDailyElectricityAutoConsumptionsItemsUseCase,
    selectedTradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx
) : GetDailyElectricityConsumptionsItemsUseCase() {

    /**
     * The two lateinit item use cases must be set before either execute runs.
     */
    init {
        this.getDailyElecConsumptionItemsUseCase = getDailyElecConsumptionItemsUseCase
        this.getDailyElectricityAutoConsumptionsItemsUseCase = getDailyElectricityAutoConsumptionsItemsUseCase
        // This replaces the selected-agreement use case that the base class builds by default.
        this.selectedTradeAgreementUseCase = selectedTradeAgreementUseCase
    }
}
