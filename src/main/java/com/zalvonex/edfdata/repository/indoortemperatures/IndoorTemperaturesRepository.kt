/*
 * Streams indoor temperature readings for the current trade agreement by handing fetchNetwork a
 * cached Realm query, the remote request, and save and clear actions, all keyed by the agreement
 * id.
 */
package com.zalvonex.edfdata.repository.indoortemperatures

import com.zalvonex.edfdata.database.IndoorTemperaturesRO
import com.zalvonex.edfdata.repository.NewsFeedRepository
import com.zalvonex.edfdata.repository.indoortemperatures.local.IndoorTemperaturesDataStore
import com.zalvonex.edfdata.repository.indoortemperatures.remote.GetIndoorTemperaturesRequest

import io.reactivex.Completable
import io.reactivex.Flowable

import java.util.Date

import javax.inject.Singleton

@Singleton
class IndoorTemperaturesRepository : NewsFeedRepository() {

    /**
     * Must be assigned before observeIndoorTemperatures runs; reading either lateinit field
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var getIndoorTemperaturesRequest: GetIndoorTemperaturesRequest

    lateinit var indoorTemperaturesDataStore: IndoorTemperaturesDataStore

    fun observeIndoorTemperatures(beginDay: Date, endDay: Date, forceRefresh: Boolean): Flowable<List<IndoorTemperaturesRO>> =
        observeDataForCurrentTradeAgreementAsFlowable {
            val accountGuid = it.tradeAgreement.id
            // defer postpones the Realm query until subscription, whereas execute on the request
            // is called as soon as this lambda runs.
            fetchNetwork(
                dataStoreSingle = Flowable.defer { indoorTemperaturesDataStore.observeIndoorTemperatures(beginDay, endDay, accountGuid) },
                networkSingle = getIndoorTemperaturesRequest.execute(beginDay, endDay, it.tradeAgreement.id).toFlowable(),
                saveFunction = { entity -> Completable.fromAction { indoorTemperaturesDataStore.saveIndoorTemperatures(entity) } },
                clearFunction = Completable.fromAction { indoorTemperaturesDataStore.clearAll() },
                forceRefresh = forceRefresh)
        }
}
