package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent

import com.zalvonex.edfdata.repository.consent.local.UpdatedConsentDataStore
import com.zalvonex.edfdata.repository.consent.remote.UpdatedConsentRepository

/**
 * [RefreshConsentUseCase] with its repository set: the updates go to the local consent update
 * store.
 */
class RefreshConsentUseCaseImpl : RefreshConsentUseCase() {

    init {
        updatedConsentRepository = UpdatedConsentRepository().apply {
            updatedConsentDataStore = UpdatedConsentDataStore()
        }
    }
}
