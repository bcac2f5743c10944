/*
 * Drives the OpenID Connect sign-in for the app's authentication screens through AppAuth: it
 * builds the browser authorization intent, reads the redirect result, exchanges the code for
 * tokens, then opens a user session from the trade agreement list. Control moves forward only
 * through the two LiveData fields. Screens observe authenticationState to learn the next step and
 * authenticationError to learn what failed. The usual order is createIntent, then
 * handleAuthenticationResponse, then exchangeAuthorizationCode, onTokenRetrieved, getSSOToken and
 * createUserSession. A stored refresh token lets refreshAccessToken join the same path at
 * getSSOToken. Remember-me settings decide at start-up whether stored tokens are reused or
 * deleted, and Dynatrace tagging calls are spread along the way.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.app.Application
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.acoustic.mobile.push.sdk.api.MceSdk

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfdata.usecase.authentication.SaveAccessTokenDataUseCase
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.batch.BatchUtils
import com.zalvonex.edfetmoi.common.tagging.CrashlyticsUtils
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.common.tagging.DynatraceRespStatus
import com.zalvonex.edfetmoi.common.tagging.DynatraceUtils
import com.zalvonex.edfetmoi.common.tagging.TagKeyName
import com.zalvonex.edfetmoi.common.tagging.TagName
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.enums.TokenType
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.AuthenticationCallbackV2
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationError
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationState
import com.zalvonex.edfetmoi.domain.data.authentication.PostAuthenticationMessage
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.usecase.abtest.NeedActivateAbTestUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.CheckIfAppRatingCountersMustBeResetUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.DeleteAuthenticationTokensUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.ExtractUserDataFromIdTokenUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.GenerateRandomStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.GetAuthenticationSuccessTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsAuthAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsNeedHelpUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.PostJetonPushUseCase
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
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookieItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAudienceMeasurementCookieCheckedUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.EncryptStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetPostAuthenticationMessageUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.TriggerSatisfactionSurveyIfNecessaryUseCase
import com.zalvonex.edfetmoi.domain.usecase.contentsquare.ActivateIfNeededContentSquareUseCase
import com.zalvonex.edfetmoi.domain.usecase.contentsquare.DisableContentSquareUseCase
import com.zalvonex.edfetmoi.domain.usecase.contentsquare.EnableContentSquareUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.DetermineDefaultTradeAgreementUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetTradeAgreementListUseCase
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.TokenResponse
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserSelector

import timber.log.Timber

abstract class BaseAuthenticationViewModel(application: Application) : KtpBaseViewModel(application), IAuthenticationContract.ViewModel {

    @Inject
    lateinit var getCookieItemsUseCase: GetCookieItemsUseCase

    @Inject
    lateinit var isAudienceMeasurementCookieCheckedUseCase: IsAudienceMeasurementCookieCheckedUseCase
    @Inject
    lateinit var enableContentSquareUseCase: EnableContentSquareUseCase
    @Inject
    lateinit var disableContentSquareUseCase: DisableContentSquareUseCase
    @Inject
    lateinit var triggerSatisfactionSurveyIfNecessaryUseCase: TriggerSatisfactionSurveyIfNecessaryUseCase

    @Inject
    lateinit var isNeedHelpActiveUseCase: IsNeedHelpUseCase
    @Inject
    lateinit var getAuthenticationSuccessTagUseCase: GetAuthenticationSuccessTagUseCase
    @Inject
    lateinit var activateIfNeededContentSquareUseCase: ActivateIfNeededContentSquareUseCase
    @Inject
    lateinit var checkIfAppRatingCountersMustBeResetUseCase: CheckIfAppRatingCountersMustBeResetUseCase
    @Inject
    lateinit var getAuthEndPointUrlUseCase: GetAuthEndPointUrlUseCase
    @Inject
    lateinit var getTokenEndPointUrlUseCase: GetTokenEndPointUrlUseCase
    @Inject
    lateinit var getRedirectUriUrlUseCase: GetRedirectUriUrlUseCase
    @Inject
    lateinit var getAdditionalParametersUseCase: GetAdditionalParametersUseCase
    @Inject
    lateinit var encryptStringUseCase: EncryptStringUseCase
    @Inject
    lateinit var generateRandomStateUseCase: GenerateRandomStateUseCase
    @Inject
    lateinit var needActivateAbTestUseCase: NeedActivateAbTestUseCase
    @Inject
    lateinit var deleteRememberMeChoiceUseCase: DeleteRememberMeChoiceUseCase
    @Inject
    lateinit var deleteAuthenticationTokensUseCase: DeleteAuthenticationTokensUseCase

    /**
     * Lazy, so the AppAuth service is built on first use, either by createIntent or by the token
     * exchange. The same instance is disposed in onCleared.
     */
    val service by lazy {
        AuthorizationService(getApplication<Application>())
    }

    /**
     * Each value names the next step the view must take, such as NEED_ACCESS_TOKEN,
     * NEED_MIRE_AUTHENTICATION, NEED_FINGERPRINT_ACCESS, AUTHENTICATED or NOT_AUTHENTICATED.
     */
    val authenticationState = MutableLiveData<AuthenticationState>()
    /**
     * Written only by postErrorMessage, so a null error is always replaced by SERVICE_UNAVAILABLE
     * before the view sees it.
     */
    val authenticationError = MutableLiveData<AuthenticationError>()

    /**
     * Get the state of the view model which allows the view layer
     * to know how to react.
     * @return state of the view model
     */
    override fun observeState(): LiveData<AuthenticationState> {
        return authenticationState
    }

    override fun observeError(): LiveData<AuthenticationError> {
        return authenticationError
    }

    /**
     * Get the message to display after authentication. Could lead to a standard
     * authentication or a need fingerprint authentication.
     * @return the post authentication message to display.
     */
    override fun getPostAuthenticationMessage(): PostAuthenticationMessage {
        // A new use case is created on each call and the message is computed fresh. Nothing is
        // cached in the view model.
        return GetPostAuthenticationMessageUseCase().execute()
    }

    init {
        // Runs at construction, so ContentSquare is switched on or off before any authentication
        // step starts.
        checkContentSquareCookies()
    }

    override fun getStep(): Int {
        // Passes on the tagging step number from the use case without change.
        return getAuthenticationSuccessTagUseCase.execute()
    }

    override fun requestAccessToken() {
        // Only sets state, and the view decides how to obtain the token. No network call happens
        // here.
        authenticationState.value = AuthenticationState.NEED_ACCESS_TOKEN
    }

    override fun handleAuthenticationResponse(data: Intent?) {
        // get result via AuthorizationResponse#fromIntent or AuthorizationException#fromIntent
        val resp = data?.let { AuthorizationResponse.fromIntent(it) }
        // With a null intent both resp and ex stay null, so the else branch below handles it as a
        // missing code.
        val ex = data?.let { AuthorizationException.fromIntent(it) }
        when {
            // An exception wins even if a response is also present. The failure is tagged and
            // logged, then the code falls through to the shared error posting below.
            ex != null -> {
                tagAuthorizeResult(false)
                CrashlyticsUtils.logError("handleAuthenticationResponse AuthorizationException $authenticationError")
                Timber.e(ex)
            }

            // This is the only success path. It returns early so that postErrorMessage and
            // tagMireKoStatus after the when block are skipped.
            resp?.authorizationCode != null -> {
                tagAuthorizeResult(true)
                exchangeAuthorizationCode(resp)
                return
            }

            else -> {
                tagAuthorizeResult(false)
                Timber.e(Exception("handleAuthenticationResponse AuthorizationResponse or authorizationCode is null"))
            }
        }
        // Called without an argument, so the view receives SERVICE_UNAVAILABLE. tagMireKoStatus
        // then stops the authentication timer started in requestMireAuthentication with the
        // KO_MIRE status.
        postErrorMessage()
        tagMireKoStatus()
    }

    override fun requestMireAuthentication() {
        tagLoginStart()
        // The timer started here is stopped with KO either by the token exchange failure path or
        // by tagMireKoStatus.
        DynatraceUtils.startAuthenticationTimer() //Start authenticate timer launcher
        // *************************************************************
        // Start authentication process
        // *************************************************************
        val successCallback: () -> Unit = {
            authenticationState.value = AuthenticationState.NEED_MIRE_AUTHENTICATION
        }
        // Whatever error IsAuthAvailableUseCase reports is posted as is. The success callback only
        // moves the state to NEED_MIRE_AUTHENTICATION.
        val errorCallback: (AuthenticationError) -> Unit = { authError ->
            postErrorMessage(authError)
        }
        IsAuthAvailableUseCase().execute(successCallback, errorCallback)
    }

    override fun refreshAccessToken() {
        // *************************************************************
        // Retry refresh access token with stored refresh token
        // If no refresh token stored -> we return to login v1 page
        // that corresponds to NOT_AUTHENTICATED status
        // *************************************************************
        val refreshToken = GetAndDecryptStringUseCase().execute(TokenType.REFRESH_TOKEN.key)
        // No stored refresh token means a session can't be restored silently, so the view is sent
        // back to the logged-out state.
        if (refreshToken == null) {
            authenticationState.value = AuthenticationState.NOT_AUTHENTICATED
        } else {
            // Follows the same path as a fresh login after the code exchange: save the id_ec from
            // the new ID token, then build the session.
            val successCallback: (String?) -> Unit = { idToken ->
                saveUserIdEcFromIdToken(idToken)
                getSSOToken(idToken)
            }
            // A null error here still reaches the view as SERVICE_UNAVAILABLE, through
            // postErrorMessage.
            val errorCallback: (AuthenticationError?) -> Unit = { authenticationError ->
                Timber.i("refreshAccessToken errorCallback")
                postErrorMessage(authenticationError)
            }
            // The refresh token read above was stored by onTokenRetrieved, and only when
            // remember-me was allowed at that time.
            RefreshTokensUseCase().execute(refreshToken, false, successCallback, errorCallback)
        }
    }

    /**
     * Method used to save the userIdEc value retrieved from an IdToken
     */
    open fun saveUserIdEcFromIdToken(idToken: String?) {
        // A null ID token, or a token without an idEc claim, leaves both stores untouched.
        idToken?.let {
            // Parses the claims from the token string locally. No network call is shown here.
            val idTokenUserData = ExtractUserDataFromIdTokenUseCase().execute(idToken)
            idTokenUserData.idEc?.let { newIdEc ->
                storeIdEc(newIdEc)
                // The raw idEc is kept as a user preference under "id_ec". storeIdEc passes on
                // only the encrypted form.
                SaveUserPreferenceStringUseCase().execute(
                    "id_ec",
                    newIdEc
                )
            }
        }
    }

    open fun storeIdEc(idEc: String) {
        // If encryption returns null, the Batch custom user id is not set.
        encryptStringUseCase.execute(idEc)?.let {
            BatchUtils.setCustomUserId(it)
        }
    }

    override fun onCreateAccount() {
        // The work runs on the IO scheduler. The tag names the stream when it is handed to the
        // base class's track helper.
        checkIfAppRatingCountersMustBeResetUseCase.execute()
            .subscribeOn(Schedulers.io())
            .subscribeCompletable("CheckIfAppRatingCountersMustBeResetUseCase")


    }

    /**
     * Get SSO Token according to MIRE account id
     */
    open fun getSSOToken(idToken: String?) {
        Timber.i("getSSOToken")
        // Shared failure handler. Passing null makes postErrorMessage fall back to
        // SERVICE_UNAVAILABLE.
        val onFailedReceivingSSOToken: (AuthenticationError?) -> Unit = {
            Timber.i("[getSSOToken] onFailedReceivingSSOToken")
            postErrorMessage(it)
        }
        // A token response or refresh without an ID token ends here as a service error, and no
        // session is attempted.
        if (idToken == null) {
            onFailedReceivingSSOToken(null)
        } else {
            // First lambda is success, second is failure. createUserSession delivers both on the
            // main thread, which the LiveData value setter below requires.
            createUserSession({
                // Session has been created and stored
                triggerSatisfactionSurvey(idToken)
                // The survey request starts before the state changes, so the view may already be
                // moving on while the survey check runs in the background.
                authenticationState.value = AuthenticationState.AUTHENTICATED
            }, {
                Timber.e(Exception("createUserSession failed"))
                postErrorMessage(it)
            })
        }
    }

    open fun triggerSatisfactionSurvey(idToken: String) {
        // Only the login claim of the ID token is used. If it is missing, no survey check is
        // started.
        ExtractUserDataFromIdTokenUseCase()
            .execute(idToken)
            .login
            ?.let { email ->
                triggerSatisfactionSurveyIfNecessaryUseCase.execute(email)
                    .subscribeOn(Schedulers.io())
                    .subscribeSingle("triggerSatisfactionSurveyIfNecessaryUseCase")
            }
    }

    // <editor-fold desc="AppAuth API Request and Response Management ">
    /**
     * Post the given error message on the view model to be able to display
     * and manage it.
     * @param error error to post on the view model.
     */
    fun postErrorMessage(error: AuthenticationError? = null) {
        // Example: postErrorMessage(AuthenticationError.NO_CONTRACT) posts NO_CONTRACT, while
        // postErrorMessage() or postErrorMessage(null) posts SERVICE_UNAVAILABLE.
        if (error != null) {
            authenticationError.value = error
        } else {
            authenticationError.value = AuthenticationError.SERVICE_UNAVAILABLE
        }
    }

    /**
     * Perform the access token exchange query to OIDC provider authorization server.
     */
    fun exchangeAuthorizationCode(resp: AuthorizationResponse) {
        // Checked again because this method is public, although handleAuthenticationResponse
        // already tests it. Without a code no request is sent and no error is posted.
        if (resp.authorizationCode != null) {
            val clientAuthentication = ClientSecretBasic("")
            // Sends the code to the token endpoint set in initBaseConfig, using the exchange
            // request AppAuth derives from the authorization response.
            service.performTokenRequest(
                resp.createTokenExchangeRequest(),
                clientAuthentication
            ) { authorizationCode, refreshTokenException ->
                //// *************************************************************
                //// Get Token Response or Exception
                //// *************************************************************
                authorizationCode?.let { onTokenRetrieved(it) } ?: {
                    // *************************************************************
                    // Token Response is null
                    // *************************************************************
                    CrashlyticsUtils.log("onTokenRetrievalFailed")
                    // The callback parameter named authorizationCode holds the TokenResponse. When
                    // it is null, the lambda after the elvis runs: it logs the exception if one
                    // was given, or a generic one otherwise, then posts SERVICE_UNAVAILABLE and
                    // stops the timer with KO.
                    refreshTokenException?.let { Timber.e(it) }
                        ?: Timber.e(Exception("onTokenRetrievalFailed failed"))
                    Timber.i("onTokenRetrievalFailed $refreshTokenException")
                    postErrorMessage()
                    DynatraceUtils.stopAuthenticationTimer(DynatraceRespStatus.DYNATRACE_STATUS_KO)

                }.invoke()
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="AppAuth Intent Management ">
    override fun createIntent(forceLogin: Boolean): Intent? {
        // The endpoints and redirect URI come from the config use cases on every call, so the
        // intent reflects the current configuration.
        val authRequestBuilder = initBaseConfig()
        // The state joins a random value and the tracking id with a dot. For example, random "abc"
        // and tracking id "42" give "abc.42".
        val authKeyState = String.format(
            GlobalConstants.DEFAULT_LOCALE,
            "%s.%s",
            generateRandomStateUseCase.execute(),
            TrackingUtils
                .getTrackingId()
        )
        authRequestBuilder.setState(authKeyState)
        // Adds the extra query parameters meant for the LOGIN source.
        authRequestBuilder.setAdditionalParameters(getAdditionalParametersUseCase.execute(GetAdditionalParametersUseCase.SourceParameter.LOGIN))
        // OIDC prompt=login asks the server to show its login page even when a server session
        // already exists.
        authRequestBuilder.setPrompt(
            "login"
        )

        // The whole authorization request is built again on each call. Any exception from building
        // the intent is handled as a browser problem.
        return try {
            // Provide the custom Tab intent.

            // Recreate intent authorizationRequest to re-init
            service.getAuthorizationRequestIntent(
                authRequestBuilder.build()
            )

        } catch (E: Exception) {
            // The installed browsers are listed only so the failure log records what was
            // available.
            val browsers: List<BrowserDescriptor> =
                BrowserSelector.getAllBrowsers(getApplication<Application>())
            val browserNames = ArrayList<String>()
            browsers.forEach { browser -> browserNames.add("${browser.packageName} ${browser.version}") }
            Timber.i("Authentication failed : NO_SUITABLE_BROWSER ; $E ; getAllBrowsers: $browserNames")
            Timber.e(Exception("Authentication failed : NO_SUITABLE_BROWSER ; $E ; getAllBrowsers: $browserNames"))
            // Callers get null and must rely on this posted NO_SUITABLE_BROWSER error rather than
            // on the return value.
            postErrorMessage(AuthenticationError.NO_SUITABLE_BROWSER)
            null
        }
    }

    fun initBaseConfig(): AuthorizationRequest.Builder {
        // Both endpoint URLs are parsed from strings without checks here. Values that don't parse
        // correctly only fail later, when the request is used.
        val config1 = AuthorizationServiceConfiguration(
            Uri.parse(
                getAuthEndPointUrlUseCase.execute()
            ),  // authorization endpoint
            Uri.parse(
                getTokenEndPointUrlUseCase.execute()
            )
        )
        // Response type "code" selects the authorization code flow that exchangeAuthorizationCode
        // completes.
        return AuthorizationRequest.Builder(
            config1,  // the authorization service configuration
            "YOUR_OAUTH_CLIENT_ID",  // the client ID, typically pre-registered and static
            "code",  // the response_type value: we want a code
            Uri.parse(
                getRedirectUriUrlUseCase.execute()
            )
        )// the redirect URI to which the auth response is sent
    }

    fun onTokenRetrieved(tokenResponse: TokenResponse) {
        Timber.d("onTokenRetrieved")

        // Tags the success and reports the login and idEc claims, before any token is stored.
        tagAuthenticationResponse(
            TagName.AUTH_ACCESS_TOKEN,
            DynatraceRespStatus.DYNATRACE_STATUS_OK,
            tokenResponse.idToken
        )

        // *************************************************************
        // Store the tokens in Preferences to avoid entering username
        // and password on the next time
        // *************************************************************
        SaveAccessTokenDataUseCase().execute(
            tokenResponse.accessToken,
            null,
            tokenResponse.refreshToken
        )
        // The refresh token is kept encrypted only when remember-me is allowed. refreshAccessToken
        // and later starts depend on this stored copy.
        if (IsRememberMeAllowedUseCase().execute()) {
            EncryptAndSaveStringUseCase().execute(
                TokenType.REFRESH_TOKEN.key,
                tokenResponse.refreshToken
            )
        }

        saveUserIdEcFromIdToken(tokenResponse.idToken)
        // Marks this login as explicit. loadAuthState sets the flag back to false at the next
        // start.
        SetExplicitAuthFlagUseCase().execute(true)

        // *************************************************************
        // Get the SSO token
        // *************************************************************
        getSSOToken(tokenResponse.idToken)
    }
    // </editor-fold>

    fun activateAbTest() {
        // Activate ABTest if necessary
        needActivateAbTestUseCase.execute()
            .subscribeOn(Schedulers.io())
            .subscribeCompletable("NeedActivateAbTestUseCase")
    }

    // Enables ContentSquare when an audience measurement cookie is checked, disables it otherwise
    fun checkContentSquareCookies() {
        // The cookie list is loaded on IO, and each item is checked in turn.
        getCookieItemsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { cookies ->
                for (cookieItem in cookies) {
                    // Items that aren't CookieConsent are passed as null. The first checked
                    // audience-measurement cookie enables ContentSquare and stops the loop.
                    if (isAudienceMeasurementCookieCheckedUseCase.execute(cookieItem as? CookieConsent)) {
                        return@flatMapCompletable enableContentSquareUseCase.execute()
                    }
                }
                // Reached when no cookie is checked, including when the list is empty.
                disableContentSquareUseCase.execute()
            }
            .subscribeCompletable("NeedActivateContentSquareUseCase")
    }

    override fun onCleared() {
        super.onCleared()
        // Because service is lazy, reading it here builds it if it was never used, then disposes
        // it at once.
        service.dispose()
    }

    override fun loadAuthState() {
        // Clears the explicit-login flag, so only a later onTokenRetrieved marks the session as
        // explicit.
        SetExplicitAuthFlagUseCase().execute(false)
        // Allowed and enabled must both be true before a stored choice is read. Any other
        // combination ends with the tokens deleted and the state set to NOT_AUTHENTICATED.
        if (IsRememberMeAllowedUseCase().execute()) {
            if (IsRememberMeEnabledUseCase().execute()) {
                when (GetRememberMeChoiceUseCase().execute()) {
                    // AUTO asks the view to fetch the access token with no user action.
                    RememberMeState.AUTO -> {
                        authenticationState.value = AuthenticationState.NEED_ACCESS_TOKEN
                    }

                    // SECURED needs an enrolled fingerprint. Without one, everything is reset to a
                    // logged-out state.
                    RememberMeState.SECURED -> {
                        // If not fingerprint enrolled, we switch to SIMPLE
                        if (!HasEnrolledFingerprintUseCase().execute()) {
                            // Clears the stored choice and the tokens, then posts
                            // NOT_AUTHENTICATED once the deletion callback runs.
                            resetFingerprintState()
                        } else {
                            // If the user has a fingerprint enrolled, we need to
                            // display the "access your data" screen.
                            authenticationState.value = AuthenticationState.NEED_FINGERPRINT_ACCESS
                        }
                    }

                    else -> {
                        // do nothing
                    }
                }
            } else {
                // If remember me is disabled, we delete the current data, and force to go back to
                // the log in screen
                DeleteAuthenticationTokensUseCase().execute {
                    // Set only inside the deletion callback, so the view moves to the login screen
                    // after the tokens are gone. Any other remember-me choice above leaves the
                    // state unchanged.
                    authenticationState.value = AuthenticationState.NOT_AUTHENTICATED
                }
            }
        } else {
            // If remember me is not allowed, we also delete the current data and go to log in screen.
            deleteRememberMeChoiceUseCase.execute()
            // This path clears the stored remember-me choice before the tokens, unlike the
            // disabled branch above.
            deleteAuthenticationTokensUseCase.execute {
                authenticationState.value = AuthenticationState.NOT_AUTHENTICATED
            }
        }
    }

    override fun isRememberMeChecked(): Boolean {
        // Reports only the enabled setting. It doesn't check whether remember-me is allowed.
        return IsRememberMeEnabledUseCase().execute()
    }

    fun resetFingerprintState() {
        // Deleting the saved choice first stops a later loadAuthState from returning to SECURED.
        deleteRememberMeChoiceUseCase.execute()
        DeleteAuthenticationTokensUseCase().execute {
            authenticationState.value = AuthenticationState.NOT_AUTHENTICATED

        }
    }

    open fun postJetonPush(bpNumber: String) {
        // The push registration user id from the MCE SDK is sent as the push token.
        val pushToken: String? =
            MceSdk.getRegistrationClient().getRegistrationDetails(ToothpickUtils.getAppContext())
                .getUserId()
        // With no registration yet, nothing is sent and only an error is logged.
        if (pushToken != null) {
            PostJetonPushUseCase().execute(
                bpNumber,
                pushToken
            )
                .subscribeOn(Schedulers.io())
                .subscribeCompletable("postJetonPushUseCase")
        } else {
            Timber.e(Exception("postJetonPush: pushToken is null"))
        }
    }

    open fun createUserSession(
        successCallback: () -> Unit,
        errorCallback: (AuthenticationError?) -> Unit
    ) {
        Timber.i("createUserSession")

        // The trade agreement list is fetched on IO and handled on the main thread, so every
        // callback below can set LiveData values directly.
        GetTradeAgreementListUseCase().execute(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { listTradeAgreementEntity: List<TradeAgreementEntity> ->
                Session.create(
                    listTradeAgreementEntity,
                    object :
                        AuthenticationCallbackV2() {
                        override fun onResult(
                            isConnectionError: Boolean,
                            errorCode: String
                        ) {
                            // Example: a connection error gives CONNECTION_ERROR. Error code "122"
                            // gives NO_CONTRACT. Any other code gives null, which getSSOToken
                            // posts as SERVICE_UNAVAILABLE.
                            if (isConnectionError) {
                                errorCallback(AuthenticationError.CONNECTION_ERROR)
                            } else {
                                errorCallback(
                                    if ("122" == errorCode)
                                        AuthenticationError.NO_CONTRACT else null
                                )
                            }
                        }

                        override fun onTradeAgreementsLoaded(tradeAgreements: List<TradeAgreement>) {
                            // An empty list still counts as success. Only a non-empty list picks a
                            // default agreement and may trigger the follow-up calls.
                            if (tradeAgreements.isNotEmpty()) {
                                // TradeAgreements are not empty
                                val tradeAgreement = DetermineDefaultTradeAgreementUseCase().execute(
                                    tradeAgreements
                                )
                                // Success is reported before the push token and A/B test calls, so
                                // neither one delays the AUTHENTICATED state.
                                successCallback()
                                // Both follow-ups run only when the default agreement has an
                                // entity with a bp id. That id is sent with the push token.
                                tradeAgreement.tradeAgreementEntity?.bp?.id?.let {
                                    postJetonPush(it)
                                    activateAbTest()
                                }
                            } else {
                                // TradeAgreements are empty, but it is a success
                                successCallback()
                            }
                        }
                    })

                // Runs right after Session.create is called, outside its callbacks, so it doesn't
                // depend on which callback the session later reports.
                DynatraceUtils.enterPage(TagName.PAGE_DASHBOARD)
            }
            .doOnError { throwable: Throwable ->
                when (throwable) {
                    is AccessTokenExpiredException -> {
                        // Fetch failures are mapped by type: expired token gives SESSION_EXPIRED,
                        // no connection gives CONNECTION_ERROR, and anything else gives
                        // SERVICE_UNAVAILABLE.
                        errorCallback(AuthenticationError.SESSION_EXPIRED)
                    }

                    is ConnectionUnavailableException -> {
                        errorCallback(AuthenticationError.CONNECTION_ERROR)
                    }

                    else -> {
                        errorCallback(AuthenticationError.SERVICE_UNAVAILABLE)
                    }
                }
                // Logged after the error callback, so the view is told first.
                Timber.e(throwable)
            }
            .subscribeSingle("GetTradeAgreementListUseCase")

    }

    /* Tag AppMon methods */
    open fun tagLoginStart() {
        DynatraceUtils.tagAction(TagName.AUTH_LOGIN)
    }

    /* Tag AppMon methods */
    open fun tagAuthorizeResult(status: Boolean) {
        // True maps to the OK status and false to KO, both under the AUTH_AUTHORIZE tag.
        DynatraceUtils.tagResponseStatus(
            TagName.AUTH_AUTHORIZE,
            if (status) DynatraceRespStatus.DYNATRACE_STATUS_OK else DynatraceRespStatus.DYNATRACE_STATUS_KO
        )
    }

    open fun tagAuthenticationResponse(
        tagName: TagName,
        status: DynatraceRespStatus,
        idToken: String?
    ) {
        // Opens a custom action, and every value reported below is attached to it.
        val customAction = DynatraceUtils.enterAction(DynatraceAction.RESP, tagName)
        DynatraceUtils.reportValue(
            customAction,
            TagKeyName.STATUS,
            status.value,
            tagName
        )
        // Each claim is reported only when it is present. A null token reports the status alone.
        idToken?.let {
            ExtractUserDataFromIdTokenUseCase().execute(idToken)
        }?.let { idTokenUserData ->
            idTokenUserData.login?.let {
                DynatraceUtils.reportValue(customAction, TagKeyName.LOGIN, it, tagName)
            }
            idTokenUserData.idEc?.let {
                DynatraceUtils.reportValue(customAction, TagKeyName.ID_EC, it, tagName)
            }
        }
        // Closes the action opened above. It must stay last so that all reported values fall
        // inside it.
        DynatraceUtils.leaveAction(customAction)
    }

    /**
     * Both helpers pass the stream and its tag to the base class's track function. The tag names
     * the stream there.
     */
    private fun Completable.subscribeCompletable(tag: String) = track(this, tag)

    private fun Single<*>.subscribeSingle(tag: String) = track(this, tag)

    /**
     * Stops the timer with KO_MIRE. handleAuthenticationResponse calls this on each non-success
     * path.
     */
    fun tagMireKoStatus() {
        DynatraceUtils.stopAuthenticationTimer(DynatraceRespStatus.DYNATRACE_STATUS_KO_MIRE)
    }
}
