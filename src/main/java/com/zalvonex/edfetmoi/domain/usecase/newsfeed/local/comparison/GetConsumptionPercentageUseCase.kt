package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison

import kotlin.math.roundToLong

/**
 * How far the customer's monthly consumption is from the similar homes' average, as a whole
 * percentage of that average: positive when the customer consumed more, negative when less. For
 * example 120 against an average of 100 gives 20. A zero average gives 0.
 */
open class GetConsumptionPercentageUseCase {

    fun execute(averageConsumingHomes: Long, site: Long): Long {
        if (averageConsumingHomes == 0L) return 0L
        return ((site - averageConsumingHomes).toDouble() / averageConsumingHomes * PERCENT).roundToLong()
    }

    operator fun invoke(averageConsumingHomes: Long, site: Long): Long = execute(averageConsumingHomes, site)

    companion object {
        private const val PERCENT = 100.0
    }
}
