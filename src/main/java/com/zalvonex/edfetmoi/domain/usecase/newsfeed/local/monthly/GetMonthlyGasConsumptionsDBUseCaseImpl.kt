package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.MonthlyGasConsumptionsDatastore

/**
 * [GetMonthlyGasConsumptionsDBUseCase] as the Koin start-up module builds it, from the datastore
 * and the selected-contract use case.
 */
class GetMonthlyGasConsumptionsDBUseCaseImpl(
    datastore: MonthlyGasConsumptionsDatastore,
    selectedTradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx
) : GetMonthlyGasConsumptionsDBUseCase() {

    init {
        this.datastore = datastore
        this.selectedTradeAgreementUseCase = selectedTradeAgreementUseCase
    }
}
