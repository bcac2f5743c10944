/*
 * Reads the four stored Mistral consents for the trade agreement cached in the session and bundles
 * them into MistralConsents. These are contact and technical, each with an agreement and a
 * disagreement entry. Without a cached trade agreement the stream fails at once. If any of the
 * four types is absent from the result, the mapping throws and the stream ends with that error.
 * The Impl takes the reader from Koin in its init block.
 */
package com.zalvonex.edfetmoi.domain.usecase.mistral

import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.mistral.MistralConsents
import com.zalvonex.edfetmoi.domain.data.mistral.MistralConsentsException
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase

import io.reactivex.Observable

import javax.inject.Inject

open class GetMistralConsentUseCase {

    @Inject
    internal lateinit var getConsentUseCase: GetConsentUseCase

    fun execute(): Observable<MistralConsents> {
        // The session is read when execute is called, not when the returned stream is subscribed.
        val agreement = Session.getTradeAgreementSelectedInCache()
        val tradeAgreementEntity = agreement?.tradeAgreementEntity
        return if (tradeAgreementEntity != null) {
            // The reader's single result becomes an Observable so it can join the other Mistral
            // Observable chains; for each type only the first matching consent is kept.
            getConsentUseCase.execute(tradeAgreementEntity).toObservable()
                .map {
                    val contactAgreement =
                        it.firstOrNull { it.type == ConsentType.OPTIN_MISTRAL_CONTACT_ACC }
                    val contactDisagreement =
                        it.firstOrNull { it.type == ConsentType.OPTIN_MISTRAL_CONTACT_OPP }
                    val technicalAgreement =
                        it.firstOrNull { it.type == ConsentType.OPTOUT_MISTRAL_TECH_ACC }
                    val technicalDisagreement =
                        it.firstOrNull { it.type == ConsentType.OPTOUT_MISTRAL_TECH_OPP }
                    if (contactAgreement != null && contactDisagreement != null && technicalAgreement != null && technicalDisagreement != null) {
                        MistralConsents(
                            contactAgreement = contactAgreement,
                            contactDisagreement = contactDisagreement,
                            technicalAgreement = technicalAgreement,
                            technicalDisagreement = technicalDisagreement
                        )
                    } else {
                        throw MistralConsentsException("Missing Mistral consents")
                    }

                }
        } else {
            Observable.error(Exception("Session.getTradeAgreementSelectedInCache()?.tradeAgreementEntity is null"))
        }
    }
}

/** [GetMistralConsentUseCase] with the consent reader taken from Koin. */
class GetMistralConsentUseCaseImpl : GetMistralConsentUseCase(), org.koin.core.component.KoinComponent {

    init {
        getConsentUseCase = getKoin().get()
    }
}
