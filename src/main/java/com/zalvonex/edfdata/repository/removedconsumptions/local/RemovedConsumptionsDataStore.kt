/*
 * Keeps at most one removed-consumptions entity in memory. A read returns it as a Maybe, which is
 * empty until something is saved and again after clearAll. A new save replaces the previous
 * entity.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.local

import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionsEntity
import io.reactivex.Maybe

class RemovedConsumptionsDataStore {
    private var removedConsumptionsEntity: RemovedConsumptionsEntity? = null

    fun clearAll() {
        removedConsumptionsEntity = null
    }

    fun getRemovedConsumptions(): Maybe<RemovedConsumptionsEntity> {
        return (removedConsumptionsEntity?.let { Maybe.just(it) } ?: Maybe.empty())
    }

    fun saveRemovedConsumptions(entity: RemovedConsumptionsEntity) {
        removedConsumptionsEntity = entity
    }
}
