/*
 * Reads the stored daily electricity rows of a contract and turns each one into a news-feed item.
 * Both collaborators are lateinit: the Koin Impl sets both in its init, and execute needs them set
 * first.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Flowable
import java.util.Date

/**
 * The daily electricity items of the news feed (smart meter) for a contract between two dates, as
 * they change in the database.
 */
open class GetDailyElecConsumptionItemsUseCase {

    /**
     * Source of the row stream, queried by dates and then contract id.
     */
    lateinit var getSmartDailyElecConsumptionsDBUseCase: GetSmartDailyElecConsumptionsDBUseCase
    lateinit var transformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase: TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase

    /**
     * distinctUntilChanged compares lists with equals, so a database emission with equal rows is
     * neither transformed nor passed on. An empty result gives an empty item list.
     */
    fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>> =
        getSmartDailyElecConsumptionsDBUseCase.fetchDailyElecConsumptions(startDate, endDate, accordContractId)
            .distinctUntilChanged()
            .map { transformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase.transform(it) }
            .map { elecConsumptions -> elecConsumptions.map { NewsFeedListItem.DailyElecConsumptionItem(it) } }
}
