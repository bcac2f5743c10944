/*
 * Exposes the trade agreement list by handing the shared fetchCacheOrNetwork helper a local read,
 * a remote request, a save step and a sync flag.
 */
package com.zalvonex.edfdata.repository.tradeagreement

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.tradeagreement.local.TradeAgreementDataStore
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfdata.repository.tradeagreement.remote.PostListerContratClientParticulierRequest

import io.reactivex.Completable
import io.reactivex.Observable

object TradeAgreementRepository : BaseRepository() {

  fun observeTradeAgreementList(isSyncRequired: Boolean): Observable<List<TradeAgreementEntity>> =
      fetchCacheOrNetwork(
          Observable.defer { TradeAgreementDataStore.getTradeAgreementList().toObservable() },
          PostListerContratClientParticulierRequest().execute().toObservable(),
          { entities: List<TradeAgreementEntity> ->
              Completable.fromAction { TradeAgreementDataStore.saveTradeAgreementList(entities) }
          },
          isSyncRequired
      )
}
