package com.zalvonex.edfdata.repository.consumption.mapper

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetConsumptionIdentifierUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

/**
 * The Koin-built yearly gas mapper. Only the row id use case is injected; the consumption id is
 * computed by its own stateless use case.
 */
class TransformRawGasToYearlyGasConsumptionsUseCaseImpl(
    getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase
) : TransformRawGasToYearlyGasConsumptionsUseCase(getUniquePrimaryKeyIdUseCase, GetConsumptionIdentifierUseCase())
