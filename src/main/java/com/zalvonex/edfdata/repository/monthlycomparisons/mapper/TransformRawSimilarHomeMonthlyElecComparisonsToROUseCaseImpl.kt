package com.zalvonex.edfdata.repository.monthlycomparisons.mapper

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison.GetConsumptionPercentageUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

/**
 * The Koin-built comparisons mapper; both helpers are stateless.
 */
class TransformRawSimilarHomeMonthlyElecComparisonsToROUseCaseImpl :
    TransformRawSimilarHomeMonthlyElecComparisonsToROUseCase(GetConsumptionPercentageUseCase(), GetUniquePrimaryKeyIdUseCase())
