package com.zalvonex.edfdata.repository.iot

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.iot.local.IotDataStore
import com.zalvonex.edfdata.repository.iot.remote.GetIotStatusRequest
import com.zalvonex.edfetmoi.domain.data.iot.IotStatusEntity
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Singleton

/**
 * The IoT status of the selected trade agreement's site: stored, or asked for and then stored.
 * Toothpick builds it in the root scope (IotRepository__Factory) and fills both fields.
 */
@Singleton
class IotRepository : BaseRepository() {

    lateinit var getIotStatusRequest: GetIotStatusRequest
    lateinit var iotDataStore: IotDataStore

    fun observeIotStatus(forceRefresh: Boolean): Observable<IotStatusEntity> =
        GetSelectedTradeAgreementEntityUseCaseRx().execute()
            .flatMapObservable { tradeAgreement ->
                fetchCacheOrNetwork(
                    Observable.defer { Observable.fromIterable(listOfNotNull(iotDataStore.getIotStatus(tradeAgreement.id))) },
                    Observable.defer { getIotStatusRequest.execute().toObservable() },
                    { status: IotStatusEntity -> Completable.fromAction { iotDataStore.saveIotStatus(tradeAgreement.id, status) } },
                    forceRefresh,
                )
            }

    fun clear() {
        iotDataStore.clear()
    }
}
