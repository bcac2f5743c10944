package com.zalvonex.edfdata.repository.usagebreakdown.model

/**
 * The breakdowns by usage of a trade agreement: electricity first, then gas; a mono-energy
 * agreement leaves the other one null.
 */
data class GlobalBreakDownEntity(
    val elecBreakDown: UsageBreakdownEntity?,
    val gasBreakDown: UsageBreakdownEntity?
)
