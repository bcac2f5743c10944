/*
 * Holds the main screen's shared state as LiveData and fills it from use cases: menu items,
 * timeline redirection, business operations, app-rating and consent popup flags, redirection URLs
 * and disconnection events. Most loads run a use case on the io scheduler, switch to the main
 * thread and write the result in doOnSuccess, then hand the chain to subscribeSingle or
 * subscribeCompletable with a tag. Construction starts the menu load and the last load curve
 * upload, and consumes a pending deeplink. Consent popup visibility comes from two other LiveData
 * through a MediatorLiveData, and the lateinit use cases must be assigned before the methods that
 * use them run.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import com.zalvonex.edfetmoi.base.subscribeCompletable
import com.zalvonex.edfetmoi.base.subscribeSingle
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.batch.android.Batch
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.navigation.TimelineRedirection
import com.zalvonex.edfetmoi.domain.usecase.apprating.IncrementAppRatingViewCounterUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.ClearAuthenticationPreferenceUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.DisconnectUserUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.ejp.UpdateContractAttributesForBatchUseCase
import com.zalvonex.edfetmoi.domain.usecase.deeplink.ClearDeeplinkUseCase
import com.zalvonex.edfetmoi.domain.usecase.deeplink.GetDeeplinkUseCase
import com.zalvonex.edfetmoi.domain.usecase.interstitial.GetBusinessOperationsUseCase
import com.zalvonex.edfetmoi.domain.usecase.menu.GetMenuItemListUseCase
import com.zalvonex.edfetmoi.domain.usecase.navigation.GetTimelineRedirectionUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.ClearProfileUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.SendLastLoadCurveUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsZenFlexContractUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import timber.log.Timber

class EDFMainActivityViewModel(application: Application) : KtpBaseViewModel(application), IEDFMainContract.ViewModel, KoinComponent {

    /**
     * The by inject() properties below resolve from the globally started Koin container, so Koin
     * must be running before this view model is created; init already resolves some of them.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * These are assigned from outside after construction; reading one before assignment throws
     * UninitializedPropertyAccessException, and init reads none of them.
     */
    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase
    lateinit var updateContractAttributesForBatchUseCase: UpdateContractAttributesForBatchUseCase
    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase
    lateinit var clearAuthenticationPreferenceUseCase: ClearAuthenticationPreferenceUseCase
    lateinit var clearProfileUseCase: ClearProfileUseCase
    lateinit var getBusinessOperationsUseCase: GetBusinessOperationsUseCase
    override val disconnectionEvent = MutableLiveData<AuthenticationEvent>()
    override val redirectionUrl = MutableLiveData<EDFRedirectionUrl>()

    override val appRatingPopup = MutableLiveData<Boolean>()
    override val consentPopupVisible = MediatorLiveData<Boolean>() // general consent popup visible
    val consentMainPopupViewState = MutableLiveData<ConsentMainPopupViewState>() // consent popup view state
    var editConsentPopupSource: AbstractEditConsentFragment.EditConsentSource = AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_AFTER_CONNEXION // edit consent source popup dispatching @see: AbstractEditConsentFragment.EditConsentSource
    val consentPopupEnabled =
        MutableLiveData<Boolean>() // general consent popup enabling: the popup is only visible once enabled through enableConsentPopup()

    /**
     * Set to the loaded list by BusinessOperationsObserver on success, and to an empty list by
     * BusinessOperationsErrorHandler on failure.
     */
    val businessOperationsLiveData = MutableLiveData<List<Any?>>()

    override val menuItems = MutableLiveData<List<Any>>()
    val timelineRedirectionLiveData = MutableLiveData<TimelineRedirection>()

    /**
     * Each injected use case is resolved lazily on first access, not when the view model is
     * constructed.
     */
    private val deeplinkUseCase: GetDeeplinkUseCase by inject()
    private val clearDeeplinkUseCase: ClearDeeplinkUseCase by inject()
    private val disconnectUserUseCase: DisconnectUserUseCase by inject()
    private val menuItemListUseCase: GetMenuItemListUseCase by inject()
    private val consentPopupViewStateUseCase: GetConsentPopupViewStateUseCase by inject()
    private val timelineRedirectionUseCase: GetTimelineRedirectionUseCase by inject()
    private val isZenFlexContractUseCase: IsZenFlexContractUseCase by inject()

    /**
     * Runs after the property initializers declared above it and before those below
     * (telefactEventsLiveData), so everything it uses must stay declared above it.
     */
    init {
        processMenuItems()
        // Uploads the last load curve for the default trade agreement in the background each time
        // the view model is created.
        subscribeCompletable(SendLastLoadCurveUseCase().execute(Session.getDefaultTradeAgreement()).subscribeOn(Schedulers.io()), "lastLoadCurve")

        LogUtils.logDebug("EDFMainViewModel init")
        // Pending deeplink consumption, DEFIS_UTILES deeplinks are left pending
        deeplinkUseCase.deeplinkRepository.getDeeplink()?.let { deeplinkUrl ->
            if (deeplinkUrl != EDFRedirectionUrl.DEFIS_UTILES) {
                // A ZENFLEX link without a zenflex contract is dropped silently by
                // postRedirectionUrl, yet it is still cleared on the next line, so it is not tried
                // again.
                postRedirectionUrl(deeplinkUrl, Session.getDefaultTradeAgreement()?.tradeAgreementEntity)
                clearDeeplinkUseCase.deeplinkRepository.clear()
            }
        }

        // Both sources recompute the flag on every change, but MediatorLiveData only listens while
        // it has an active observer. Example: enabled true with a null view state gives false, and
        // once a state such as Error arrives it becomes true.
        consentPopupVisible.addSource(consentMainPopupViewState) { updateConsentPopupVisibility(this) }
        consentPopupVisible.addSource(consentPopupEnabled) { updateConsentPopupVisibility(this) }
    }

    override fun requestAppRatingPopup() {
        // The increment runs on io and delivers on the main thread, so the doOnSuccess below may
        // use setValue, which must run on the main thread.
        val incrementSingle = IncrementAppRatingViewCounterUseCase().execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Deferred so that the visibility single is built only at subscription, after the
        // increment; it emits true on each subscription.
        val getIsAppRatingPopupVisibleSingle = Single.defer {
            Single.just(true)
        }

        // the visibility is only read once the counter has been incremented
        val doOnSuccessSingle = incrementSingle.andThen(getIsAppRatingPopupVisibleSingle)
            .doOnSuccess { isVisible ->
                if (isVisible != appRatingPopup.value) {
                    // The write happens only on change, because setValue notifies observers even
                    // for an equal value.
                    appRatingPopup.value = isVisible
                }
            }

        subscribeSingle(doOnSuccessSingle, "IncrementAppRatingViewCounterUseCase")
    }

    /**
     * The dashboard refreshed the helpful challenges: the menu, whose helpful-challenges entry
     * depends on them, is built again.
     */
    fun updateHelpfulChallenges() = processMenuItems()

    /** The newsfeed was opened from the menu: it counts as a view for the app-rating popup. */
    fun onNewsFeedDisplayed() = requestAppRatingPopup()


    /**
     * Once the flag reads true, later calls do nothing; postValue delivers the change on the main
     * thread, where the mediator recomputes visibility.
     */
    override fun enableConsentPopup() {
        if (consentPopupEnabled.value != true) {
            consentPopupEnabled.postValue(true)
        }
    }


    /**
     * Each event disconnects the user and sets disconnectionEvent only in the completion callback,
     * after the use case finishes. forgetPassword is true for explicit disconnection and required
     * authentication, and false for implicit disconnection and session expiry.
     */
    override fun doDisconnection(event: AuthenticationEvent) {
        Timber.i("doDisconnection $event")
        when (event) {
            AuthenticationEvent.EXPLICIT_DISCONNECTION -> {
                disconnectUserUseCase.execute(forgetPassword = true) {
                    // Only an explicit disconnection also clears the stored authentication
                    // preferences and resets the Batch user's identifier and attributes; this
                    // needs the lateinit clearAuthenticationPreferenceUseCase.
                    clearAuthenticationPreferenceUseCase.authenticationPreferenceDataStore.clearAll()
                    Batch.User.editor().setIdentifier(null).clearAttributes().save()
                    disconnectionEvent.value = event
                }
            }

            AuthenticationEvent.AUTHENTICATION_REQUIRED -> {
                disconnectUserUseCase.execute(forgetPassword = true) {
                    disconnectionEvent.value = event
                }
            }

            AuthenticationEvent.IMPLICIT_DISCONNECTION -> {
                disconnectUserUseCase.execute(forgetPassword = false) {
                    disconnectionEvent.value = event
                }
            }

            AuthenticationEvent.SESSION_EXPIRED -> {
                disconnectUserUseCase.execute(forgetPassword = false) {
                    disconnectionEvent.value = event
                }
            }
        }
    }

    /**
     * Needs getBusinessOperationsUseCase to be assigned first. Success writes the list through
     * BusinessOperationsObserver, and an error writes an empty list and logs through
     * BusinessOperationsErrorHandler, both on the main thread.
     */
    override fun getBusinessOperations() {
        val observable = getBusinessOperationsUseCase
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(BusinessOperationsObserver(this))
            .doOnError(BusinessOperationsErrorHandler(this))

        subscribeSingle(observable, "BusinessOperations")
    }

    /**
     * The redirection reaches timelineRedirectionLiveData on the main thread; an error leaves the
     * previous value in place.
     */
    override fun getTimelineRedirection() {
        subscribeSingle(
            timelineRedirectionUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { value ->
                    timelineRedirectionLiveData.value = value
                },
            "GetTimelineRedirectionUseCase"
        )
    }


    /**
     * Only ZENFLEX is filtered: with no agreement, or one that isZenFlexContractUseCase rejects,
     * the call returns without posting. Every other url is posted as it is. postValue lets callers
     * on any thread use this method, and delivery happens on the main thread.
     */
    fun postRedirectionUrl(
        url: EDFRedirectionUrl,
        tradeAgreementEntity: TradeAgreementEntity?
    ) {
        // special case: a zenflex redirection needs a zenflex contract
        if (url == EDFRedirectionUrl.ZENFLEX) {
            if (tradeAgreementEntity == null || !isZenFlexContractUseCase.execute(tradeAgreementEntity)) {
                return
            }
        }
        redirectionUrl.postValue(url)
    }

    /**
     * A screen of the shell (a profile popup) sends the user to [url]'s destination, as a link that
     * opened the app does ([postRedirectionUrl]).
     */
    override fun handleDeepLink(url: EDFRedirectionUrl) =
        postRedirectionUrl(url, Session.getDefaultTradeAgreement()?.tradeAgreementEntity)

    /**
     * Delegates to the lateinit isProfileValidatedUseCase, which must be assigned first;
     * isTradeAgreementBlocked returns this same result.
     */
    override fun isProfileValidated(tradeAgreementId: String): Boolean {
        return isProfileValidatedUseCase.isProfileValidated(tradeAgreementId)
    }

    /**
     * Whether the agreement's similar-homes comparison is blocked: its profile is already
     * validated, so completing the profile cannot bring the missing data.
     */
    fun isTradeAgreementBlocked(tradeAgreementId: String): Boolean = isProfileValidated(tradeAgreementId)

    /**
     * Every instance equals every other and all share one hash code, so instances are
     * interchangeable in comparisons and hashed collections.
     */
    class BackToTelefactEvent {
        val event = true // always true
        override fun equals(other: Any?): Boolean {
            return other is BackToTelefactEvent
        }

        override fun hashCode(): Int {
            return event.hashCode()
        }

        override fun toString(): String {
            return "BackToTelefactEvent(event=$event)"
        }
    }

    private val telefactEventsLiveData = MutableLiveData<BackToTelefactEvent>()
    /**
     * Callers get a read-only view, and only this class can write telefactEventsLiveData.
     */
    override val telefactEvents: LiveData<BackToTelefactEvent> = telefactEventsLiveData

    /**
     * Called from init and from updateHelpfulChallenges; each call subscribes to a fresh menu load
     * and replaces menuItems with its result on the main thread.
     */
    fun processMenuItems() {
        subscribeSingle(
            menuItemListUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    menuItems.value = it
                },
            "GetMenuItemListUseCase"
        )
    }

    companion object {

        /**
         * The popup is visible only when consentPopupEnabled holds true and a consent view state
         * exists; a false or unset flag, or a null state, hides it. It writes with setValue, so it
         * must run on the main thread, as the mediator's source callbacks do.
         */
        fun updateConsentPopupVisibility(model: EDFMainActivityViewModel) {
            model.consentPopupVisible.value = model.consentPopupEnabled.value == true && model.consentMainPopupViewState.value != null
        }
    }
}
