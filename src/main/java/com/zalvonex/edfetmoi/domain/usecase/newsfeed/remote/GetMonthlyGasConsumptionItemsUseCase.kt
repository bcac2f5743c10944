/*
 * Turns the monthly gas rows of a contract between two dates into single-energy monthly feed
 * items. A row list equal to the previous emission is dropped before the transformer runs. Each
 * entity the transformer returns becomes one item, in the order it returns them. Both lateinit
 * fields must be set before execute; the Koin subclass sets them in its init.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.heating.TransformMonthlyGasConsumptionRoToEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetMonthlyGasConsumptionsDBUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Observable
import java.util.Date

/**
 * The monthly gas items of the news feed for a contract between two dates, as they change in the
 * database.
 */
open class GetMonthlyGasConsumptionItemsUseCase {

    lateinit var getMonthlyGasConsumptionsDBUseCase: GetMonthlyGasConsumptionsDBUseCase
    lateinit var transformMonthlyGasConsumptionRoToEntityUseCase: TransformMonthlyGasConsumptionRoToEntityUseCase

    fun execute(startDate: Date, endDate: Date, accordContractId: String): Observable<List<NewsFeedListItem>> =
        getMonthlyGasConsumptionsDBUseCase.execute(startDate, endDate, accordContractId)
            .distinctUntilChanged()
            .map { transformMonthlyGasConsumptionRoToEntityUseCase.transform(it) }
            .map { monthlyConsumptions -> monthlyConsumptions.map { NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem(it) } }
}
