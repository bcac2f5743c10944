package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome

import com.zalvonex.edfdata.repository.similarHome.local.SimilarHomeDataStore

import javax.inject.Inject

/**
 * Gives the screens still reading the yearly gas comparisons synchronously the store that
 * holds them (SimilarHomeDataStore.getCompatYearlyGasComparisons).
 */
class GetCompatSimilarHomeYearlyGasComparisonsUseCase {

    @Inject
    lateinit var similarHomeDataStore: SimilarHomeDataStore
}
