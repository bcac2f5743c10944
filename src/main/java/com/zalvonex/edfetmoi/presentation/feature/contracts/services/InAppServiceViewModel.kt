/*
 * Sends a trade agreement's service requests from the view model: the billing services lookup, the
 * FE and RC subscribe or terminate calls, payment info, and the electronic-invoice consent update.
 * Each request reads the business partner id and agreement id from the entity, runs on the io
 * scheduler, and is tracked under a tag. Except for the consent update, each hands its outcome
 * back on the main thread through a SimpleCallback. An AccessTokenExpiredException or a missing
 * entity becomes onFailure, and any other error becomes onError with a connection-related flag.
 * Use cases come from two injectors: Toothpick fields and one lazy Koin property.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import android.app.Application
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetBillingServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.RequestSouscrireResilierFeUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.RequestSouscrireResilierRcUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class InAppServiceViewModel @Inject constructor(app: Application) : KtpBaseViewModel(app),
    IInAppServiceContract.ViewModel, KoinComponent {

    @Inject
    lateinit var getBillingServicesUseCase: GetBillingServicesUseCase

    @Inject
    lateinit var requestSouscrireResilierFeUseCase: RequestSouscrireResilierFeUseCase

    @Inject
    lateinit var requestSouscrireResilierRcUseCase: RequestSouscrireResilierRcUseCase

    @Inject
    lateinit var requestUpdateConsentUseCase: RequestUpdateConsentUseCase

    /**
     * Koin resolves this lazily on first access, which happens only in requestPaymentInfo, not
     * when the view model is built.
     */
    private val paymentInfoUseCase: GetPaymentInfoUseCase by inject()

    /** Subscribes this stream under [tag], disposed with the view model. */
    private fun Single<*>.subscribeVMTag(tag: String) = track(this, tag)

    /**
     * Needs a separate overload because a Completable is not a Single; both overloads hand the
     * stream to track under the tag.
     */
    private fun Completable.subscribeVMTag(tag: String) = track(this, tag)

    /**
     * The agreement's payment info, refreshed, reported to the callback (onSuccess, or onFailure
     * for an expired session and onError otherwise); without an agreement or its entity, onFailure
     * at once.
     */
    fun requestPaymentInfo(agreement: TradeAgreement?, callback: SimpleCallback) {
        // A null agreement or a null entity ends the call here with onFailure, before any request
        // is made.
        val entity = agreement?.tradeAgreementEntity ?: return callback.onFailure()
        // Success and error handling run on the main thread after observeOn, through
        // PaymentInfoSuccessAction and PaymentInfoErrorAction.
        paymentInfoUseCase.execute(entity, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { PaymentInfoSuccessAction(callback).invoke(it) }
            .doOnError { PaymentInfoErrorAction(callback).invoke(it) }
            .subscribeVMTag("GetPaymentInfoUseCase")
    }

    /**
     * Inside this body, getBillingServicesUseCase names the injected property, not this method.
     */
    override fun getBillingServicesUseCase(entity: TradeAgreementEntity?, callback: SimpleCallback) {
        entity?.run {
            // bp.id and id come from the entity as the run receiver, and isRcro is always true
            // here; the loaded result only triggers onSuccess and is otherwise dropped.
            getBillingServicesUseCase.execute(bp.id, id, isRcro = true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { callback.onSuccess() }
                    .doOnError {
                        // An expired token reports onFailure, the same signal as a null entity, so
                        // callers cannot tell the two apart.
                        if (it is AccessTokenExpiredException) {
                            callback.onFailure()
                        } else {
                            // The second onError argument is true for every error except
                            // ConnectionUnavailableException.
                            callback.onError(null, it !is ConnectionUnavailableException)
                        }
                    }
                    .subscribeVMTag("getBillingServicesUseCase")
        } ?: callback.onFailure()
    }

    override fun requestSouscrireResilierFe(entity: TradeAgreementEntity?, isImmediate: Boolean, callback: SimpleCallback) {
        entity?.run {
            // Goes to the use case's serviceRepository with isImmediate passed through; completion
            // of the Completable, not a value, triggers onSuccess.
            requestSouscrireResilierFeUseCase.serviceRepository.requestSouscrireResilierFe(bp.id, id, isImmediate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { callback.onSuccess() }
                    .doOnError {
                        if (it is AccessTokenExpiredException) {
                            callback.onFailure()
                        } else {
                            // Here the flag is true only when the error is a
                            // ConnectionUnavailableException.
                            callback.onError(null, it is ConnectionUnavailableException)
                        }
                    }
                    .subscribeVMTag("RequestSouscrireResilierFeUseCase")
        } ?: callback.onFailure()

    }

    override fun requestSouscrireResilierRc(entity: TradeAgreementEntity?, isImmediate: Boolean, callback: SimpleCallback) {
        entity?.run {
            // Same shape as the FE request, using the RC method of the repository.
            requestSouscrireResilierRcUseCase.serviceRepository.requestSouscrireResilerRc(bp.id, id, isImmediate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { callback.onSuccess() }
                    .doOnError {
                        if (it is AccessTokenExpiredException) {
                            callback.onFailure()
                        } else {
                            callback.onError(null, it is ConnectionUnavailableException)
                        }
                    }
                    .subscribeVMTag("RequestSouscrireResilierRcUseCase")
        } ?: callback.onFailure()
    }

    // The names the Java subscribe/unsubscribe screens use (one request subscribes or terminates).
    fun requestResilierFe(entity: TradeAgreementEntity?, isImmediate: Boolean, callback: SimpleCallback) =
        requestSouscrireResilierFe(entity, isImmediate, callback)

    fun requestResilierRc(entity: TradeAgreementEntity?, isImmediate: Boolean, callback: SimpleCallback) =
        requestSouscrireResilierRc(entity, isImmediate, callback)

    /**
     * Nothing is reported back: there is no callback and no observeOn, so neither success nor
     * failure reaches the caller.
     */
    override fun updateElectronicInvoiceConsent(agreement: TradeAgreement?, value: ConsentValue) {
        agreement?.run {
            val bpNumber = tradeAgreementEntity?.bp?.id
            val bpMail = tradeAgreementEntity?.bp?.mail
            val agreementId = tradeAgreementEntity?.id
            // The map carries one entry, CANAL_FACTU_ELEC mapped to the given value.
            val consentsMap = HashMap<ConsentType, Any>().apply {
                put(ConsentType.CANAL_FACTU_ELEC, value)
            }
            // If the partner id, its mail or the agreement id is null, no request is sent and
            // nothing is reported.
            if (bpNumber != null && bpMail != null && agreementId != null) {
                requestUpdateConsentUseCase.execute(bpNumber, agreementId, bpMail, consentsMap)
                        .subscribeOn(Schedulers.io())
                        .subscribeVMTag("RequestUpdateConsolineUseCase")
            }
        }
    }
}
