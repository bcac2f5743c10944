/*
 * Keeps the yearly electricity and gas comparisons in two maps keyed by the accord contract
 * string, so the data lasts only as long as this store instance. A save replaces the whole list
 * for a contract. Reads either wrap the list in a Maybe for reactive callers or return it typed as
 * the parent class for the deprecated synchronous callers. clearAll empties both maps together.
 */
package com.zalvonex.edfdata.repository.similarHome.local

import com.zalvonex.edfdata.repository.similarHome.model.SimilarHomeYearlyElectricityEntity
import com.zalvonex.edfdata.repository.similarHome.model.SimilarHomeYearlyGasEntity
import com.zalvonex.edfetmoi.data.model.edelia.YearlySimilarHomeComparison

import io.reactivex.Maybe

/**
 * In-memory store of the yearly similar-home comparisons, by trade agreement (accord contract).
 */
class SimilarHomeDataStore {

    private val yearlyElectricityComparisons = HashMap<String, List<SimilarHomeYearlyElectricityEntity>>()

    private val yearlyGasComparisons = HashMap<String, List<SimilarHomeYearlyGasEntity>>()

    /** Emits the stored comparisons, or completes empty when none were saved. */
    fun getYearlyElectricityComparisons(accordContract: String): Maybe<List<SimilarHomeYearlyElectricityEntity>> =
        yearlyElectricityComparisons[accordContract]?.let { Maybe.just(it) } ?: Maybe.empty()

    /**
     * An empty list is stored as it is, so a later get emits an empty list instead of completing
     * empty.
     */
    fun saveYearlyElectricityComparisons(accordContract: String, comparisons: List<SimilarHomeYearlyElectricityEntity>) {
        yearlyElectricityComparisons[accordContract] = comparisons
    }

    fun getYearlyGasComparisons(accordContract: String): Maybe<List<SimilarHomeYearlyGasEntity>> =
        yearlyGasComparisons[accordContract]?.let { Maybe.just(it) } ?: Maybe.empty()

    fun saveYearlyGasComparisons(accordContract: String, comparisons: List<SimilarHomeYearlyGasEntity>) {
        yearlyGasComparisons[accordContract] = comparisons
    }

    /** The stored electricity comparisons for screens still reading them synchronously, or null. */
    @Deprecated("")
    fun getCompatYearlyElectricityComparisons(accordContract: String): List<YearlySimilarHomeComparison>? =
        yearlyElectricityComparisons[accordContract]

    /**
     * This is the same lookup as the electricity compat getter, on the gas map; it returns null
     * for a contract that was never saved or was cleared.
     */
    @Deprecated("")
    fun getCompatYearlyGasComparisons(accordContract: String): List<YearlySimilarHomeComparison>? =
        yearlyGasComparisons[accordContract]

    fun clearAll() {
        yearlyElectricityComparisons.clear()
        yearlyGasComparisons.clear()
    }
}
