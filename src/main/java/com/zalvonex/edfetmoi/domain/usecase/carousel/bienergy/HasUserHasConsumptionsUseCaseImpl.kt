package com.zalvonex.edfetmoi.domain.usecase.carousel.bienergy

/**
 * Missing values and zeros do not count; an empty or missing list gives false.
 */
class HasUserHasConsumptionsUseCaseImpl : HasUserHasConsumptionsUseCase {
    override fun execute(consumptionValues: List<Number?>?): Boolean =
        consumptionValues.orEmpty().any { it != null && it.toDouble() != 0.0 }
}
