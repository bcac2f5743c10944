/*
 * Decides whether the news feed consent is given for a trade agreement. It loads the agreement's
 * consents through GetConsentUseCase and then checks the Linky daily and Gazpar daily consents
 * among them.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyDailyConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas.GetGasConsentUseCase
import io.reactivex.Single

/**
 * Whether the news feed consent is given for a trade agreement: the Linky daily or the Gazpar daily
 * consent is YES.
 */
class HasGivenNewsFeedConsentUseCaseImpl(
    private val getConsentUseCase: GetConsentUseCase,
    private val getLinkyDailyConsentUseCase: GetLinkyDailyConsentUseCase,
    private val getGasConsentUseCase: GetGasConsentUseCase,
) : HasGivenNewsFeedConsentUseCase() {

    /**
     * Emits true when either consent is YES. A missing consent gives false, and so does a null
     * agreement, which loads an empty list. Loading errors pass through the map unchanged.
     */
    fun execute(tradeAgreement: TradeAgreementEntity?): Single<Boolean> =
        getConsentUseCase.execute(tradeAgreement).map { consents ->
            getLinkyDailyConsentUseCase.execute(consents)?.value == ConsentValue.YES ||
                getGasConsentUseCase.execute(consents)?.value == ConsentValue.YES
        }
}
