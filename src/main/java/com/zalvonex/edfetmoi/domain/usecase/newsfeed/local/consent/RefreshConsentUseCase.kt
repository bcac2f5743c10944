/*
 * Fetches a trade agreement's consents, keeps the first daily Linky and Gazpar entries, and turns
 * each one into dated rows that are written to the updated consent repository. An acceptance date
 * gives a row flagged true and a termination date gives a row flagged false, so each call saves
 * between zero and four rows. The two use cases are injected by Koin, but the caller must assign
 * updatedConsentRepository before the returned Completable emits.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent

import com.zalvonex.edfdata.repository.consent.remote.UpdatedConsentRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.legacydatastores.updatedconsent.models.SqliteUpdatedConsent

import io.reactivex.Completable

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * This use case refreshes the remote consents into the local updated consent store.
 */
open class RefreshConsentUseCase() : KoinComponent {
    private val getConsentUseCase: GetConsentUseCase by inject()
    private val transformConsentUseCase: TransformConsentEntitiesToUpdatedConsentListUseCase by inject()

    /**
     * This field is not injected, so if it is read before it is assigned, the save step throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updatedConsentRepository: UpdatedConsentRepository

    /**
     * Nothing runs until the Completable is subscribed, and an error from the consent fetch or
     * from the save ends it with that error.
     */
    fun execute(tradeArgeeement: TradeAgreementEntity): Completable =
        getConsentUseCase.execute(tradeArgeeement)
            .map { consents ->
                val linkyConsent = consents.firstOrNull { it.type == ConsentType.LINKY_DAILY }
                val gazparConsent = consents.firstOrNull { it.type == ConsentType.GAZPAR_DAILY }

                // Either slot is null when that consent type is missing; the null stays in the
                // list and the safe calls below skip it.
                arrayListOf(linkyConsent, gazparConsent)
            }
            .map { consents ->
                val transformUseCase = transformConsentUseCase
                val accordContractId = tradeArgeeement.id
                val updatedConsents = ArrayList<SqliteUpdatedConsent>()
                for (consent in consents) {
                    // One accepted entry for the consent date
                    consent?.lastAcceptanceConsentDate?.let { consentDate ->
                        val date = consentDate.toLocalDate().toDateTimeAtStartOfDay(null).toDate()
                        // Both date branches cut the timestamp to midnight through Joda with a
                        // null zone, which means the default time zone, so 14:30 and 09:00 on the
                        // same day give the same Date and the same key input.
                        val primaryKeyId =
                            transformUseCase.uniquePrimaryKeyIdUseCase.execute(accordContractId, date)
                        updatedConsents.add(
                            SqliteUpdatedConsent(primaryKeyId, consent.type.code, date, true, accordContractId)
                        )
                    }
                    // One refused entry for the revocation date
                    consent?.lastTerminationConsentDate?.let { revocationDate ->
                        val date = revocationDate.toLocalDate().toDateTimeAtStartOfDay(null).toDate()
                        val primaryKeyId =
                            transformUseCase.uniquePrimaryKeyIdUseCase.execute(accordContractId, date)
                        updatedConsents.add(
                            SqliteUpdatedConsent(primaryKeyId, consent.type.code, date, false, accordContractId)
                        )
                    }
                }
                // This list is returned even when it is empty, and then the repository receives an
                // empty list.
                updatedConsents
            }
            .flatMapCompletable { consents -> updatedConsentRepository.saveUpdatedConsent(consents) }
}
