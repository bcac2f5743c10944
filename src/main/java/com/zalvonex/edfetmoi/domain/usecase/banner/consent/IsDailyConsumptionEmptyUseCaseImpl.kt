/*
 * Delegates to isNullOrEmpty, so only the element count matters, never the element values.
 */
package com.zalvonex.edfetmoi.domain.usecase.banner.consent

class IsDailyConsumptionEmptyUseCaseImpl : IsDailyConsumptionEmptyUseCase {

    override fun execute(dailyConsumptions: Collection<*>?): Boolean =
        dailyConsumptions.isNullOrEmpty()
}
