package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyElectricityConsumptionsItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyWeatherItemsUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

/**
 * The electricity items of the news feed of a trade agreement between two dates: its daily
 * electricity items (with their self-consumption) and the daily weather items together, in the
 * feed's order, emitted again whenever either changes.
 */
interface MergeElectricityNewsFeedItemsUseCase {
    fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>>
}

class MergeElectricityNewsFeedItemsUseCaseImpl(
    private val getDailyElectricityConsumptionsItemsUseCase: GetDailyElectricityConsumptionsItemsUseCase,
) : MergeElectricityNewsFeedItemsUseCase, KoinComponent {

    private val getDailyWeatherItemsUseCase: GetDailyWeatherItemsUseCase by inject()

    override fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>> =
        Flowable.combineLatest(
            getDailyElectricityConsumptionsItemsUseCase.execute(startDate, endDate, accordContractId),
            getDailyWeatherItemsUseCase.execute(startDate, endDate, accordContractId)
                .toFlowable(BackpressureStrategy.LATEST),
            BiFunction { electricityItems: List<NewsFeedListItem>, weatherItems: List<NewsFeedListItem> ->
                (electricityItems + weatherItems).sorted()
            }
        )
}
