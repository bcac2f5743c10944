/*
 * Backs the personal-data profile screen for one trade agreement: it loads the business partner,
 * billing addresses, payment info and consents, and sends new first and last names. Each remote
 * action builds an RxJava chain that runs on the io scheduler and hands it, with a text label, to
 * registerSingle or registerCompletable from the base class. Results go either to a callback
 * passed in by the caller or to one of three LiveData fields that the view observes. Errors are
 * sorted the same way almost everywhere: ConnectionUnavailableException means offline,
 * AccessTokenExpiredException means the session expired, and anything else is a plain failure. A
 * null agreement or a missing id skips the request and reports session expiry, or Error for the
 * consent popup.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.personaldata

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.base.registerCompletable
import com.zalvonex.edfetmoi.base.registerSingle
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillingAddressCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePersonalDataCmpConsentViewState
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePersonalDataElecGasConsentsViewState
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPartnerCompatInCacheUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.GetConsentViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.NeedShowConsentWarningUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.BuildProfilePersonalDataConsentOnlyCmpViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.BuildProfilePersonalDataConsentViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.GetRequestPartnerUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.RequestBillingAddressUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.RequestUpdateContactInformationUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfilePersonalDataViewModel(application: Application) :
        KtpBaseViewModel(application),
    IProfilePersonalDataContract.ViewModel {
    /**
     * Main consent popup state, set only by buildConsentMainPopup, with either the built view
     * state or Error.
     */
    private var consentState = MutableLiveData<ConsentViewState>()
    /**
     * Electricity and gas consent block, set only by updateTradeAgreement; failures become
     * SessionExpired or HideElecGasConsents instead of an error state.
     */
    private val elecGasConsentsState = MutableLiveData<ProfilePersonalDataElecGasConsentsViewState>()
    /**
     * CMP consent block, set only by refreshAll.
     */
    private val cmpConsentState = MutableLiveData<ProfilePersonalDataCmpConsentViewState>()
    override fun getConsentViewState(): LiveData<ConsentViewState> = consentState
    override fun getElecGasConsentsViewState(): LiveData<ProfilePersonalDataElecGasConsentsViewState> = elecGasConsentsState
    override fun getCmpConsentViewState(): MutableLiveData<ProfilePersonalDataCmpConsentViewState> = cmpConsentState
    /**
     * Reads the partner from cache with no network call; the safe cast gives null when the cached
     * value is not a PartnerEntity.
     */
    override fun getPartnerEntity(tradeAgreement: TradeAgreement?): RequestPartnerEntity.PartnerEntity?
        = GetPartnerCompatInCacheUseCase.execute(tradeAgreement) as? RequestPartnerEntity.PartnerEntity

    /**
     * Gives null if the agreement, its entity or its id is null; otherwise it looks up payment
     * info by the agreement id in BillDataStore.
     */
    override fun getPaymentInfo(tradeAgreement: TradeAgreement?): PaymentInfoEntity? =
        tradeAgreement
            ?.tradeAgreementEntity
            ?.id
            ?.let(BillDataStore::getPaymentInfoCompat)

    /**
     * Must be assigned before buildConsentMainPopup gets a consent list, because its flatMap reads
     * this field; if it is unset at that point, UninitializedPropertyAccessException is thrown
     * inside the chain and Error is posted.
     */
    lateinit var getConsentViewStateUseCase: GetConsentViewStateUseCase

    override fun refreshAll() {
        // Builds the state on the calling thread; postValue lets this run off the main thread too.
        cmpConsentState.postValue(BuildProfilePersonalDataConsentOnlyCmpViewStateUseCase().getCmpConsentsInfo())
    }


    override fun requestPartner(tradeAgreement: TradeAgreement?, callback: PartnerServiceCallback) {
        if (tradeAgreement != null) {
            // The callbacks run on the main thread because of observeOn.
            GetRequestPartnerUseCase().getRequestPartner(tradeAgreement)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { requestPartnerEntity: RequestPartnerEntity? ->
                    if (requestPartnerEntity is RequestPartnerEntity.PartnerEntity) {
                        // Only a PartnerEntity counts as success; any other RequestPartnerEntity
                        // value falls to the else branch.
                        callback.onSuccess(requestPartnerEntity)
                    } else {
                        // A reply with no partner is reported as an error, and the offline flag
                        // comes from a network check made now; for example, if the device is
                        // offline this calls onError(true, "").
                        callback.onError(!IsNetworkAvailableUseCase().execute(), "")
                    }
                }
                .doOnError { e: Throwable? ->
                    when (e) {
                        is ConnectionUnavailableException -> {
                            callback.onError(true, "")
                        }
                        is AccessTokenExpiredException -> {
                            callback.onSessionExpired()
                        }
                        is FunctionalException -> {
                            // Only functional errors forward the server error code; the other
                            // error branches pass an empty string.
                            callback.onError(false, e.errorCode)
                        }
                        else -> {
                            callback.onError(false, "")
                        }
                    }
                }
                .let { single -> registerSingle(single, "GetVisualiserPartenaireUseCase") }
        } else {
            // A null agreement is treated like an expired session, so the screen follows its
            // re-login path.
            callback.onSessionExpired()
        }
    }

    /**
     * Needs both the agreement id and the business partner id; if either is missing, no request is
     * sent.
     */
    override fun requestBillingAddresses(tradeAgreement: TradeAgreement?, callback: BillingAddressCallback) {
        val tradeAgreementId = tradeAgreement?.tradeAgreementEntity?.id
        val bpId = tradeAgreement?.tradeAgreementEntity?.bp?.id
        if (bpId != null && tradeAgreementId != null) {
            RequestBillingAddressUseCase().requestBillingAddress(bpId, tradeAgreementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { requestBillingAddress ->
                    callback.onSuccess(requestBillingAddress)
                }
                .doOnError { throwable ->
                    when (throwable) {
                        is ConnectionUnavailableException -> {
                            callback.onError(true)
                        }
                        is AccessTokenExpiredException -> {
                            callback.onSessionExpired()
                        }
                        is FunctionalException -> {
                            // Functional errors and unknown errors give the same onError(false),
                            // because this callback takes no error code.
                            callback.onError(false)
                        }
                        else -> {
                            callback.onError(false)
                        }
                    }
                }
                .let { single -> registerSingle(single, "RequestBillingAddressesUseCase") }
        } else {
            // Reached when the agreement, its entity or either id is null.
            callback.onSessionExpired()
        }
    }

    override fun updateTradeAgreement(tradeAgreement: TradeAgreement?) {
        tradeAgreement?.let {
            // There is no observeOn, so the success and error handlers run on the io thread, which
            // is why they use postValue.
            GetConsentUseCase()
                .execute(it.tradeAgreementEntity)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { consentList ->
                    elecGasConsentsState.postValue(BuildProfilePersonalDataConsentViewStateUseCase()
                        .buildElecGasConsentsViewState(consentList))
                }
                .doOnError { e ->
                    elecGasConsentsState.postValue(when (e) {
                        is AccessTokenExpiredException -> ProfilePersonalDataElecGasConsentsViewState.SessionExpired
                        else -> ProfilePersonalDataElecGasConsentsViewState.HideElecGasConsents
                    })
                }
                .let { observable -> registerSingle(observable, "GetConsolineUseCase") }
        } ?: elecGasConsentsState.postValue(ProfilePersonalDataElecGasConsentsViewState.SessionExpired)
    }

    /**
     * Fetches payment info and then ignores the result: only success or failure reaches the
     * callback.
     */
    override fun updateConsent(tradeAgreement: TradeAgreement?, callback: SimpleCallback) {
        val tradeAgreementEntity = tradeAgreement?.tradeAgreementEntity
        if (tradeAgreementEntity != null) {
            GetPaymentInfoUseCase().execute(tradeAgreementEntity, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    callback.onSuccess()
                }.doOnError {
                    when (it) {
                        is AccessTokenExpiredException -> {
                            callback.onSessionExpired()
                        }
                        else -> callback.onError(it is ConnectionUnavailableException, null)
                    }
                }.let { single -> registerSingle(single, "GetPaymentInfoUseCase") }
        } else {
            // Reached when the agreement or its entity is null.
            callback.onSessionExpired()
        }
    }

    override fun buildConsentMainPopup(tradeAgreement: TradeAgreement?, energy: Transco01) {
        // A failure of the consent fetch or of the view-state build posts Error.
        tradeAgreement?.tradeAgreementEntity?.let { tradeAgreementEntity ->
            GetConsentUseCase()
                .execute(tradeAgreementEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { entities ->
                    getConsentViewStateUseCase
                        .execute(
                            tradeAgreementEntity,
                            tradeAgreementEntity.address,
                            energy,
                            false,
                            NeedShowConsentWarningUseCase.execute(entities),
                            true)
                        .doOnSuccess { viewState ->
                            consentState.postValue(viewState)
                        }
                }
                .doOnError {
                    consentState.postValue(ConsentViewState.Error())
                }.let { single -> registerSingle(single, "GetConsentUseCase") }
        } ?: kotlin.run {
            // Missing agreement data posts Error here, while the other methods report session
            // expiry in the same case.
            consentState.postValue(ConsentViewState.Error())
        }
    }

    /**
     * firstName and lastName may be null; they are passed to the use case unchanged.
     */
    override fun updateContactInformations(tradeAgreement: TradeAgreement?, firstName: String?, lastName: String?, callback: SimpleCallback) {
        val bpId = tradeAgreement?.tradeAgreementEntity?.bp?.id
        if (bpId != null) {
            // This is a Completable, so success is signalled by doOnComplete and no value is
            // returned.
            RequestUpdateContactInformationUseCase().execute(bpId, firstName, lastName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    callback.onSuccess()
                }
                .doOnError { throwable ->
                    when (throwable) {
                        is ConnectionUnavailableException -> {
                            callback.onError(true, null)
                        }
                        is AccessTokenExpiredException -> {
                            callback.onSessionExpired()
                        }
                        else -> {
                            // Any other failure, including a FunctionalException, is reported as
                            // online with no error code.
                            callback.onError(false, null)
                        }
                    }
                }
                .let { completable -> registerCompletable(completable, "RequestUpdateContactInformationsUseCase") }
        } else {
            // Only the business partner id is needed; a null agreement, entity, partner or id ends
            // here.
            callback.onSessionExpired()
        }
    }
}
