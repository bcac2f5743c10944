/*
 * Serves removed consumptions for a date range, either from the in-memory data store or from the
 * network request, through BaseRepository.fetchCacheOrNetwork. It passes that helper a deferred
 * cache read, the network call, a save action and a flag that forces the network. The flag is set
 * when the caller asks for no cache or when the range differs from the one last saved. The range
 * fields are written only inside the save action, so they always describe the range of the entity
 * currently held in the store.
 */
package com.zalvonex.edfdata.repository.removedconsumptions

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.removedconsumptions.local.RemovedConsumptionsDataStore
import com.zalvonex.edfdata.repository.removedconsumptions.mapper.TransformRawRemovedConsumptionsToEntityUseCase
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionsEntity
import com.zalvonex.edfdata.repository.removedconsumptions.remote.GetRemovedConsumptionsFromRequest
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date

class RemovedConsumptionsRepository(
    private val removedConsumptionsDataStore: RemovedConsumptionsDataStore,
    private val removedConsumptionsFromRequest: GetRemovedConsumptionsFromRequest
) : BaseRepository() {

    /**
     * Both stay null until the first save, so the first call always counts as a changed range.
     */
    private var cachedMinBeginTs: Date? = null
    private var cachedMaxEndTs: Date? = null

    // The module also hands over the raw-data mapper; the request already maps its answer with it.
    constructor(
        removedConsumptionsDataStore: RemovedConsumptionsDataStore,
        removedConsumptionsFromRequest: GetRemovedConsumptionsFromRequest,
        @Suppress("UNUSED_PARAMETER") transformRawRemovedConsumptionsToEntityUseCase: TransformRawRemovedConsumptionsToEntityUseCase
    ) : this(removedConsumptionsDataStore, removedConsumptionsFromRequest)

    fun observeRemovedConsumptions(minBeginTs: Date, maxEndTs: Date, noCache: Boolean = false): Observable<RemovedConsumptionsEntity> {
        // For example, if the stored data covers one range and the caller asks for a range with a
        // later end date, this is true and the network is used even without noCache.
        val rangeChanged = minBeginTs != cachedMinBeginTs || maxEndTs != cachedMaxEndTs
        return fetchCacheOrNetwork(
            Observable.defer { removedConsumptionsDataStore.getRemovedConsumptions().toObservable() },
            removedConsumptionsFromRequest.apply {
                this.minBeginTs = minBeginTs
                this.maxEndTs = maxEndTs
            }.execute().toObservable(),
            { entity ->
                Completable.fromAction {
                    removedConsumptionsDataStore.saveRemovedConsumptions(entity)
                    // Recording the range together with the save lets a later call with the same
                    // range reuse the stored entity.
                    cachedMinBeginTs = minBeginTs
                    cachedMaxEndTs = maxEndTs
                }
            },
            noCache || rangeChanged
        )
    }
}
