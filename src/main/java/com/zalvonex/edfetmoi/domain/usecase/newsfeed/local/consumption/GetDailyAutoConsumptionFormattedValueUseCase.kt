package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption

import com.zalvonex.edfetmoi.common.utils.GlobalConstants

/**
 * A day's self-consumed energy as the news feed shows it: kWh with two decimals in the app's
 * locale (for example "4,25 kWh").
 */
interface GetDailyAutoConsumptionFormattedValueUseCase {
    fun execute(autoConsumptionValue: Double): String
}

class GetDailyAutoConsumptionFormattedValueUseCaseImpl : GetDailyAutoConsumptionFormattedValueUseCase {
    override fun execute(autoConsumptionValue: Double): String =
        String.format(GlobalConstants.LOCALE, "%.2f kWh", autoConsumptionValue)
}
