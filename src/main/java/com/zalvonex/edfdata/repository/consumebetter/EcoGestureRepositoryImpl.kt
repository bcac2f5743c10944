package com.zalvonex.edfdata.repository.consumebetter

import com.zalvonex.edfdata.repository.consumebetter.local.EcoGestureDataStore
import com.zalvonex.edfdata.repository.consumebetter.remote.GetEcoGestureFromRequest
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import io.reactivex.Single

/**
 * Read once from the CMS, then from the store (unless noCache); a failed read leaves the store as
 * it was.
 */
class EcoGestureRepositoryImpl(
    private val getEcoGestureFromRequest: GetEcoGestureFromRequest,
    private val ecoGestureDataStore: EcoGestureDataStore
) : EcoGestureRepository {

    override fun getEcoGestures(noCache: Boolean): Single<List<EcoGestureEntity>> =
        Single.defer {
            ecoGestureDataStore.getEcoGestures()
                ?.takeUnless { noCache }
                ?.let { Single.just(it) }
                ?: getEcoGestureFromRequest.execute()
                    .doOnSuccess { ecoGestureDataStore.saveEcoGestures(it) }
        }
}
