package com.zalvonex.edfetmoi.domain.data.newsfeed

import java.util.Date

/**
 * The estimation of the current month's electricity bill in the news feed: its text (HTML) and the
 * date it is shown on.
 */
data class MonthlyElecEstimationEntity(
    val date: Date?,
    val description: String,
)
