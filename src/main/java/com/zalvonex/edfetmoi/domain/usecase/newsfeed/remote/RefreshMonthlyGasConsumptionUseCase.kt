/*
 * Triggers a monthly gas consumption refresh through the repository for a month range given as
 * yyyy-MM strings and reports only whether it finished. The repository stream is cut to its first
 * element and that value is discarded. The Completable therefore completes after the first
 * emission, or when the stream ends empty.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.monthlyconsumptions.MonthlyGasConsumptionsRepository
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import io.reactivex.Completable
import java.util.Date

open class RefreshMonthlyGasConsumptionUseCase {

    lateinit var monthlyGasConsumptionsRepository: MonthlyGasConsumptionsRepository

    /**
     * Only [AccessTokenExpiredException] is propagated, other errors are ignored
     */
    fun execute(beginMonth: String, endMonth: String, forceRefresh: Boolean, includeHistory: Boolean): Completable {
        val beginMonthDate: Date? = StringUtils.parseDate(beginMonth, "yyyy-MM")
        val endMonthDate: Date? = StringUtils.parseDate(endMonth, "yyyy-MM")
        return monthlyGasConsumptionsRepository.observeMonthlyGasConsumptions(beginMonthDate, endMonthDate, forceRefresh, includeHistory)
                .firstElement()
                .ignoreElement()
                .onErrorResumeNext {
                    // Any other error becomes completion. An expired token is re-raised as a newly
                    // constructed AccessTokenExpiredException rather than the original instance.
                    if (it is AccessTokenExpiredException) {
                        Completable.error(AccessTokenExpiredException())
                    } else {
                        Completable.complete()
                    }
                }
                .doOnError {
                    if (it is AccessTokenExpiredException) {
                        Completable.error(AccessTokenExpiredException())
                    }
                }
    }
}
