package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas

/**
 * The total cost of a day of gas: its energy cost plus its standing charge. A missing part counts
 * as 0; with both missing there is no total (null).
 */
interface CalculateTotalCostUseCase {
    fun execute(energyCost: Double?, standingCharge: Double?): Double?
}

class CalculateTotalCostUseCaseImpl : CalculateTotalCostUseCase {
    override fun execute(energyCost: Double?, standingCharge: Double?): Double? =
        if (energyCost == null && standingCharge == null) null
        else (energyCost ?: 0.0) + (standingCharge ?: 0.0)
}
