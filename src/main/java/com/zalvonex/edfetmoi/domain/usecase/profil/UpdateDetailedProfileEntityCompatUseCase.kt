/*
 * Wraps a write to DetailedProfileDataStore in a Completable that runs on subscription.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.local.DetailedProfileDataStore
import io.reactivex.Completable

class UpdateDetailedProfileEntityCompatUseCase {
    /**
     * Read only inside fromAction, so it must be assigned before subscribing.
     */
    lateinit var detailedProfileDataStore: DetailedProfileDataStore

    fun execute(detailedProfileEntity: DetailedProfileEntity): Completable =
            Completable.fromAction { detailedProfileDataStore.updateDetailedProfileEntityCompat(detailedProfileEntity) }
}
