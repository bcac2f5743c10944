/*
 * Drives the bill tile. One method fetches a PDF for a trade agreement and posts it to
 * documentState. The other fetches the agreement's partner and posts to partnerState through two
 * handler classes. Both chains run on the io scheduler and are handed, with a label, to the base
 * class's subscribe helpers. Errors become session-expired or failure states, with a flag telling
 * whether the connection was unavailable.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.facture

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ComposerDocumentState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.domain.usecase.document.RequestDocumentUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.GetRequestPartnerUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class DashboardBlocFactureViewModel(
    private val requestDocumentUseCase: RequestDocumentUseCase
) : KoinBaseViewModel() {

    /**
     * A requestDocument call may post several values here, one per emitted document, plus one on
     * error.
     */
    val documentState = MutableLiveData<ComposerDocumentState>()
    /**
     * Written only by RequestPartnerHandler and RequestPartnerErrorHandler.
     */
    val partnerState = MutableLiveData<PartnerServiceState>()

    /**
     * @parameter tradeAgreement: TradeAgreement?
     */
    fun requestDocument(tradeAgreement: TradeAgreement?) {
        // Vérification de l'appel documentaire pour appeller la document suivant l'état de la session.
        if (tradeAgreement != null) {
            // A null agreement skips the network call and is reported as session expired.
            // observeOn(main) makes doOnNext and doOnError run on the main thread, where postValue
            // still works.
            val document = requestDocumentUseCase
                .build(tradeAgreement)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { documentState.postValue(ComposerDocumentState.ReceivedPDF(it)) }
                .doOnError {
                    // An expired token maps to SessionExpired, no connection to
                    // FailedReceivingPDF(true), and any other error to FailedReceivingPDF(false).
                    documentState.postValue(
                        when (it) {
                            is AccessTokenExpiredException -> ComposerDocumentState.SessionExpired
                            is ConnectionUnavailableException -> ComposerDocumentState.FailedReceivingPDF(true)
                            else -> ComposerDocumentState.FailedReceivingPDF(false)
                        }
                    )
                }
            subscribeObservable(document, "RequestDocumentUseCase")
        } else {
            // L'utilisateur ne dispose pas d'authentification
            documentState.postValue(ComposerDocumentState.SessionExpired)
        }
    }

    /**
     * Fetches the business partner of the trade agreement; RequestPartnerHandler and
     * RequestPartnerErrorHandler turn the answer into one partnerState value.
     */
    fun requestPartner(tradeAgreement: TradeAgreement) {
        // A new GetRequestPartnerUseCase is created on each call rather than injected. There is no
        // observeOn, so the handlers run off the main thread, where postValue is the allowed
        // LiveData setter.
        val partner = GetRequestPartnerUseCase()
            .execute(tradeAgreement)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(RequestPartnerHandler(this))
            .doOnError(RequestPartnerErrorHandler(this))
        subscribeSingle(partner, "GetRequestPartnerUseCase")
    }
}
