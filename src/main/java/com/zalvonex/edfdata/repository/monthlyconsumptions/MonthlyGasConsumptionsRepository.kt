package com.zalvonex.edfdata.repository.monthlyconsumptions

import com.zalvonex.edfdata.database.GlobalConsumptions
import io.reactivex.Flowable
import java.util.Date

/**
 * The monthly and yearly gas consumptions of the current trade agreement: the stored ones, and
 * the web service's when they must be fetched.
 */
interface MonthlyGasConsumptionsRepository {

    /**
     * Emits the stored consumptions between the two months, again on every change. The web
     * service is asked first when forceRefresh is true or nothing is stored yet; includeHistory
     * also asks for the consumptions of ended contracts.
     */
    fun observeMonthlyGasConsumptions(
        beginMonth: Date?,
        endMonth: Date?,
        forceRefresh: Boolean,
        includeHistory: Boolean
    ): Flowable<List<GlobalConsumptions>>
}
