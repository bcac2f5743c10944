/*
 * Computes the Helpful Challenges subscription states of a trade agreement from a remote feature
 * switch, the customer's consents and the challenge follow-up. When the switch is off, the result
 * is just INELIGIBLE, and the same holds when the challenge consumption consent is not "OUI".
 * Otherwise the follow-up is fetched without refresh and transformed into states.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetChallengeConsoConsentUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.EnumSet

import javax.inject.Inject

import timber.log.Timber

class GetHelpfulChallengesSubscriptionStatesUseCase @Inject constructor(
    private val challengeSuiviUseCase: GetChallengeSuiviUseCase,
    private val transformer: TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase,
    private val enablerConfigurationRepository: EnablerConfigurationRepository,
    private val consentUseCase: GetConsentUseCase,
    private val challengeConsoConsentUseCase : GetChallengeConsoConsentUseCase
) {
    /**
     * Provides the Helpful Challenges subscription states of the given trade agreement.
     *
     */
    fun execute(tradeAgreement: TradeAgreementEntity): Single<EnumSet<HelpfulChallengesSubscriptionState>> {

        // The enabler is read synchronously when execute is called, not when the Single is
        // subscribed, so a Single built while the switch was off keeps returning INELIGIBLE.
        val enabler = enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsDefisUtilesActive())
        return if(!enabler.isEnable) {
            Single.just(EnumSet.of(HelpfulChallengesSubscriptionState.INELIGIBLE))
        } else {
            // Consents are loaded on the IO scheduler, and an error from that load is passed on to
            // the caller. A missing CHALLENGE_CONSO entry or a null value counts the same as a
            // refusal.
            consentUseCase.execute(tradeAgreement).subscribeOn(Schedulers.io())
                    .flatMap { consents ->
                        //Regarde la valeur du consent de la conso challenge
                        val challengeconsoconsent = consents.find {it.type == ConsentType.CHALLENGE_CONSO }?.value?.value
                        //Si le consent est égal à oui, on récupère le suivi des challenges
                        if (challengeconsoconsent == "OUI") {
                            // A failed follow-up fetch is logged and replaced by the states of
                            // transform(null), so only consent errors reach the caller. Because
                            // observeOn comes before map, the transform and everything downstream
                            // run on the Android main thread.
                            challengeSuiviUseCase.getChallengeSuivi(tradeAgreement,false)
                                    .doOnError { Timber.d("GetChallengeSuiviUseCase ERROR") }
                                    .observeOn(AndroidSchedulers.mainThread()).map {
                                        transformer.transform(it)
                                    }.onErrorReturn { transformer.transform(null) }
                        } else {
                            Single.just(EnumSet.of(HelpfulChallengesSubscriptionState.INELIGIBLE))
                        }
                    }
        }
    }
}
