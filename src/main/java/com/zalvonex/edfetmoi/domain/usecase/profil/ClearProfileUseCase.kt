/*
 * Wraps profileDataStore.clearAll() in a Completable, so the clear runs only on subscription and
 * runs again on each subscription.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfdata.repository.profile.local.ProfileDataStore
import io.reactivex.Completable

class ClearProfileUseCase {

    lateinit var profileDataStore: ProfileDataStore

    fun execute(): Completable {
        return Completable.fromAction { profileDataStore.clearAll() }
    }
}
