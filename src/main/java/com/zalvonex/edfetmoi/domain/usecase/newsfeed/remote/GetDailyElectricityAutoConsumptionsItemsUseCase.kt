/*
 * Reads the stored daily self-consumption rows of a contract and wraps each transformed one in a
 * news-feed item. The collaborators are lateinit and must be set, as the Koin Impl does, before
 * execute.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityAutoConsumptionsDbUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElectricityAutoConsumptionsROToEntityUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Flowable
import java.util.Date

/**
 * The daily self-consumption items (solar panels) of the news feed for a contract between two
 * dates, as they change in the database.
 */
open class GetDailyElectricityAutoConsumptionsItemsUseCase {

    /**
     * It takes the contract id first and then the dates, the reverse of execute's parameter order.
     */
    lateinit var getDailyElectricityAutoConsumptionsDbUseCase: GetDailyElectricityAutoConsumptionsDbUseCase
    lateinit var transformDailyElectricityAutoConsumptionsROToEntityUseCase: TransformDailyElectricityAutoConsumptionsROToEntityUseCase

    /**
     * Equal successive lists from the database are skipped before the transform, so repeated
     * notifications cost no work. An empty result becomes an empty item list.
     */
    fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>> =
        getDailyElectricityAutoConsumptionsDbUseCase.execute(accordContractId, startDate, endDate)
            .distinctUntilChanged()
            .map { transformDailyElectricityAutoConsumptionsROToEntityUseCase.transform(it) }
            .map { autoConsumptions -> autoConsumptions.map { NewsFeedListItem.DailyElectricityAutoConsumptionItem(it) } }
}
