/*
 * The view model for the main navigation screen. It runs use-case pipelines on the RxJava io
 * scheduler and hands their results either to callbacks passed in by the caller (bills, payment
 * history, linky, telepayment, consents, profile) or to LiveData that the screen observes. Every
 * subscription goes through the subscribeSingle, subscribeCompletable or subscribeObservable
 * helpers, each with a label string. Consent popup visibility is not stored directly: a
 * MediatorLiveData recomputes it whenever the popup state or the accepted flag changes. Most error
 * handlers treat AccessTokenExpiredException as the end of the session and report any other
 * failure together with a no-connection flag.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import com.zalvonex.edfetmoi.base.subscribeCompletable
import com.zalvonex.edfetmoi.base.subscribeSingle
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity
import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfdata.repository.interstitial.model.BusinessOperationEntity
import com.zalvonex.edfdata.repository.linky.model.LinkyEntity
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.tagging.CrashlyticsUtils
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edf.Bill
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.AskForCredentialState
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillsCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.GetDeploiementLinkyCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentHistoryCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.VisualiserConsentementCallback
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentPopupFilterType
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.usecase.apprating.IncrementAppRatingViewCounterUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.NeedToShowAppRatingPopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.credential.MustAskForCredentialUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.DeleteRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetTelePaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.GetBillsUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.SortBillsByIssuedDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.myschedulepayment.GetPaymentsHistoryUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.DeepLinkObject
import com.zalvonex.edfetmoi.domain.usecase.common.DisconnectUserUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.DisconnectionDialogWording
import com.zalvonex.edfetmoi.domain.usecase.common.GetAppVersionStringMenuUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetDeeplinkObjectIdUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetDisconnectionDialogWordingUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.ResetHomePagePrefIfNeededUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.onboardingprofile.SaveOnBoardingProfileShownUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.onboardingprofile.ShouldShowOnBoardingProfileUseCase
import com.zalvonex.edfetmoi.domain.usecase.interstitial.GetBusinessOperationsUseCase
import com.zalvonex.edfetmoi.domain.usecase.linky.GetLinkyDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentPopupCancelButtonTagClickUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentPopupPageTagFromConsentMainPopupViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentPopupValidateButtonTagFromConsentMainPopupViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.ClearProfileUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.SendLastLoadCurveUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class EDFMainViewModel(application: Application) : KtpBaseViewModel(application), IEDFMainContract.ViewModel {

    /**
     * ViewModel use cases injections
     */
    @Inject
    lateinit var clearProfileUseCase: ClearProfileUseCase

    /**
     * Used by getBusinessOperations. The other injected fields are used by requestEdeliaProfile,
     * requestConsentPopupViewState, isProfileValidated and clearProfile.
     */
    @Inject
    lateinit var getBusinessOperationsUseCase: GetBusinessOperationsUseCase

    @Inject
    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase

    @Inject
    lateinit var getConsentPopupViewStateUseCase: GetConsentPopupViewStateUseCase

    @Inject
    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase

    /**
     * LiveDatas
     */
    private val authEventLiveData = MutableLiveData<AuthenticationEvent>()
    /**
     * Written with setValue in handleDeepLink, so that method must run on the main thread.
     */
    private val deepLinkLiveData = MutableLiveData<DeepLinkObject>()
    /**
     * Stays null until requestAppRatingPopup first succeeds. After that it is posted only when the
     * computed answer differs from the held value.
     */
    private val ratingPopupLiveData = MutableLiveData<Boolean>()

    /**
     * Consent popup
     */
    private val consentPopupVisibleLiveData = MediatorLiveData<Boolean>()
    /**
     * Filled asynchronously by requestConsentPopupViewState. It stays null until that request
     * succeeds, so getConsentPopupState can return null.
     */
    private val consentPopupStateLiveData = MutableLiveData<ConsentMainPopupViewState>()
    /**
     * This value is read when requestConsentPopupViewState builds its use case. A call to
     * setEditConsentSource therefore affects only requests made after it.
     */
    private var editConsentSource: AbstractEditConsentFragment.EditConsentSource =
        AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_AFTER_CONNEXION
    /**
     * Acts as a latch: once it holds true, setConsentAccepted ignores every later value.
     */
    private val consentAcceptedLiveData = MutableLiveData<Boolean>()

    /**
     * OnBoarding
     */
    private val onBoardingProfileLiveData = MutableLiveData<Boolean>()
    /**
     * Receives an empty list when loading fails, so observers still get a value after a failed
     * getBusinessOperations.
     */
    private val businessOperationsLiveData = MutableLiveData<List<BusinessOperationEntity>>()

    /**
     * INIT
     */
    init {
        // Runs on every construction and reads Session.getCurrent() right away, so the session
        // must already be available when the view model is created.
        sendLastLoadCurve()

        CrashlyticsUtils.log("EDFMainViewModel init")

        // Both sources call the same recompute, so a change to either input re-evaluates
        // visibility. A MediatorLiveData observes its sources only while it has an active observer
        // itself.
        consentPopupVisibleLiveData.addSource(consentPopupStateLiveData) {
            updateConsentPopupVisibility()
        }
        consentPopupVisibleLiveData.addSource(consentAcceptedLiveData) {
            updateConsentPopupVisibility()
        }
    }

    /**
     * Only explicit disconnection deletes the remember-me choice. AUTHENTICATION_REQUIRED also
     * disconnects with isExplicit = true but keeps that choice. Any other event is ignored and
     * posts nothing. The event is posted from the completion lambda, so observers see it only
     * after DisconnectUserUseCase has finished.
     */
    override fun doDisconnection(authEvent: AuthenticationEvent) {
        Timber.i("doDisconnection $authEvent")
        when (authEvent) {
            AuthenticationEvent.EXPLICIT_DISCONNECTION -> {
                DisconnectUserUseCase().execute(isExplicit = true, isAction = true) {
                    DeleteRememberMeChoiceUseCase().execute()
                    authEventLiveData.postValue(authEvent)
                }
            }
            AuthenticationEvent.IMPLICIT_DISCONNECTION,
            AuthenticationEvent.SESSION_EXPIRED -> {
                DisconnectUserUseCase().execute(isExplicit = false, isAction = true) {
                    authEventLiveData.postValue(authEvent)
                }
            }
            AuthenticationEvent.AUTHENTICATION_REQUIRED -> {
                DisconnectUserUseCase().execute(isExplicit = true, isAction = true) {
                    authEventLiveData.postValue(authEvent)
                }
            }
            else -> {
            }
        }
    }

    override fun getConsentPopupValidateButtonTag(consentMainPopupViewState: ConsentMainPopupViewState): Int? {
        // Delegates to a newly created tag use case each time; nothing is cached.
        return GetConsentPopupValidateButtonTagFromConsentMainPopupViewStateUseCase().execute(consentMainPopupViewState)
    }

    /**
     * If the agreement, its business partner id or its own id is missing, nothing is subscribed
     * and the callback is never invoked. Token expiry maps to onFinished. Other errors call
     * onError with true only for ConnectionUnavailableException.
     */
    override fun requestLinky(agreement: TradeAgreement?, callback: GetDeploiementLinkyCallback) {
        val bpId = agreement?.tradeAgreementEntity?.bp?.id
        val agId = agreement?.tradeAgreementEntity?.id
        if (agId != null && bpId != null) {
            val disposable = GetLinkyDataUseCase().execute(bpId, agId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(Consumer<LinkyEntity> { linkyEntity ->
                    callback.onSuccess(linkyEntity)
                })
                .doOnError(Consumer<Throwable> { throwable ->
                    if (throwable is AccessTokenExpiredException) {
                        callback.onFinished()
                    } else {
                        callback.onError(throwable is ConnectionUnavailableException)
                    }
                })
            // The disposable is handed to the base class helper with a label. The callbacks run
            // from the doOn hooks, which fire on the main thread because of observeOn.
            this.subscribeSingle(disposable, "GetLinkyDataUseCase")
        }
    }

    /**
     * The wording depends on the stored remember-me state, which is read anew on every call.
     */
    fun getDisconnectionDialogWording(): DisconnectionDialogWording {
        val rememberMeState = GetRememberMeChoiceUseCase().execute()
        return GetDisconnectionDialogWordingUseCase().execute(rememberMeState)
    }

    override fun getRatingPopupState(): LiveData<Boolean> {
        return ratingPopupLiveData
    }

    /**
     * There is no observeOn here, so the result is delivered with postValue from the io thread. An
     * error adds no handler of its own and leaves the LiveData unchanged.
     */
    override fun checkOnBoardingProfile(agreement: TradeAgreement?) {
        val disposable = ShouldShowOnBoardingProfileUseCase().execute(agreement?.tradeAgreementEntity)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(Consumer<Boolean> { isNeeded ->
                onBoardingProfileLiveData.postValue(isNeeded)
            })
        this.subscribeSingle(disposable, "ShouldShowOnBoardingProfileUseCase")
    }

    /**
     * The completable starts without any callback, so the caller gets no signal when it completes.
     */
    override fun resetHomePagePref(agreement: TradeAgreement?) {
        val completable = ResetHomePagePrefIfNeededUseCase().execute(agreement)
            .subscribeOn(Schedulers.io())
        this.subscribeCompletable(completable, "ResetHomePagePrefUseCase")
    }

    /**
     * A null agreement ends at once with onFinished, without any request. Token expiry also maps
     * to onFinished. Other errors pass true only for ConnectionUnavailableException, plus null as
     * the second argument.
     */
    override fun requestPaymentsHistory(agreement: TradeAgreement?, callback: PaymentHistoryCallback) {
        if (agreement != null) {
            val disposable = GetPaymentsHistoryUseCase().execute(agreement, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(Consumer<List<PaymentHistoryEntity>> { entityList ->
                    callback.onSuccess(entityList)
                })
                .doOnError(Consumer<Throwable> { throwable ->
                    if (throwable is AccessTokenExpiredException) {
                        callback.onFinished()
                    } else {
                        callback.onError(throwable is ConnectionUnavailableException, null)
                    }
                })
            this.subscribeSingle(disposable, "GetPaymentsHistoryUseCase")
        } else {
            callback.onFinished()
        }
    }

    /**
     * The url is mapped to a DeepLinkObject and published synchronously through setValue, so
     * observers receive it at once on the main thread.
     */
    override fun handleDeepLink(url: EDFRedirectionUrl) {
        val deepLink = url.let {
            GetDeeplinkObjectIdUseCase().mapToDeepLinkObject(it)
        }
        deepLinkLiveData.setValue(deepLink)
    }

    fun getAskForCredentialState(): AskForCredentialState {
        return MustAskForCredentialUseCase().execute()
    }

    /**
     * Both conditions must hold. Accepted true with a null state gives false. Accepted true with a
     * loaded state gives true. Accepted false or unset gives false whatever the state.
     */
    private fun updateConsentPopupVisibility() {
        val newState = consentAcceptedLiveData.value == true
                && consentPopupStateLiveData.value != null
        consentPopupVisibleLiveData.postValue(newState)
    }

    override fun getRememberMeState(): RememberMeState {
        return GetRememberMeChoiceUseCase().execute()
    }

    fun getBusinessOperationsLiveData(): MutableLiveData<List<BusinessOperationEntity>> {
        return businessOperationsLiveData
    }

    /**
     * Because of the guard, the sequence false, true, false leaves the value at true. It uses
     * setValue, so it must be called on the main thread.
     */
    override fun setConsentAccepted(accepted: Boolean) {
        if (consentAcceptedLiveData.value != true) {
            consentAcceptedLiveData.setValue(accepted)
        }
    }

    /**
     * Fire and forget: only the session read at call time is sent, and no result reaches the
     * caller.
     */
    fun sendLastLoadCurve() {
        val completable = SendLastLoadCurveUseCase()
            .execute(Session.getCurrent())
            .subscribeOn(Schedulers.io())
        this.subscribeCompletable(completable, "lastLoadCurve")
    }

    /**
     * A missing agreement or entity is reported as onSessionExpired, the same as token expiry. A
     * FunctionalException passes its errorCode. Other errors pass null. The offline flag is
     * computed at error time from IsNetworkAvailableUseCase, not from the exception type.
     */
    fun requestTelepaymentInfo(
        agreement: TradeAgreement?,
        callback: EDFFragmentActivityPrivate.TelepaymentInfoCallback
    ) {
        agreement?.tradeAgreementEntity?.let { entity ->
            val disposable = GetTelePaymentInfoUseCase().execute(entity, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(Consumer<TelepaymentInfoEntity> { entity ->
                    callback.onSuccess(entity)
                })
                .doOnError(Consumer<Throwable> { exception ->
                    when (exception) {
                        is AccessTokenExpiredException -> {
                            callback.onSessionExpired()
                        }
                        is FunctionalException -> {
                            callback.onError(
                                !IsNetworkAvailableUseCase().execute(),
                                exception.errorCode
                            )
                        }
                        else -> {
                            callback.onError(!IsNetworkAvailableUseCase().execute(), null)
                        }
                    }
                })
            this.subscribeSingle(disposable, "GetTelepaymentInfoUseCase")
        } ?: run {
            callback.onSessionExpired()
        }
    }

    override fun getAuthEventLiveData(): LiveData<AuthenticationEvent> = authEventLiveData

    override fun getEditConsentSource() = editConsentSource

    /**
     * The source is an Observable, so onSuccess may fire once for each emitted list. The offline
     * flag is true for ConnectionUnavailableException. Otherwise it is the inverse of the current
     * network availability.
     */
    override fun requestConsents(
        agreement: TradeAgreement?,
        callback: VisualiserConsentementCallback
    ) {
        val disposable = GetConsentUseCase().getConsents(agreement?.tradeAgreementEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer<List<ConsentEntity>> { consentEntityList ->
                callback.onSuccess(consentEntityList)
            })
            .doOnError(Consumer<Throwable> { exception ->
                if (exception is AccessTokenExpiredException) {
                    callback.onFinished()
                } else {
                    callback.onError(
                        if (exception is ConnectionUnavailableException) true else !IsNetworkAvailableUseCase().execute()
                    )
                }
            })
        this.subscribeObservable(disposable, "GetConsolineUseCase")
    }

    override fun saveOnBoardingProfileShown() {
        val completable = SaveOnBoardingProfileShownUseCase().execute()
            .subscribeOn(Schedulers.io())
        this.subscribeCompletable(completable, "SaveOnBoardingProfileUseCase")
    }

    /**
     * A synchronous call on the injected use case, made on the caller's thread.
     */
    override fun isProfileValidated(tradeAgreementId: String): Boolean {
        return isProfileValidatedUseCase.isProfileValidated(tradeAgreementId)
    }

    override fun getConsentPopupVisibility(): LiveData<Boolean> {
        return consentPopupVisibleLiveData
    }

    /**
     * Runs on io and reports nothing back; the label identifies it in the subscribe helper.
     */
    override fun clearProfile() {
        val completable = clearProfileUseCase.execute().subscribeOn(Schedulers.io())
        subscribeCompletable(completable, "ClearProfile")
    }

    /**
     * A null agreement or entity calls onFinished without a request. Otherwise bills are loaded,
     * sorted by issue date and converted, then payment info is fetched before the bills are
     * delivered.
     */
    override fun requestBills(agreement: TradeAgreement?, callback: BillsCallback) {
        agreement?.tradeAgreementEntity?.let { entity ->
            val disposable = GetBillsUseCase()
                .execute(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Function<List<BillEntity>, List<Bill>> { unsortedBillEntityList ->
                    if (unsortedBillEntityList.isNotEmpty()) {
                        // Sorting and conversion run only for a non-empty list. An empty input
                        // goes straight to an empty bill list.
                        val sortedBillEntityList =
                            SortBillsByIssuedDateUseCase().execute(unsortedBillEntityList)

                        BillEntity.transformToBills(sortedBillEntityList)
                    } else emptyList()

                })

                .flatMap(Function<List<Bill>, SingleSource<List<Bill>>> { billsList ->
                    GetPaymentInfoUseCase()
                        .execute(entity, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(Function<PaymentInfoEntity, SingleSource<List<Bill>>> { Single.just(billsList) })
                })

                .doOnSuccess(Consumer<List<Bill>> { billsList ->
                    callback.onSuccess(billsList)
                })
                .doOnError(Consumer<Throwable> { throwable ->
                    if (throwable is AccessTokenExpiredException) {
                        callback.onFinished()
                    } else {
                        // Unlike the other requests, the offline flag here depends only on current
                        // network availability and never on the exception type.
                        callback.onError(!IsNetworkAvailableUseCase().execute())
                    }
                })

            subscribeSingle(disposable, "GetBillsUseCase")
        } ?: run {
            callback.onFinished()
        }
    }

    /**
     * There is no observeOn, so postValue is used. On success the list is published. On error an
     * empty list is published and the error is logged at debug level.
     */
    override fun getBusinessOperations() {
        val disposable = getBusinessOperationsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(Consumer<List<BusinessOperationEntity>> { list ->
                businessOperationsLiveData.postValue(list)
            })
            .doOnError(Consumer<Throwable> {
                businessOperationsLiveData.postValue(emptyList())
                Timber.d(it)
            })

        this.subscribeSingle(disposable, "GetCommercialOperationsUseCase")
    }

    override fun setEditConsentSource(source: AbstractEditConsentFragment.EditConsentSource) {
        editConsentSource = source
    }

    override fun getDeepLinkObject(): LiveData<DeepLinkObject> {
        return deepLinkLiveData
    }

    /** The trade agreement of the first-level screen that created this view model. */
    private var tradeAgreement: TradeAgreement? = null

    /**
     * Stores the agreement in a private field. The other methods take the agreement as a parameter
     * instead.
     */
    override fun setTradeAgreement(agreement: TradeAgreement?) {
        tradeAgreement = agreement
    }

    /**
     * Each profile emitted by the Observable reaches onGetProfileSuccess on the main thread. Token
     * expiry is routed to onGetProfileSessionExpired, and every other error to onGetProfileError.
     */
    override fun requestEdeliaProfile(callback: IGetProfileEdeliaCallback) {
        this.subscribeObservable(getProfileSimpleUseCase.execute().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer<ProfileEntity> { edeliaProfile ->
                callback.onGetProfileSuccess(edeliaProfile)
            })
            .doOnError(Consumer<Throwable> { throwable ->
                if (throwable is AccessTokenExpiredException) {
                    callback.onGetProfileSessionExpired()
                } else {
                    callback.onGetProfileError()
                }
            }), "GetProfilesSimple")
    }

    /**
     * Reads the current value directly, not through observation. It is null until a consent popup
     * state has been loaded.
     */
    override fun getConsentPopupState(): ConsentMainPopupViewState? {
        return consentPopupStateLiveData.value
    }

    /**
     * The counter is incremented first. Single.defer builds the "should show" check only after
     * that completion, so the check sees the updated count. The first result is always posted,
     * because the LiveData starts as null and differs from any Boolean.
     */
    override fun requestAppRatingPopup() {
        val disposable = IncrementAppRatingViewCounterUseCase().execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Single.defer { NeedToShowAppRatingPopupUseCase().execute() })
            .doOnSuccess(Consumer { show ->
                if (show != ratingPopupLiveData.value) {
                    // The guard skips the post when the answer repeats. For example, two true
                    // results in a row post only once.
                    ratingPopupLiveData.postValue(show)
                }
            })
        this.subscribeSingle(disposable, "IncrementAppRatingViewCounterUseCase")
    }

    override fun getOnBoardingProfileVisibility(): LiveData<Boolean> {
        return onBoardingProfileLiveData
    }

    override fun getAppVersionString(): String {
        return GetAppVersionStringMenuUseCase().execute()
    }

    override fun getConsentPopupCancelButtonTag(consentPopupType: ConsentPopupFilterType): Int? {
        return GetConsentPopupCancelButtonTagClickUseCase().execute(consentPopupType)
    }

    /**
     * Reads editConsentSource at call time. Posting the state triggers the mediator, which
     * re-evaluates popup visibility together with the accepted flag.
     */
    override fun requestConsentPopupViewState(agreement: TradeAgreement?) {
        val disposable = getConsentPopupViewStateUseCase.execute(agreement, editConsentSource)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(Consumer { viewState ->
                consentPopupStateLiveData.postValue(viewState)
            })
        this.subscribeSingle(disposable, "GetConsentPopupViewStateUseCase")
    }

    /**
     * Delegates to a tag use case created on each call. It returns null when that use case gives
     * no tag.
     */
    override fun getConsentPopupPageTag(consentMainPopupViewState: ConsentMainPopupViewState): Int? {
        return GetConsentPopupPageTagFromConsentMainPopupViewStateUseCase().execute(consentMainPopupViewState)
    }
}
