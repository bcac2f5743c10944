/*
 * Delegates to the plain comparisons use case, keeps only the year of each entity it emits, and
 * replaces any failure with a final state, so subscribers get states and never an error.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarHomeYearlyElectricityComparisonsWsState
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarYearlyElectricityComparison

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The yearly electricity comparisons as the similar-homes screen's state: one comparison per year, or
 * SessionExpired when the access token expired, Error on any other failure.
 */
class GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase {

    /**
     * The Toothpick member injector fills this from the caller's scope; calling execute before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getSimilarHomeYearlyElectricityComparisonsUseCase: GetSimilarHomeYearlyElectricityComparisonsUseCase

    /**
     * map is typed with the state type, not HasData, so that onErrorReturn may return
     * SessionExpired or Error; after that error item the stream completes and emits nothing more.
     */
    fun execute(beginYear: String): Observable<SimilarHomeYearlyElectricityComparisonsWsState> =
        getSimilarHomeYearlyElectricityComparisonsUseCase.execute(beginYear)
            .map<SimilarHomeYearlyElectricityComparisonsWsState> { entities ->
                SimilarHomeYearlyElectricityComparisonsWsState.HasData(entities.map { SimilarYearlyElectricityComparison(it.year) })
            }
            .onErrorReturn { error ->
                if (error is AccessTokenExpiredException) SimilarHomeYearlyElectricityComparisonsWsState.SessionExpired
                else SimilarHomeYearlyElectricityComparisonsWsState.Error
            }
}
