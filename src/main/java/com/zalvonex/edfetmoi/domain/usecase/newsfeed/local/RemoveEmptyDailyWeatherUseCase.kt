package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local

import javax.inject.Inject

/**
 * The rule that a day's weather item is dropped when nothing else falls on that day; the news feed
 * view model's loading chain applies it itself and only names this use case.
 */
class RemoveEmptyDailyWeatherUseCase @Inject constructor()
