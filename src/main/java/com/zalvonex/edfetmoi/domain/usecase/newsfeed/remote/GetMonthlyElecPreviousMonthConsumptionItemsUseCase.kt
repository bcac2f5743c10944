/*
 * Turns the stored previous smart-meter month into single-energy monthly feed items. An emitted
 * row list equal to the one before is dropped before the transform runs, and each transformed
 * month becomes one item. Both lateinit fields must be set before execute. Unlike the gas and
 * bi-energy item use cases, the class is final.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.TransformSmartMonthlyElecConsumptionsUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Observable
import java.util.Date

/**
 * The monthly electricity item of the news feed: the smart meter's month before the given date's
 * month, as it changes in the database.
 */
class GetMonthlyElecPreviousMonthConsumptionItemsUseCase {

    lateinit var getSmartMonthlyElecPreviousMonthConsumptionsDBUseCase: GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase
    lateinit var transformSmartMonthlyElecConsumptionsUseCase: TransformSmartMonthlyElecConsumptionsUseCase

    fun execute(date: Date, accordContractId: String): Observable<List<NewsFeedListItem>> =
        getSmartMonthlyElecPreviousMonthConsumptionsDBUseCase.execute(date, accordContractId)
            .distinctUntilChanged()
            .map { transformSmartMonthlyElecConsumptionsUseCase.transform(it) }
            .map { months -> months.map { NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem(it) } }
}
