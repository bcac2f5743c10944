package com.zalvonex.edfdata.repository.consumption.mapper

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetConsumptionIdentifierUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

/**
 * The Koin-built monthly gas mapper: the row id and the consumption id come from the two given
 * use cases.
 */
class TransformRawGasToMonthlyGasConsumptionsUseCaseImpl(
    getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase,
    getConsumptionIdentifierUseCase: GetConsumptionIdentifierUseCase
) : TransformRawGasToMonthlyGasConsumptionsUseCase(getUniquePrimaryKeyIdUseCase, getConsumptionIdentifierUseCase)
