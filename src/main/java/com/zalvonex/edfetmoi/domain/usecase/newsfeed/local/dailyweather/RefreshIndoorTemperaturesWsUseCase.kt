/*
 * Triggers a refresh of indoor temperatures for the month ending on a "yyyy-MM-dd" date. Only
 * completion or a token-expiry error reaches the caller.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.indoortemperatures.IndoorTemperaturesRepository
import com.zalvonex.edfetmoi.common.utils.extension.parseDate
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import io.reactivex.Completable

class RefreshIndoorTemperaturesWsUseCase {

    lateinit var indoorTemperaturesRepository: IndoorTemperaturesRepository

    fun refreshIndoorTemperatures(endDateString: String, forceRefresh: Boolean): Completable {
        val endDate = endDateString.parseDate("yyyy-MM-dd")!!
        // The window starts one month before the parsed end date.
        val indoorTemperatureStartDate = endDate.toLocalDate().minusMonths(1).toDate()
        return indoorTemperaturesRepository.observeIndoorTemperatures(indoorTemperatureStartDate, endDate, forceRefresh)
                .ignoreElements()
                .onErrorResumeNext { e ->
                    when (e) {
                        is AccessTokenExpiredException -> Completable.error(AccessTokenExpiredException())
                        else -> Completable.complete()
                    }
                }
    }

}
