package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarHomeYearlyGasComparisonsWsState
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarYearlyGasComparison

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The yearly gas comparisons as the similar-homes screen's state: one comparison per year, or
 * SessionExpired when the access token expired, Error on any other failure.
 */
class GetSimilarHomeYearlyGasComparisonsWsStateUseCase {

    @Inject
    lateinit var getSimilarHomeYearlyGasComparisonsUseCase: GetSimilarHomeYearlyGasComparisonsUseCase

    fun execute(beginYear: String): Observable<SimilarHomeYearlyGasComparisonsWsState> =
        getSimilarHomeYearlyGasComparisonsUseCase.execute(beginYear)
            .map<SimilarHomeYearlyGasComparisonsWsState> { entities ->
                SimilarHomeYearlyGasComparisonsWsState.HasData(entities.map { SimilarYearlyGasComparison(it.year) })
            }
            .onErrorReturn { error ->
                if (error is AccessTokenExpiredException) SimilarHomeYearlyGasComparisonsWsState.SessionExpired
                else SimilarHomeYearlyGasComparisonsWsState.Error
            }
}
