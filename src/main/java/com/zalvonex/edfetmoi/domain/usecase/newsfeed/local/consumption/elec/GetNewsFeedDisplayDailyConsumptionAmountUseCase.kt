package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import com.zalvonex.edfetmoi.common.utils.GlobalConstants

/**
 * A day's consumption amount as the news feed shows it: euros with two decimals in the app's
 * locale (for example "3,46 €"); empty without an amount.
 */
interface GetNewsFeedDisplayDailyConsumptionAmountUseCase {
    fun execute(amount: Double?): String
}

class GetNewsFeedDisplayDailyConsumptionAmountUseCaseImpl : GetNewsFeedDisplayDailyConsumptionAmountUseCase {
    override fun execute(amount: Double?): String =
        amount?.let { String.format(GlobalConstants.LOCALE, "%.2f €", it) } ?: ""
}
