package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Start of the helpful-challenges marathon: the dashboard tile and the challenges home page count
 * the days and hours left until it (GetMarathonStartDateRemaningTimeUseCase).
 */
val HELPFUL_CHALLENGES_MARATHON_START_DATE: DateTime = DateTime(2025, 11, 17, 0, 0, DateTimeZone.UTC)
