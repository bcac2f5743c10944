package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Flowable
import java.util.Date

/**
 * The daily gas items of the news feed for a contract between two dates, as they change in the
 * database. An estimated day becomes a typical-consumption item, a measured one a gas item.
 */
open class GetDailyGasConsumptionItemsUseCase {

    lateinit var getDailyGasConsumptionsDBUseCase: GetDailyGasConsumptionsDBUseCase
    lateinit var transformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase: TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase

    fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>> =
        getDailyGasConsumptionsDBUseCase.fetchDailyGasConsumptions(startDate, endDate, accordContractId)
            .distinctUntilChanged()
            .map { transformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase.transform(it) }
            .map { gasConsumptions ->
                gasConsumptions.map { gasConsumption ->
                    if (gasConsumption.isEstimated) {
                        NewsFeedListItem.TypicalDailyConsumptionItem(gasConsumption)
                    } else {
                        NewsFeedListItem.DailyGasConsumptionItem(gasConsumption)
                    }
                }
            }
}
