package com.zalvonex.edfdata.repository.sdc

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.sdc.local.SdcPackagesDataStore
import com.zalvonex.edfdata.repository.sdc.model.SdcPackagesEntity
import com.zalvonex.edfdata.repository.sdc.remote.GetSdcPackagesRequest
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The breakdown assistance packages the customer can subscribe to: read once from the services
 * referential, then from the store (unless forceRefresh).
 */
class SdcPackageRepository(
    private val sdcPackagesDataStore: SdcPackagesDataStore,
    private val getSdcPackagesRequest: GetSdcPackagesRequest
) : BaseRepository() {

    fun observeSdcPackages(forceRefresh: Boolean = false): Observable<SdcPackagesEntity> =
        fetchCacheOrNetwork(
            Observable.defer { sdcPackagesDataStore.getSdcPackages().toObservable() },
            Observable.defer { getSdcPackagesRequest.execute().toObservable() },
            { entity -> Completable.fromAction { sdcPackagesDataStore.saveSdcPackages(entity) } },
            forceRefresh
        )
}
