/*
 * Sets the base class's repository field in init from the constructor argument, so the refresh can
 * run as soon as the object exists.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfdata.repository.monthlyconsumptions.MonthlyGasConsumptionsRepository

/**
 * [RefreshMonthlyGasConsumptionUseCase] as the Koin start-up module builds it.
 */
class RefreshMonthlyGasConsumptionUseCaseImpl(
    monthlyGasConsumptionsRepository: MonthlyGasConsumptionsRepository
) : RefreshMonthlyGasConsumptionUseCase() {

    init {
        this.monthlyGasConsumptionsRepository = monthlyGasConsumptionsRepository
    }
}
