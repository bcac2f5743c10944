package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome

import com.zalvonex.edfdata.repository.similarHome.SimilarHomeRepository
import com.zalvonex.edfdata.repository.similarHome.model.SimilarHomeYearlyGasEntity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The yearly gas comparisons with similar homes from [beginYear] ("yyyy") on, for the current
 * trade agreement: the stored copy, else the web service's answer.
 */
class GetSimilarHomeYearlyGasComparisonsUseCase {

    @Inject
    lateinit var similarHomeRepository: SimilarHomeRepository

    fun execute(beginYear: String): Observable<List<SimilarHomeYearlyGasEntity>> =
        similarHomeRepository.observeYearlyGasComparisons(beginYear)
}
