package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.BuildDailyWeathersUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyWeatherDBUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Observable
import java.util.Date

/**
 * The weather items of the news feed for a contract between two dates, one per stored day, as
 * they change in the database.
 */
open class GetDailyWeatherItemsUseCase {

    lateinit var getDailyWeatherDBUseCase: GetDailyWeatherDBUseCase
    var buildDailyWeathersUseCase: BuildDailyWeathersUseCase = BuildDailyWeathersUseCase()

    fun execute(startDate: Date, endDate: Date, accordContractId: String): Observable<List<NewsFeedListItem>> =
        getDailyWeatherDBUseCase.fetchDailyWeathers(startDate, endDate, accordContractId)
            .distinctUntilChanged()
            .map { dailyWeathers ->
                buildDailyWeathersUseCase.execute(dailyWeathers).map { NewsFeedListItem.DailyWeatherItem(it) }
            }
}
