package com.zalvonex.edfdata.repository.usagebreakdown.remote.model

/**
 * Answer of the usage breakdown (IEdeliaAppApi.getUsageBreakDowns). No code of the app reads its
 * content: the answer is only received.
 */
class GetUsageBreakDownsResponse
