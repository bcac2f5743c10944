package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyElectricityConsumptionsItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyWeatherItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetMonthlyElecPreviousMonthConsumptionItemsUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function3
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import toothpick.ktp.KTP
import java.util.Date

/**
 * The electricity items of the news feed of a trade agreement between two dates: its daily
 * electricity items (with their self-consumption), the daily weather items and the smart meter's
 * month before the window's last day together, in the feed's order, emitted again whenever one
 * of them changes.
 */
interface MergeElectricityNewsFeedItemsUseCase {
    fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>>
}

class MergeElectricityNewsFeedItemsUseCaseImpl(
    private val getDailyElectricityConsumptionsItemsUseCase: GetDailyElectricityConsumptionsItemsUseCase,
) : MergeElectricityNewsFeedItemsUseCase, KoinComponent {

    private val getDailyWeatherItemsUseCase: GetDailyWeatherItemsUseCase by inject()
    private val getMonthlyElecPreviousMonthConsumptionItemsUseCase by lazy {
        KTP.openRootScope().getInstance(GetMonthlyElecPreviousMonthConsumptionItemsUseCase::class.java)
    }

    override fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>> =
        Flowable.combineLatest(
            getDailyElectricityConsumptionsItemsUseCase.execute(startDate, endDate, accordContractId),
            getDailyWeatherItemsUseCase.execute(startDate, endDate, accordContractId)
                .toFlowable(BackpressureStrategy.LATEST),
            getMonthlyElecPreviousMonthConsumptionItemsUseCase.execute(endDate, accordContractId)
                .toFlowable(BackpressureStrategy.LATEST),
            Function3 { electricityItems: List<NewsFeedListItem>, weatherItems: List<NewsFeedListItem>, monthlyItems: List<NewsFeedListItem> ->
                (electricityItems + weatherItems + monthlyItems).sorted()
            }
        )
}
