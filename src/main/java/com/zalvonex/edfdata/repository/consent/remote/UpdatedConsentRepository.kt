package com.zalvonex.edfdata.repository.consent.remote

import com.zalvonex.edfdata.repository.consent.local.UpdatedConsentDataStore
import com.zalvonex.edfetmoi.legacydatastores.updatedconsent.models.SqliteUpdatedConsent
import io.reactivex.Completable

/**
 * Access to the consent updates (acceptances and revocations) of the customer.
 */
class UpdatedConsentRepository {

    lateinit var updatedConsentDataStore: UpdatedConsentDataStore

    /**
     * Stores the given updates in place of the earlier ones, when subscribed.
     */
    fun saveUpdatedConsent(updatedConsents: List<SqliteUpdatedConsent>): Completable =
        Completable.fromAction { updateConsents(updatedConsents) }

    /**
     * Stores the given updates in place of the earlier ones, now.
     */
    fun updateConsents(updatedConsents: List<SqliteUpdatedConsent>) {
        updatedConsentDataStore.saveUpdatedConsents(updatedConsents)
    }
}
