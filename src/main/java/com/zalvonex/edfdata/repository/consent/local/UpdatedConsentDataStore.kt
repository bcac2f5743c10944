package com.zalvonex.edfdata.repository.consent.local

import com.zalvonex.edfetmoi.legacydatastores.updateconsent.UpdatedConsentDatastore
import com.zalvonex.edfetmoi.legacydatastores.updatedconsent.models.SqliteUpdatedConsent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Keeps the consent updates (acceptances and revocations) of the customer in the local database.
 */
class UpdatedConsentDataStore : KoinComponent {

    /**
     * Replaces every stored update with the given ones.
     */
    fun saveUpdatedConsents(updatedConsents: List<SqliteUpdatedConsent>) {
        get<UpdatedConsentDatastore>().clearAndSaveAll(updatedConsents)
    }
}
