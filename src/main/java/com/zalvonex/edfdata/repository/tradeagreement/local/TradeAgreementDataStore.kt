package com.zalvonex.edfdata.repository.tradeagreement.local

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Maybe

/**
 * Keeps the trade agreement list of the signed-in customer for the running session; the list is
 * fetched again after each start.
 */
object TradeAgreementDataStore {

    @Volatile
    private var tradeAgreements: List<TradeAgreementEntity>? = null

    /**
     * Completes empty when no list is kept.
     */
    fun getTradeAgreementList(): Maybe<List<TradeAgreementEntity>> =
        Maybe.defer { tradeAgreements?.let { Maybe.just(it) } ?: Maybe.empty() }

    fun saveTradeAgreementList(entities: List<TradeAgreementEntity>) {
        tradeAgreements = entities
    }

    fun clear() {
        tradeAgreements = null
    }
}
