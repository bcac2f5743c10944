package com.zalvonex.edfdata.repository.usagebreakdown.model

/**
 * One energy's breakdown of the consumption by usage, as the usage-breakdown repository gives it.
 * No code of the app reads its content yet (the web service's answer, GetUsageBreakDownsResponse,
 * carries none either).
 */
class UsageBreakdownEntity
