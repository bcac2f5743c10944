/*
 * Combines three item streams of the gas feed into one sorted list. The daily gas items are taken
 * as given. The weather and monthly items arrive as Observables and become Flowables that keep
 * only the latest list under backpressure.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyGasConsumptionItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyWeatherItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetMonthlyGasConsumptionItemsUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function3
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

/**
 * The gas items of the news feed of a trade agreement between two dates: its daily items, the daily
 * weather items and its monthly items together, in the feed's order, emitted again whenever one of
 * them changes.
 */
interface MergeGasNewsFeedItemsUseCase {
    fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>>
}

class MergeGasNewsFeedItemsUseCaseImpl(
    private val getDailyGasConsumptionItemsUseCase: GetDailyGasConsumptionItemsUseCase,
) : MergeGasNewsFeedItemsUseCase, KoinComponent {

    /**
     * Weather and monthly sources are resolved by Koin on first access, unlike the daily source
     * passed to the constructor.
     */
    private val getDailyWeatherItemsUseCase: GetDailyWeatherItemsUseCase by inject()
    private val getMonthlyGasConsumptionItemsUseCase: GetMonthlyGasConsumptionItemsUseCase by inject()

    /**
     * combineLatest emits nothing until each of the three sources has emitted once, then emits
     * again on every new list from any of them. The joined list is sorted by NewsFeedListItem's
     * own ordering. sorted() is stable, so equal items stay in daily, weather, monthly order.
     */
    override fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>> =
        Flowable.combineLatest(
            getDailyGasConsumptionItemsUseCase.execute(startDate, endDate, accordContractId),
            getDailyWeatherItemsUseCase.execute(startDate, endDate, accordContractId)
                .toFlowable(BackpressureStrategy.LATEST),
            getMonthlyGasConsumptionItemsUseCase.execute(startDate, endDate, accordContractId)
                .toFlowable(BackpressureStrategy.LATEST),
            Function3 { dailyItems: List<NewsFeedListItem>, weatherItems: List<NewsFeedListItem>, monthlyItems: List<NewsFeedListItem> ->
                (dailyItems + weatherItems + monthlyItems).sorted()
            }
        )
}
