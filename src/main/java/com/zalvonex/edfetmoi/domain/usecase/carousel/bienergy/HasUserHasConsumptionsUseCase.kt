package com.zalvonex.edfetmoi.domain.usecase.carousel.bienergy

/**
 * Whether the customer has consumptions to show: at least one known, non-zero value.
 */
interface HasUserHasConsumptionsUseCase {
    fun execute(consumptionValues: List<Number?>?): Boolean
}
