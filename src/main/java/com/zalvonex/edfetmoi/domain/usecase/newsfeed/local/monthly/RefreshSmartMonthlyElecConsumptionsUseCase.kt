/*
 * Parses both month strings into dates and builds the request Completable before choosing whether
 * to run it. With forceRefresh, no stored-months use case, or a month that parses to null, the
 * request runs directly. Otherwise the first stored emission decides, and one error handler covers
 * both paths.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.domain.usecase.consumption.monthly.RequestMonthlyElecConsumptionsUseCase
import io.reactivex.Completable
import java.util.Date

/**
 * Refreshes the smart meter's monthly electricity consumptions of a contract between two months
 * (yyyy-MM). Without forceRefresh, months already stored are not asked again. Like the gas
 * refresh, only [AccessTokenExpiredException] is passed on; any other error completes.
 */
open class RefreshSmartMonthlyElecConsumptionsUseCase(
    val requestMonthlyElecConsumptionsUseCase: RequestMonthlyElecConsumptionsUseCase,
) {

    /**
     * Stays null unless set after construction, and while null every call goes to the request.
     */
    var getSmartMonthlyElecConsumptionsDBUseCase: GetSmartMonthlyElecConsumptionsDBUseCase? = null

    fun execute(
        beginMonth: String,
        endMonth: String,
        forceRefresh: Boolean,
        includeHistory: Boolean,
        accordContractId: String,
    ): Completable {
        val beginMonthDate: Date? = StringUtils.parseDate(beginMonth, MONTH_PATTERN)
        val endMonthDate: Date? = StringUtils.parseDate(endMonth, MONTH_PATTERN)
        val request = requestMonthlyElecConsumptionsUseCase.execute(beginMonthDate, endMonthDate, forceRefresh, includeHistory)
        val storedUseCase = getSmartMonthlyElecConsumptionsDBUseCase
        val refresh = if (forceRefresh || storedUseCase == null || beginMonthDate == null || endMonthDate == null) {
            request
        } else {
            // first(emptyList()) treats a stream that ends without emitting as no stored months,
            // so the request runs. Any stored month skips it.
            storedUseCase.execute(beginMonthDate, endMonthDate, accordContractId)
                .first(emptyList())
                .flatMapCompletable { stored -> if (stored.isEmpty()) request else Completable.complete() }
        }
        // A new AccessTokenExpiredException is emitted rather than the caught one, so the original
        // cause and stack are dropped.
        return refresh.onErrorResumeNext {
            if (it is AccessTokenExpiredException) Completable.error(AccessTokenExpiredException()) else Completable.complete()
        }
    }

    companion object {
        private const val MONTH_PATTERN = "yyyy-MM"
    }
}
