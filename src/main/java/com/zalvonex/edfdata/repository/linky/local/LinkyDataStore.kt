/*
 * Keeps LinkyEntity values in memory, keyed by trade agreement id, for the life of the process.
 */
package com.zalvonex.edfdata.repository.linky.local

import com.zalvonex.edfdata.repository.linky.model.LinkyEntity

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.HashMap

object LinkyDataStore {

    private val linkyEntityByTradeAgreementId = HashMap<String, LinkyEntity>()

    fun saveLinky(tradeAgreementId: String, linkyEntity: LinkyEntity): Completable {
        // The map is written only when the returned Completable is subscribed, and a save for an
        // existing id replaces the old entry.
        return Completable.fromAction { linkyEntityByTradeAgreementId[tradeAgreementId] = linkyEntity }
    }
    fun getLinky(tradeAgreementId: String): Observable<LinkyEntity> {
        // Lookup happens when getLinky is called, not on subscription; a missing id yields an
        // Observable that completes without items.
        val reportedLinky = linkyEntityByTradeAgreementId[tradeAgreementId]
        return if (reportedLinky != null) Observable.just(reportedLinky)
        else Observable.empty()
    }

    fun getLinkyCompat(tradeAgreementId: String): LinkyEntity? = linkyEntityByTradeAgreementId[tradeAgreementId]
}
