package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common

import com.zalvonex.edfdata.repository.consent.remote.PostMiseAJourAttributsMensualisationSansSurpriseRequest
import io.reactivex.Completable

/**
 * Sends the customer's "monthly payment without surprise" alert preference ("OUI" or "NON") for a
 * trade agreement. Only the alert consent concerns it: for any other consent nothing is sent and
 * the Completable completes at once.
 */
interface RequestMiseAJourMSSUseCase {
    fun execute(businessPartnerId: String, tradeAgreementId: String, prefAlerting: String, isMssAlertConsent: Boolean): Completable
}

class RequestMiseAJourMSSUseCaseImpl(
    private val postMiseAJourAttributsMensualisationSansSurpriseRequest: PostMiseAJourAttributsMensualisationSansSurpriseRequest,
) : RequestMiseAJourMSSUseCase {

    override fun execute(
        businessPartnerId: String,
        tradeAgreementId: String,
        prefAlerting: String,
        isMssAlertConsent: Boolean,
    ): Completable =
        if (isMssAlertConsent) {
            Completable.defer {
                postMiseAJourAttributsMensualisationSansSurpriseRequest.run {
                    numeroAcc = tradeAgreementId
                    numeroBp = businessPartnerId
                    this.prefAlerting = prefAlerting
                    getRequest()
                }
            }
        } else {
            Completable.complete()
        }
}
