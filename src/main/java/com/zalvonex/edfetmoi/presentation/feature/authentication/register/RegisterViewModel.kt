/*
 * Builds the AppAuth authorization request for account creation and turns it into an intent. The
 * endpoint URLs and redirect URI come from the config use cases, and the client id from the
 * Koin-held Config. The state joins a random value and the tracking id, and the extra parameters
 * are those of the REGISTER source. The view model disposes the authorization service when it is
 * cleared, so the intent must be asked for while the view model is alive.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.domain.usecase.authentication.GenerateRandomStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetAuthEndPointUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetRedirectUriUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetTokenEndPointUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.register.GetAdditionalParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.register.IsRegisterActiveUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserSelector
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config
import timber.log.Timber

/**
 * Account creation from the sign-in screen: the same AppAuth request as a sign-in, to the sign-in
 * service's account-creation page (prompt "create"); its answer comes back as a sign-in.
 */
class RegisterViewModel(
    private val generateRandomStateUseCase: GenerateRandomStateUseCase,
    private val getAdditionalParametersUseCase: GetAdditionalParametersUseCase,
    private val getAuthEndPointUrlUseCase: GetAuthEndPointUrlUseCase,
    private val getTokenEndPointUrlUseCase: GetTokenEndPointUrlUseCase,
    private val getRedirectUriUrlUseCase: GetRedirectUriUrlUseCase,
    val isRegisterActiveUseCase: IsRegisterActiveUseCase,
    private val authorizationService: AuthorizationService,
    private val application: Context
) : KoinBaseViewModel() {

    /**
     * The intent that opens the account-creation page; null when no browser can show it.
     */
    fun oauth2FlowForRegistration(): Intent? {
        // Authorization-code flow: the server answers on the redirect URI with a code, which is
        // then exchanged at the token endpoint.
        val requestBuilder = AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(
                Uri.parse(getAuthEndPointUrlUseCase.execute()),
                Uri.parse(getTokenEndPointUrlUseCase.execute())
            ),
            GlobalContext.get().get<Config>().config.authClientId,
            ResponseTypeValues.CODE,
            Uri.parse(getRedirectUriUrlUseCase.execute())
        )
        // The state is the random value and the tracking id joined by a dot; for example, r4nd and
        // 42 give r4nd.42. The random part lets the answer be matched to this request.
        requestBuilder.setState(
            String.format(GlobalConstants.DEFAULT_LOCALE, "%s.%s", generateRandomStateUseCase(), TrackingUtils.getTrackingId())
        )
        requestBuilder.setAdditionalParameters(getAdditionalParametersUseCase.execute(GetAdditionalParametersUseCase.SourceParameter.REGISTER))
        requestBuilder.setPrompt("create")
        return try {
            authorizationService.getAuthorizationRequestIntent(requestBuilder.build())
        } catch (e: Exception) {
            // Any exception ends here, not only a missing browser. The log lists each installed
            // browser as its package and version, or an empty [] when there is none, and the
            // caller gets null.
            val browsers = BrowserSelector.getAllBrowsers(application.applicationContext).map { "${it.packageName} ${it.version}" }
            Timber.e(Exception("Registration failed : NO_SUITABLE_BROWSER ; $e ; getAllBrowsers: $browsers"))
            null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the service's browser connection; after this the service must not be used to
        // build intents.
        authorizationService.dispose()
    }
}
