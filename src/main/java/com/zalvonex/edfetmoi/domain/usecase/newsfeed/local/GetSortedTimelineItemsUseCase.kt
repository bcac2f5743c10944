package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local

import javax.inject.Inject

/**
 * Orders the news feed's items; the view model's loading chain reaches its weather rule through
 * it before dropping the weather items left alone on their day.
 */
class GetSortedTimelineItemsUseCase @Inject constructor(
    val removeEmptyDailyWeatherUseCase: RemoveEmptyDailyWeatherUseCase
)
