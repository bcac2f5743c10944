package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.usecase.authentication.SaveAccessTokenDataUseCase
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.AuthenticationCallbackV2
import com.zalvonex.edfetmoi.domain.usecase.session.DetermineDefaultTradeAgreementUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetTradeAgreementListUseCase
import com.zalvonex.edfetmoi.common.batch.BatchUtils
import com.zalvonex.edfetmoi.common.tagging.CrashlyticsUtils
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.common.tagging.DynatraceRespStatus
import com.zalvonex.edfetmoi.common.tagging.DynatraceUtils
import com.zalvonex.edfetmoi.common.tagging.TagKeyName
import com.zalvonex.edfetmoi.common.tagging.TagName
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.data.enums.TokenType
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationError
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationRedirectionState
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationState
import com.zalvonex.edfetmoi.domain.data.authentication.AuthorizationExceptionMessageHandlerUseCase
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.usecase.abtest.NeedActivateAbTestUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.CheckIfAppRatingCountersMustBeResetUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.DeleteAuthenticationTokensUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.ExtractUserDataFromIdTokenUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.GenerateRandomStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.GetAuthenticationSuccessTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsNeedHelpUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.RefreshTokensUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.SaveUserPreferenceStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetAuthEndPointUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetRedirectUriUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetTokenEndPointUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.credential.SetExplicitAuthFlagUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.EncryptAndSaveStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.register.GetAdditionalParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.DeleteRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.HasEnrolledFingerprintUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.SaveRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookieItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAudienceMeasurementCookieCheckedUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.EncryptStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.TriggerSatisfactionSurveyIfNecessaryUseCase
import com.zalvonex.edfetmoi.domain.usecase.firebase.DisableFirebaseUseCase
import com.zalvonex.edfetmoi.domain.usecase.firebase.EnableFirebaseUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.GetResetPasswordUrlUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import net.openid.appauth.browser.BrowserSelector
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config
import timber.log.Timber

/**
 * The sign-in screen's view model (shared with its activity): builds the AppAuth request to the
 * sign-in page, takes the token answer (tokens kept, user id noted, survey and A/B testing
 * checked), renews a remembered session with its refresh token, and keeps the remember-me choice.
 * The screen follows authenticationState; failures are posted on authenticationError and bring the
 * screen back to its buttons (NONE).
 */
class AuthenticationViewModel(
    val generateRandomStateUseCase: GenerateRandomStateUseCase,
    private val getAuthEndPointUrlUseCase: GetAuthEndPointUrlUseCase,
    private val getTokenEndPointUsecase: GetTokenEndPointUrlUseCase,
    private val getRedirectUriUrlUseCase: GetRedirectUriUrlUseCase,
    val getResetPasswordUrlUseCase: GetResetPasswordUrlUseCase,
    val checkIfAppRatingCountersMustBeResetUseCase: CheckIfAppRatingCountersMustBeResetUseCase,
    private val needActivateAbTestUseCase: NeedActivateAbTestUseCase,
    private val getCookieItemsUseCase: GetCookieItemsUseCase,
    private val isAudienceMeasurementCookieCheckedUseCase: IsAudienceMeasurementCookieCheckedUseCase,
    private val disableFirebaseUseCase: DisableFirebaseUseCase,
    private val enableFirebaseUseCase: EnableFirebaseUseCase,
    private val triggerSatisfactionSurveyIfNecessaryUseCase: TriggerSatisfactionSurveyIfNecessaryUseCase,
    private val getAdditionalParametersUseCase: GetAdditionalParametersUseCase,
    private val encryptStringUseCase: EncryptStringUseCase,
    val isNeedHelpUseCase: IsNeedHelpUseCase,
    private val deleteRememberMeChoiceUseCase: DeleteRememberMeChoiceUseCase,
    private val deleteAuthenticationTokensUseCase: DeleteAuthenticationTokensUseCase,
    val getAuthenticationSuccessTagUseCase: GetAuthenticationSuccessTagUseCase,
    private val saveAccessTokenDataUseCase: SaveAccessTokenDataUseCase,
    private val encryptAndSaveStringUseCase: EncryptAndSaveStringUseCase,
    private val refreshTokensUseCase: RefreshTokensUseCase,
    val getRememberMeChoiceUseCase: GetRememberMeChoiceUseCase,
    private val authorizationExceptionMessageHandlerUseCase: AuthorizationExceptionMessageHandlerUseCase,
    val authorizationService: AuthorizationService,
    val context: Context
) : KoinBaseViewModel() {

    val authenticationState = MutableLiveData<AuthenticationState>()
    val authenticationError = MutableLiveData<AuthenticationError?>()
    val rememberMeState = MutableLiveData<RememberMeState?>()
    val rememberMeWarningState = MutableLiveData<Boolean?>()

    /** Where to go back from the help page (sign-in page or account creation). */
    val redirectionState = MutableLiveData<AuthenticationRedirectionState>()

    /** The address that a password-reset request asks the sign-in page to change to. */
    var authUrlTarget: String? = null

    init {
        checkFirebaseCookies()
    }

    /**
     * Firebase Analytics collects only when the user accepted audience measurement.
     */
    private fun checkFirebaseCookies() {
        subscribeCompletable(
            getCookieItemsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { cookies ->
                    if (cookies.any { isAudienceMeasurementCookieCheckedUseCase.execute(it as? CookieConsent) }) {
                        Completable.fromAction { enableFirebaseUseCase.execute() }
                    } else {
                        Completable.fromAction { disableFirebaseUseCase.execute() }
                    }
                },
            "CheckFirebaseCookies"
        )
    }

    fun launchUseCase(completable: Completable, tag: String) = subscribeCompletable(completable, tag)

    // region Start

    /**
     * What the start does once the consent step is over: a remembered session is renewed (after
     * the fingerprint when the customer chose it), otherwise the sign-in page opens. A password
     * reset that the screen started (NEED_MIRE_RESET_PASSWORD) goes on instead.
     */
    fun continueAuthentication() {
        if (authenticationState.value == AuthenticationState.NEED_MIRE_RESET_PASSWORD) return
        loadAuthState()
        if (authenticationState.value == AuthenticationState.NOT_AUTHENTICATED) {
            startInitialAuthentication()
        }
    }

    /** Opens the sign-in page (the screen launches it on NEED_MIRE_AUTHENTICATION). */
    fun startInitialAuthentication() {
        authenticationState.value = AuthenticationState.NEED_MIRE_AUTHENTICATION
    }

    /**
     * The kept remember-me choice sets the start's state: AUTO renews the session with the kept
     * refresh token, SECURED asks for the fingerprint first (and is forgotten when no fingerprint
     * is enrolled any more). Without remember-me, or when it is not allowed, the kept tokens are
     * forgotten and the user signs in again.
     */
    fun loadAuthState() {
        SetExplicitAuthFlagUseCase().execute(false)
        if (IsRememberMeAllowedUseCase().execute()) {
            if (IsRememberMeEnabledUseCase().execute()) {
                when (getRememberMeChoiceUseCase.execute()) {
                    RememberMeState.AUTO -> authenticationState.value = AuthenticationState.NEED_ACCESS_TOKEN
                    RememberMeState.SECURED -> {
                        if (!HasEnrolledFingerprintUseCase().execute()) {
                            resetFingerprintState()
                        } else {
                            authenticationState.value = AuthenticationState.NEED_FINGERPRINT_ACCESS
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            } else {
                deleteAuthenticationTokensUseCase.execute {
                    authenticationState.value = AuthenticationState.NOT_AUTHENTICATED
                }
            }
        } else {
            deleteRememberMeChoiceUseCase.execute()
            deleteAuthenticationTokensUseCase.execute {
                authenticationState.value = AuthenticationState.NOT_AUTHENTICATED
            }
        }
    }

    /** The fingerprint choice without an enrolled fingerprint: the choice and the tokens go. */
    fun resetFingerprintState() {
        deleteRememberMeChoiceUseCase.execute()
        deleteAuthenticationTokensUseCase.execute {
            authenticationState.value = AuthenticationState.NOT_AUTHENTICATED
        }
    }

    // endregion

    // region Sign-in page

    /**
     * The intent that opens the sign-in page (AppAuth: custom tab or browser); null, with
     * NO_SUITABLE_BROWSER posted, when no browser can show it. Starts timing the sign-in.
     */
    fun oauth2Flow(): Intent? {
        DynatraceUtils.tagAction(TagName.AUTH_LOGIN)
        DynatraceUtils.startAuthenticationTimer()
        val serviceConfiguration = AuthorizationServiceConfiguration(
            Uri.parse(getAuthEndPointUrlUseCase.execute()),
            Uri.parse(getTokenEndPointUsecase.execute())
        )
        val requestBuilder = AuthorizationRequest.Builder(
            serviceConfiguration,
            GlobalContext.get().get<Config>().config.authClientId,
            ResponseTypeValues.CODE,
            Uri.parse(getRedirectUriUrlUseCase.execute())
        )
        // The state is a random value and the tracking id joined by a dot.
        requestBuilder.setState(
            String.format(GlobalConstants.DEFAULT_LOCALE, "%s.%s", generateRandomStateUseCase(), TrackingUtils.getTrackingId())
        )
        requestBuilder.setAdditionalParameters(getAdditionalParametersUseCase.execute(GetAdditionalParametersUseCase.SourceParameter.LOGIN))
        requestBuilder.setPrompt("login")
        return try {
            authorizationService.getAuthorizationRequestIntent(requestBuilder.build())
        } catch (e: Exception) {
            val browsers = BrowserSelector.getAllBrowsers(context.applicationContext).map { "${it.packageName} ${it.version}" }
            Timber.e(Exception("Authentication failed : NO_SUITABLE_BROWSER ; $e ; getAllBrowsers: $browsers"))
            onAuthenticationError(AuthenticationError.NO_SUITABLE_BROWSER)
            null
        }
    }

    /**
     * The sign-in page answered with an error: its message is kept for the error dialog (empty
     * when the user cancelled) and the screen goes back to its buttons.
     */
    fun handleAuthenticationError(authorizationException: AuthorizationException) {
        Timber.e(authorizationException)
        AuthenticationError.errorMessage = authorizationExceptionMessageHandlerUseCase.execute(authorizationException)
        if (AuthenticationError.errorMessage.isEmpty()) {
            authenticationState.value = AuthenticationState.NONE
        } else {
            onAuthenticationError(AuthenticationError.SERVICE_UNAVAILABLE)
        }
    }

    /**
     * Posts a failure (null is SERVICE_UNAVAILABLE) and brings the screen back to its buttons.
     */
    fun onAuthenticationError(error: AuthenticationError?) {
        authenticationError.value = error ?: AuthenticationError.SERVICE_UNAVAILABLE
        authenticationState.value = AuthenticationState.NONE
    }

    // endregion

    // region Tokens

    /**
     * The answer of the token exchange (AppAuth calls back on the main thread).
     */
    fun onTokenResponse(tokenResponse: TokenResponse?, exception: AuthorizationException?) {
        if (tokenResponse != null) {
            onTokenRetrieved(tokenResponse)
        } else {
            CrashlyticsUtils.log("onTokenRetrievalFailed")
            DynatraceUtils.stopAuthenticationTimer(DynatraceRespStatus.DYNATRACE_STATUS_KO)
            if (exception != null) {
                handleAuthenticationError(exception)
            } else {
                Timber.e(Exception("onTokenRetrievalFailed failed"))
                onAuthenticationError(null)
            }
        }
    }

    private fun onTokenRetrieved(tokenResponse: TokenResponse) {
        tagAuthenticationResponse(TagName.AUTH_ACCESS_TOKEN, DynatraceRespStatus.DYNATRACE_STATUS_OK, tokenResponse.idToken)
        val expiresIn = tokenResponse.accessTokenExpirationTime?.let { (it - System.currentTimeMillis()) / 1000L }
        saveAccessTokenDataUseCase.execute(tokenResponse.accessToken, expiresIn, tokenResponse.refreshToken)
        // The refresh token outlives the process only when remember-me is allowed.
        if (IsRememberMeAllowedUseCase().execute()) {
            encryptAndSaveStringUseCase.execute(TokenType.REFRESH_TOKEN.key, tokenResponse.refreshToken)
        }
        saveUserIdEcFromIdToken(tokenResponse.idToken)
        SetExplicitAuthFlagUseCase().execute(true)
        DynatraceUtils.stopAuthenticationTimer(DynatraceRespStatus.DYNATRACE_STATUS_OK)
        onSignedIn(tokenResponse.idToken)
    }

    /**
     * A remembered session: new tokens with the kept refresh token. Without one, the screen shows
     * its buttons.
     */
    fun refreshAccessToken() {
        val refreshToken = GetAndDecryptStringUseCase().execute(TokenType.REFRESH_TOKEN.key)
        if (refreshToken.isNullOrEmpty()) {
            authenticationState.value = AuthenticationState.NONE
            return
        }
        refreshTokensUseCase.execute(refreshToken, false, { idToken ->
            saveUserIdEcFromIdToken(idToken)
            SetExplicitAuthFlagUseCase().execute(false)
            onSignedIn(idToken)
        }, { error ->
            Timber.i("refreshAccessToken errorCallback")
            if (error == AuthenticationError.INVALIDATE_REFRESH_TOKEN) {
                deleteAuthenticationTokensUseCase.execute {}
            }
            onAuthenticationError(error)
        })
    }

    private fun onSignedIn(idToken: String?) {
        idToken?.let { triggerSatisfactionSurvey(it) }
        subscribeCompletable(needActivateAbTestUseCase.execute().subscribeOn(Schedulers.io()), "NeedActivateAbTestUseCase")
        synchronizeAnonymousData()
    }

    /**
     * The user is signed in: the customer's trade agreements are loaded and the session opened on
     * them (the default agreement picked), then the screen goes on to the signed-in part of the
     * app. A failure is posted (no contract, expired session, no connection, service unavailable)
     * and the screen shows its buttons again.
     */
    fun synchronizeAnonymousData() {
        subscribeSingle(
            GetTradeAgreementListUseCase().execute(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { tradeAgreementEntities ->
                    Session.create(tradeAgreementEntities, object : AuthenticationCallbackV2() {
                        override fun onResult(isConnectionError: Boolean, errorCode: String) {
                            onAuthenticationError(
                                when {
                                    isConnectionError -> AuthenticationError.CONNECTION_ERROR
                                    "122" == errorCode -> AuthenticationError.NO_CONTRACT
                                    else -> null
                                }
                            )
                        }

                        override fun onTradeAgreementsLoaded(tradeAgreements: List<TradeAgreement>) {
                            if (tradeAgreements.isNotEmpty()) {
                                DetermineDefaultTradeAgreementUseCase().execute(tradeAgreements)
                            }
                            DynatraceUtils.enterPage(TagName.PAGE_DASHBOARD)
                            authenticationState.value = AuthenticationState.AFTER_SYNCHRONIZATION_SUCCESS
                        }
                    })
                }
                .doOnError { throwable ->
                    Timber.e(throwable)
                    onAuthenticationError(
                        when (throwable) {
                            is AccessTokenExpiredException -> AuthenticationError.SESSION_EXPIRED
                            is ConnectionUnavailableException -> AuthenticationError.CONNECTION_ERROR
                            else -> AuthenticationError.SERVICE_UNAVAILABLE
                        }
                    )
                },
            "GetTradeAgreementListUseCase"
        )
    }

    /**
     * Notes the user's customer-area id from an id token (Batch user id, encrypted, and the user's
     * preferences); nothing when the token does not say.
     */
    private fun saveUserIdEcFromIdToken(idToken: String?) {
        val idEc = idToken?.let { ExtractUserDataFromIdTokenUseCase().execute(it).idEc } ?: return
        encryptStringUseCase.execute(idEc)?.let { BatchUtils.setCustomUserId(it) }
        SaveUserPreferenceStringUseCase().execute("id_ec", idEc)
    }

    private fun triggerSatisfactionSurvey(idToken: String) {
        ExtractUserDataFromIdTokenUseCase().execute(idToken).login?.let { email ->
            subscribeSingle(
                triggerSatisfactionSurveyIfNecessaryUseCase.execute(email).subscribeOn(Schedulers.io()),
                "triggerSatisfactionSurveyIfNecessaryUseCase"
            )
        }
    }

    private fun tagAuthenticationResponse(tagName: TagName, status: DynatraceRespStatus, idToken: String?) {
        val customAction = DynatraceUtils.enterAction(DynatraceAction.RESP, tagName)
        DynatraceUtils.reportValue(customAction, TagKeyName.STATUS, status.value, tagName)
        idToken?.let { ExtractUserDataFromIdTokenUseCase().execute(it) }?.let { userData ->
            userData.login?.let { DynatraceUtils.reportValue(customAction, TagKeyName.LOGIN, it, tagName) }
            userData.idEc?.let { DynatraceUtils.reportValue(customAction, TagKeyName.ID_EC, it, tagName) }
        }
        DynatraceUtils.leaveAction(customAction)
    }

    // endregion

    // region Remember-me and consent

    /**
     * Keeps the user's remember-me choice. Choosing the fingerprint without one enrolled keeps it
     * and raises the warning.
     */
    fun handleRememberMeStateChange(state: RememberMeState) {
        if (state == RememberMeState.NO_CHOICE) {
            deleteRememberMeChoiceUseCase.execute()
        } else {
            SaveRememberMeChoiceUseCase().saveRememberMeChoice(state)
        }
        if (state == RememberMeState.SECURED && !HasEnrolledFingerprintUseCase().execute()) {
            rememberMeWarningState.value = true
        }
    }

    fun handleRememberMeWarningState(isRememberMeNotNow: Boolean?) {
        rememberMeWarningState.value = isRememberMeNotNow
    }

    /**
     * Back from the consent choices (after a sign-out or the options screen): the screen shows
     * its buttons, and signing in starts from them.
     */
    fun showCmpPopup() {
        authenticationState.value = AuthenticationState.NONE
    }

    /**
     * A first sign-in on this device: the account's offer is read from the customer data that the
     * signed-in part loads; nothing is kept for it here.
     */
    fun getAccountOfferFromBdd() {
        Timber.i("getAccountOfferFromBdd: first sign-in on this device")
    }

    override fun onCleared() {
        super.onCleared()
        authorizationService.dispose()
    }

    // endregion
}
