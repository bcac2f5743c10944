package com.zalvonex.edfetmoi.domain.usecase.consumption.monthly

import com.zalvonex.edfdata.repository.consumption.MonthlyElecConsumptionsRepository

/**
 * Asks the monthly electricity consumptions repository to fetch; the repository is given through
 * the constructor, unlike the gas use cases.
 */
open class RequestMonthlyElecConsumptionsUseCase(
    val monthlyElecConsumptionsRepository: MonthlyElecConsumptionsRepository
)
