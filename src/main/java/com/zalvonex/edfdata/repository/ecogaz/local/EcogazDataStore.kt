/*
 * Holds the latest ecogaz signals in memory in one nullable field, which each save replaces and
 * clearAll empties.
 */
package com.zalvonex.edfdata.repository.ecogaz.local

import com.zalvonex.edfdata.repository.ecogaz.model.EcogazSignalsEntity
import io.reactivex.Maybe

/**
 * The data store to cache ecogaz data in memory
 */
class EcogazDataStore {

    private var ecogazSignalsEntities: EcogazSignalsEntity? = null

    /**
     * Reads the field when called, not on subscription, and completes empty when nothing is
     * cached.
     */
    fun getEcogazSignals(): Maybe<EcogazSignalsEntity> {
        var result = ecogazSignalsEntities?.let { e -> Maybe.just(e) }
        if (result == null) {
            result = Maybe.empty()
        }
        return result
    }

    fun saveEcogazSignals(entity: EcogazSignalsEntity) {
        ecogazSignalsEntities = entity
    }

    fun clearAll() {
        ecogazSignalsEntities = null
    }
}
