package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyGasConsumptionItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetMonthlyGasConsumptionItemsUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

/**
 * The gas items of the news feed of a trade agreement between two dates: its daily items and its
 * monthly items together, in the feed's order, emitted again whenever either changes.
 */
interface MergeGasNewsFeedItemsUseCase {
    fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>>
}

class MergeGasNewsFeedItemsUseCaseImpl(
    private val getDailyGasConsumptionItemsUseCase: GetDailyGasConsumptionItemsUseCase,
) : MergeGasNewsFeedItemsUseCase, KoinComponent {

    private val getMonthlyGasConsumptionItemsUseCase: GetMonthlyGasConsumptionItemsUseCase by inject()

    override fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>> =
        Flowable.combineLatest(
            getDailyGasConsumptionItemsUseCase.execute(startDate, endDate, accordContractId),
            getMonthlyGasConsumptionItemsUseCase.execute(startDate, endDate, accordContractId)
                .toFlowable(BackpressureStrategy.LATEST),
            BiFunction { dailyItems: List<NewsFeedListItem>, monthlyItems: List<NewsFeedListItem> ->
                (dailyItems + monthlyItems).sorted()
            }
        )
}
