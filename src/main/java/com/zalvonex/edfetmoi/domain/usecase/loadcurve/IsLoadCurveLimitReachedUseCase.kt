package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LimitReached
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.LocalDate

/**
 * Whether the day shown is at an end of the load curve navigation: the oldest end is the oldest
 * stored daily electricity consumption of the selected contract (no stored data makes every day
 * the oldest), the newest end is yesterday, the last day with a published load curve. The oldest
 * end wins when both apply.
 */
open class IsLoadCurveLimitReachedUseCase {

    lateinit var dailyElecConsumptionDatastore: DailyElecConsumptionDatastore
    lateinit var getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx

    open fun execute(selectedDate: LocalDate, today: LocalDate = LocalDate.now()): Single<LimitReached> =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMap { tradeAgreement ->
                dailyElecConsumptionDatastore.observeOldestDailyData(tradeAgreement.id)
                    .asObservable()
                    .map { oldest -> listOfNotNull(oldest.endDate?.toLocalDate()) }
                    .first(emptyList())
            }
            .map { oldestDates ->
                val oldestDate = oldestDates.firstOrNull()
                when {
                    oldestDate == null || !selectedDate.isAfter(oldestDate) -> LimitReached.OldestDataReached
                    !selectedDate.isBefore(today.minusDays(1)) -> LimitReached.NewestDataReached
                    else -> LimitReached.Unreached
                }
            }
}
