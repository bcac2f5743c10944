/*
 * Refreshes news feed data for the selected trade agreement over a two-month window ending at the
 * current month. When no agreement is selected, it completes at once without calling
 * getNewsfeedDataWSUseCase.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlin.Lazy
import org.joda.time.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Refresh Timeline data
 */
class RefreshTimelineDataUseCase : KoinComponent {

    /**
     * Lazy inject [GetSelectedTradeAgreementEntityUseCase]
     */
    private val selectedTradeAgreementUseCase: Lazy<GetSelectedTradeAgreementEntityUseCase> = inject()

    lateinit var getNewsfeedDataWSUseCase: GetNewsfeedDataWSUseCase

    /**
     * @see GetNewsfeedDataWSUseCase
     */
    fun execute(currentDate: LocalDateTime, forceRefresh: Boolean, includeHistory: Boolean): Completable {
        // Both bounds are formatted as yyyy-MM from the first of the month, so the day is dropped.
        // For a currentDate in month M, the range runs from month M-1 to month M.
        val firstDayOfLastMonth = ParseDateToStringUseCase().execute("yyyy-MM", currentDate.withDayOfMonth(1).minusMonths(1).toDate())
        val lastDayOfCurrentMonth = ParseDateToStringUseCase().execute("yyyy-MM", currentDate.withDayOfMonth(1).toDate())
        // The Koin injection resolves on first use. A null agreement short-circuits to
        // Completable.complete, and only the web service call moves to the io scheduler.
        return selectedTradeAgreementUseCase.value.run {
            invoke()
        }?.let { tradeAgreementEntity ->
            getNewsfeedDataWSUseCase.execute(currentDate, forceRefresh, includeHistory, firstDayOfLastMonth, lastDayOfCurrentMonth, tradeAgreementEntity)
                    .subscribeOn(Schedulers.io())
        } ?: Completable.complete()
    }

}
