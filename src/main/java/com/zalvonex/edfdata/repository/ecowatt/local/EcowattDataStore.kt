/*
 * Keeps the latest saved signals entity and network-weather entity in plain fields. Each save
 * overwrites the previous value, and clearAll empties both.
 */
package com.zalvonex.edfdata.repository.ecowatt.local

import com.zalvonex.edfdata.repository.ecowatt.model.EcowattSignalsEntity
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEntity

import io.reactivex.Maybe

class EcowattDataStore {

    private var ecowattSignalsEntities: EcowattSignalsEntity? = null

    /**
     * After this, both getters return Maybe.empty until the next save.
     */
    fun clearAll()
    {
        ecowattSignalsEntities = null
        meteoReseauEntity = null
    }

    private var meteoReseauEntity: MeteoReseauEntity? = null

    /**
     * An empty slot gives Maybe.empty rather than null, so toObservable completes without emitting
     * an item.
     */
    fun getEcowattSignals(): Maybe<EcowattSignalsEntity> = ecowattSignalsEntities?.let { Maybe.just(it) } ?: Maybe.empty()
    fun getMeteoReseau(): Maybe<MeteoReseauEntity> = meteoReseauEntity?.let { Maybe.just(it) } ?: Maybe.empty()

    fun saveEcowattSignals(entity: EcowattSignalsEntity)
    {
        this.ecowattSignalsEntities = entity
    }

    fun saveMeteoReseau(entity: MeteoReseauEntity)
    {
        this.meteoReseauEntity = entity
    }
}
