package com.zalvonex.edfetmoi.domain.usecase.banner.consent

/**
 * Whether a list of daily consumptions holds nothing (a missing list counts as empty).
 */
interface IsDailyConsumptionEmptyUseCase {
    fun execute(dailyConsumptions: Collection<*>?): Boolean
}
