/*
 * Caches one SdcPackagesEntity in memory for this instance; saving replaces it and clearAll drops
 * it.
 */
package com.zalvonex.edfdata.repository.sdc.local

import com.zalvonex.edfdata.repository.sdc.model.SdcPackagesEntity

import io.reactivex.Maybe

class SdcPackagesDataStore {

    private var sdcPackagesEntity: SdcPackagesEntity? = null

    fun clearAll() {
        sdcPackagesEntity = null
    }
    
    /**
     * Completes empty, without error, until an entity is saved.
     */
    fun getSdcPackages(): Maybe<SdcPackagesEntity> {
        return sdcPackagesEntity?.let {
            Maybe.just(it)
        } ?: Maybe.empty()
    }

    fun saveSdcPackages(entity: SdcPackagesEntity) {
        sdcPackagesEntity = entity
    }
}
