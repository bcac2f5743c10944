/*
 * Runs the sign-in screen of the public shell. It shows its entry buttons according to remote
 * enablers, starts the OAuth authorization flows for sign-in, account creation and password reset,
 * and turns a returned authorization code into a token request. The result of each launched flow
 * comes back through onActivityResult, which passes successes on to handleAuthenticationResponse.
 * The state LiveData of the activity-shared authentication view model drives the screen through
 * handleAuthenticationStateChange, and the synchronize view model's states lead on to the success
 * page and home. setLoading switches between the loader and the buttons throughout, and a network
 * callback lives from onCreate to onDestroy.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.app.Activity
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.tagging.DynatraceRespStatus
import com.zalvonex.edfetmoi.common.tagging.DynatraceUtils
import com.zalvonex.edfetmoi.common.tagging.TagName
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentContext
import com.zalvonex.edfetmoi.common.utils.network.observeNetworkStatus
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentLoginAppBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationError
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationState
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.db.ClearDataBaseUseCase
import com.zalvonex.edfetmoi.domain.usecase.navigation.CanAccessPricingOptionScreenUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.ClearProfileUseCase
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.authentication.cmp.CmpActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.authentication.help.AuthenticationNeedHelpFragment
import com.zalvonex.edfetmoi.presentation.feature.authentication.register.RegisterViewModel
import com.zalvonex.edfetmoi.presentation.feature.authentication.synchronize.SynchronizeViewModel
import com.zalvonex.edfetmoi.presentation.feature.navigation.BottomMenuItem
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFPublicActivityViewModel
import com.zalvonex.edfdata.repository.maintenance.local.MaintenanceDataStore

import io.reactivex.schedulers.Schedulers


import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserSelector

import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber
import toothpick.ktp.KTP

open class AuthenticationFragment : KoinBaseFragment(authenticationModule) {
    /**
     * Set in onCreateView, so setLoading and any other use of the views must not run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentLoginAppBinding
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so its states are shared
     * with the other fragments of that activity rather than held by this screen alone.
     */
    internal val authenticationViewModel: AuthenticationViewModel by sharedViewModel()
    internal val cmpActivityViewModel: CmpActivityViewModel by viewModel()
    private val registerViewModel: RegisterViewModel by viewModel()
    internal val authenticationNavigator by inject<AuthenticationNavigator>()
    internal val synchronizeViewModel: SynchronizeViewModel by viewModel()
    private val canAccessPricingOptionScreenUseCase by inject<CanAccessPricingOptionScreenUseCase>()
    private val clearDataBaseUseCase by inject<ClearDataBaseUseCase>()
    internal val appsFlyerUtils by inject<AppsFlyerUtils>()
    private val trackingUtils by inject<TrackingUtils>()
    private val accessibilityTermsTitleIdUseCase by inject<GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase>()
    /**
     * Built here rather than injected; onCreate registers its callback on its connectivity manager
     * and onDestroy unregisters the same pair.
     */
    private val networkAvailabilityUseCase = IsNetworkAvailableUseCase()
    internal val enablerConfigurationRepository by inject<EnablerConfigurationRepository>()

    /**
     * Assigned in onCreate and again in onResume; the cast throws if the host is not an
     * EDFFragmentActivityPublic.
     */
    private lateinit var activityNavigator: EDFFragmentActivityPublic
    /**
     * Each of the three launchers below passes REQUEST_CODE_AUTH to onActivityResult, so the
     * sign-in, password-reset and registration results all go through the same success and cancel
     * handling.
     */
    private val authenticationLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onActivityResult(REQUEST_CODE_AUTH, result.resultCode, result.data)
    }

    private val browserAuthLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onActivityResult(REQUEST_CODE_AUTH, result.resultCode, result.data)
    }

    /**
     * Because this launcher also reports REQUEST_CODE_AUTH, a cancelled registration from the
     * launcher path is reported to monitoring as a cancelled authentication, unlike the legacy
     * REQUEST_CODE_REGISTER_EXTERNAL_BROWSER path.
     */
    private val registerLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onActivityResult(REQUEST_CODE_AUTH, result.resultCode, result.data)
    }

    /** The cookie-consent screen's return: whether the consent was saved (RESULT_OK), then the sign-in. */
    internal val extraResultLauncher = registerForActivityResult(StartActivityForResult()) {
        ObserveCmpPopupConsentHandler(this)(it.resultCode == Activity.RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("network callback register")
        val networkCallback = networkAvailabilityUseCase.networkCallback
        val connectivityManager = networkAvailabilityUseCase.connectivityManager
        // From API 24, the default-network callback follows whichever network the system uses;
        // older releases fall back to a request for any network with the internet capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                networkCallback
            )
        }
        // Taken once the fragment is attached, so the button listeners and
        // startViewModelObservations can reach the shell's navigation and view model.
        activityNavigator = activity as EDFFragmentActivityPublic
    }

    /**
     * Unregisters the callback registered in onCreate before the parent teardown, so the
     * connectivity manager keeps no reference to a destroyed screen.
     */
    override fun onDestroy() {
        networkAvailabilityUseCase.connectivityManager
            .unregisterNetworkCallback(networkAvailabilityUseCase.networkCallback)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLoginAppBinding.inflate(inflater, container, false)
        // The background animation takes 69.44 % of the screen width
        val imageWidth = requireContext().resources.displayMetrics.widthPixels * 0.6944444f

        // The layout is cloned, only the animation's width is overridden, and the set is applied
        // back, so every other constraint of the container stays as inflated.
        ConstraintSet().apply {
            clone(binding.loginParentContainer)
            getConstraint(R.id.background_animation).layout.mWidth =
                Math.floor(imageWidth.toDouble()).toInt()
        }.applyTo(binding.loginParentContainer)

        return binding.root
    }

    override fun onResume() {
        // AT Pageview
        trackingUtils.trackPage(getString(ResourcesR.string.Accueil_TC_PAGE))

        // The page view is tracked before the parent resume, and the navigator is refreshed so it
        // points at the current host on every return to this screen.
        super.onResume()
        activityNavigator = activity as EDFFragmentActivityPublic
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is shown first; it is hidden again only when an authentication or sync state,
        // or a cancelled result, calls setLoading(false).
        setLoading(true)
        binding.loginLayoutBottomButtons.loginButtonOptions.visibility =
            if (canAccessPricingOptionScreenUseCase()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        //display dialog on disconnection
        val paramActivity = activity
        // The cast throws if the host is another activity; a missing intent or extra leaves the
        // message null, and the consent step then starts at once.
        val disconnectionMessage =
            (paramActivity as EDFFragmentActivityPublic).intent?.getStringExtra(
                PARAM_KEY_DISCONNECTION_MESSAGE
            )

        if (disconnectionMessage != null) {
            // With a disconnection message, the consent step waits until the dialog's action runs,
            // so the two are never shown together.
            EDFAlertDialogUtils.showDialog(
                requireFragmentContext(),
                EDFAlertDialogType.ACTION,
                null,
                disconnectionMessage,
                true
            ) { observeCMpPopup() }
        } else {
            observeCMpPopup()
        }

        binding.loginButtonNeedHelp.let { needHelpButton ->
            val isEnableNeedHelp = authenticationViewModel.isNeedHelpUseCase.enablerConfigurationRepository
                .getRemoteEnabler(EnablerQuery.IsNeedHelpActive()).isEnable
            // INVISIBLE rather than GONE keeps the button's space, so the layout around it does
            // not shift when the enabler is off.
            needHelpButton.visibility = if (isEnableNeedHelp) (View.VISIBLE) else (View.INVISIBLE)
            needHelpButton.setOnClickListener { _ ->
                openNeedHelpFragment()
            }
        }

        val enableCreation = registerViewModel.isRegisterActiveUseCase.enablerConfigurationRepository
            .getRemoteEnabler(EnablerQuery.IsParcoursCreaEcActive()).isEnable
        // When registration is disabled, the button is hidden but keeps its place, and no listener
        // is set on it.
        if (enableCreation) {
            binding.loginButtonCreateAccount.setOnClickListener { _ ->
                onCreateAccountClick()
            }
        } else {
            binding.loginButtonCreateAccount.visibility = View.INVISIBLE
        }

        binding.loginButtonInfo.let { menuInfo ->
            val hasAccessibilityMenu = accessibilityTermsTitleIdUseCase.isAccessibilityEnablerActiveUseCase
                .enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsAccessibilityActive()).isEnable
            val hasCookieMenu = accessibilityTermsTitleIdUseCase.isCmpActiveUseCase.cmpRepository.isCmpActive()
            (
                            if (hasAccessibilityMenu) ResourcesR.string.terms_accessibility_and_legal_terms
                            else (if (hasCookieMenu) ResourcesR.string.terms_cookies_and_legal_terms else ResourcesR.string.terms_generic_legal_terms)).let { res ->
                menuInfo.contentDescription = getString(res)
            }

            menuInfo.setOnClickListener { onMentionLegaleClick() }
        }

        binding.loginButtonConnect.let { buttonConnect ->
            buttonConnect.setOnClickListener { onConnectionClick() }
        }

        binding.loginLayoutBottomButtons.uikitMenuOptionsId1.let { contact ->
            contact.setOnClickListener { openContactFragment() }
        }

        binding.loginLayoutBottomButtons.uikitMenuOptionsId2.let { offers ->
            offers.setOnClickListener { activityNavigator.selectBottomMenuItem(BottomMenuItem.OFFERS) }
        }

        binding.loginLayoutBottomButtons.loginButtonOptions.let { options ->
            options.setOnClickListener { openOptionsFragment() }
        }

        binding.loginLayoutBottomButtons.uikitMenuOptionsId3.let { enterprise ->
            enterprise.setOnClickListener { openEnterpriseFragment() }
        }

        // Bound to the view lifecycle, so the network-status watching stops when the view is
        // destroyed.
        binding.root.observeNetworkStatus(viewLifecycleOwner)

        // The pending target is consumed once: it is copied into the view model, the
        // reset-password state is raised, and the field is cleared so a recreated view does not
        // start the flow again.
        if (pendingResetPasswordTarget != null) {
            authenticationViewModel.authUrlTarget = pendingResetPasswordTarget
            authenticationViewModel.authenticationState.value =
                AuthenticationState.NEED_MIRE_RESET_PASSWORD
            pendingResetPasswordTarget = null
        }
    }

    /**
     * The observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so they
     * stay registered across view recreations until the fragment is destroyed.
     */
    override fun startViewModelObservations() {
        with(authenticationViewModel) {
            // A method reference with a default parameter is adapted to the observer, so LiveData
            // calls it with fromBackgroundsSwitchActivitySelection left at false.
            authenticationState.observe(
                this@AuthenticationFragment,
                ::handleAuthenticationStateChange
            )
            authenticationError.observe(this@AuthenticationFragment, AuthenticationErrorObserver(this@AuthenticationFragment))
            redirectionState.observe(this@AuthenticationFragment, AuthenticationRedirectionObserver(this@AuthenticationFragment))
            rememberMeState.observe(this@AuthenticationFragment, ::handleRememberMeStateChange)
            rememberMeWarningState.observe(
                this@AuthenticationFragment,
                ::handleRememberMeWarningStateChange
            )
        }
        with(synchronizeViewModel) {
            syncState.observe(this@AuthenticationFragment, ::handleSyncStateChange)
            offreMto.observe(this@AuthenticationFragment, ::handleOfferMtoChange)
            firstLoginAccountState.observe(this@AuthenticationFragment, ::handleFirstLoginState)
        }
        // The maintenance that the launcher stored, once the shell's view model has read it (the
        // shell shows a blocking one itself; this screen also tells of one that doesn't block).
        (activityNavigator.edfPublicViewModel as EDFPublicActivityViewModel).liveData.observe(this) { stored ->
            if (stored == true) MaintenanceObserver(this)(MaintenanceDataStore.getMaintenanceEntity())
        }
    }

    /**
     * Called either straight from onViewCreated or from the disconnection dialog's action; after a
     * disconnection the view model shows the consent popup directly and none of the observers
     * below are registered.
     */
    internal fun observeCMpPopup() {
        val isPostDisconnection =
            (activity as EDFFragmentActivityPublic).intent?.getBooleanExtra(
                PARAM_KEY_IS_POST_DISCONNECTION,
                false
            )
        if (isPostDisconnection == true) {
            authenticationViewModel.showCmpPopup()
        } else {
            with(cmpActivityViewModel) {
                // These observers are tied to viewLifecycleOwner, so each new view registers its
                // own set and the old set is dropped with the old view.
                bddError.observe(viewLifecycleOwner) {
                    EDFAlertDialogUtils.showMessage(context = requireContext(), message = it, typeDialog = EDFAlertDialogType.SIMPLE)
                }

                networkError.observe(viewLifecycleOwner) { isError ->
                    if (isError) {
                        EDFAlertDialogUtils.showError(requireContext(), NoNetworkError())
                    }
                }

                cookiesContent.observe(viewLifecycleOwner, ObserveCmpPopupCookiesHandler(this@AuthenticationFragment))

                // Only a true value resumes the sign-in sequence; false or null leave the screen
                // waiting.
                isGetCmp.observe(viewLifecycleOwner) { isGetCmp ->
                    if (isGetCmp == true) {
                        authenticationViewModel.continueAuthentication()
                    }
                }
            }
        }
    }

    /**
     * Gathers the results of the result-API launchers, which all pass REQUEST_CODE_AUTH, and of
     * the legacy startActivityForResult calls made with the other request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_AUTH, REQUEST_CODE_REGISTER_EXTERNAL_BROWSER -> {
                Timber.i(
                    "Activity Result : RC_AUTH resultCode:$resultCode ; RESULT_OK:${resultCode == Activity.RESULT_OK}"
                )
                // Any result other than RESULT_OK, including a back press out of the browser,
                // hides the loader and shows the buttons again.
                if (resultCode == Activity.RESULT_OK) {
                    handleAuthenticationResponse(data)
                } else {
                    if (requestCode == REQUEST_CODE_AUTH) { // If was called from RC_AUTH
                        DynatraceUtils.reportAuthenticationStatus(
                            DynatraceRespStatus.DYNATRACE_STATUS_CANCELED
                        )
                    }
                    setLoading(false)
                }
            }

            REQUEST_CODE_LOGIN -> {
                Timber.i("Activity Result : REQUEST_CODE_LOGIN resultCode:$resultCode ; RESULT_OK:${resultCode == Activity.RESULT_OK}")
                // A successful login hands over to the anonymous-data synchronization, whose sync
                // states then move the screen forward.
                if (resultCode == Activity.RESULT_OK) {
                    setLoading(true)
                    authenticationViewModel.synchronizeAnonymousData()
                } else {
                    setLoading(false)
                }
            }

            REQUEST_CODE_REGISTER -> {
                Timber.i("Activity Result : REQUEST_CODE_REGISTER resultCode:$resultCode ; RESULT_OK:${resultCode == Activity.RESULT_OK}")
                // A successful return from the register screen starts the registration
                // authorization flow.
                if (resultCode == Activity.RESULT_OK) {
                    setLoading(true)
                    launchRegistration()
                } else {
                    setLoading(false)
                }
            }

            REQUEST_CODE_OPTION -> {
                // The consent popup is shown whatever result code the options screen returns.
                authenticationViewModel.showCmpPopup()
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Runs on a RESULT_OK result. An authorization error in the intent takes precedence over a
     * response; only a response carrying a code goes on to the token exchange.
     */
    private fun handleAuthenticationResponse(data: Intent?) {
        val response = data?.let { AuthorizationResponse.fromIntent(it) }
        val authorizationError = data?.let { AuthorizationException.fromIntent(it) }
        if (authorizationError != null) {
            DynatraceUtils.reportAction(
                TagName.AUTH_AUTHORIZE,
                DynatraceRespStatus.DYNATRACE_STATUS_KO
            )
            authenticationViewModel.handleAuthenticationError(authorizationError)
        } else if (response?.authorizationCode != null) {
            DynatraceUtils.reportAction(
                TagName.AUTH_AUTHORIZE,
                DynatraceRespStatus.DYNATRACE_STATUS_OK
            )
            val clientAuthentication = ClientSecretBasic("")
            authenticationViewModel.authorizationService.performTokenRequest(
                response.createTokenExchangeRequest(),
                clientAuthentication
            ) { tokenResponse, exception ->
                authenticationViewModel.onTokenResponse(tokenResponse, exception)
            }
            // The success path returns early, so the final KO_MIRE status is reported only after
            // the error and missing-code paths.
            return
        } else {
            DynatraceUtils.reportAction(
                TagName.AUTH_AUTHORIZE,
                DynatraceRespStatus.DYNATRACE_STATUS_KO
            )
            Timber.e(Exception("handleAuthenticationResponse AuthorizationResponse or authorizationCode is null"))
            // A null error is passed when neither a response with a code nor an authorization
            // exception could be read from the intent.
            authenticationViewModel.onAuthenticationError(null)
        }
        DynatraceUtils.reportAuthenticationStatus(DynatraceRespStatus.DYNATRACE_STATUS_KO_MIRE)
    }

    /**
     * The remote enabler chooses between the activity-result launcher and the legacy
     * startActivityForResult; both bring the result back under REQUEST_CODE_AUTH. If the view
     * model returns no intent, nothing is launched and the loader stays visible.
     */
    fun launchAuthentication() {
        setLoading(true)
        if (enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsNouveauParcoursAuthentActive()).isEnable) {
            authenticationViewModel.oauth2Flow()?.let(authenticationLauncher::launch)
        } else {
            authenticationViewModel.oauth2Flow()?.let {
                startActivityForResult(it, REQUEST_CODE_AUTH)
            }
        }
    }

    /**
     * Create account
     *
     */
    internal fun launchRegistration() {
        setLoading(true)
        // Same choice as in launchAuthentication, but the legacy path uses
        // REQUEST_CODE_REGISTER_EXTERNAL_BROWSER, whose cancel is not reported to monitoring.
        if (enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsNouveauParcoursAuthentActive()).isEnable) {
            registerViewModel.oauth2FlowForRegistration()?.let(registerLauncher::launch)
        } else {
            registerViewModel.oauth2FlowForRegistration()?.let {
                startActivityForResult(it, REQUEST_CODE_REGISTER_EXTERNAL_BROWSER)
            }
        }
    }

    //////////////////////////////////////////////
    // Helpers
    /////////////////////////////////////////////

    private fun onConnectionClick() {
        launchAuthentication()
    }

    private fun onCreateAccountClick() {
        // The registration flow is launched before the page view and the install-attribution event
        // are logged.
        launchRegistration()
        // AT PAGEVIEW
        trackingUtils.trackPage(getString(ResourcesR.string.Acceuil_TC_creerCompte_PAGE))
        appsFlyerUtils.logEvent(
            getString(ResourcesR.string.creer_maintenant_label),
            getString(ResourcesR.string.creer_maintenant_nom_event)
        )
    }

    private fun openNeedHelpFragment() {
        trackingUtils.trackClick(ResourcesR.array.Authentification_Besoin_Aide_TC_Click)
        val fragmentActivity = requireFragmentActivity()
        val needHelpFragment = AuthenticationNeedHelpFragment()
        // The target fragment, with request code 0, lets the help screen refer back to this one.
        needHelpFragment.setTargetFragment(this, 0)
        // The help screen is added over this one rather than replacing it, and it is put on the
        // back stack, so Back pops it and shows this screen again.
        fragmentActivity.supportFragmentManager.beginTransaction()
            .add(R.id.mainLevelFragment, needHelpFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun openOptionsFragment() {
        trackingUtils.trackClick(ResourcesR.array.Accueil_Options_TC_Click)
        // REQUEST_CODE_OPTION is passed along; a result under that code makes onActivityResult
        // show the consent popup.
        authenticationNavigator.navigateFrom(
            this,
            R.id.mainLevelFragment,
            AuthenticationNavigator.OPTIONS_TAG,
            REQUEST_CODE_OPTION
        )
    }

    private fun openContactFragment() {
        trackingUtils.trackClick(ResourcesR.array.Accueil_Contact_Click)
        authenticationNavigator.navigateFrom(
            this,
            R.id.mainLevelFragment,
            AuthenticationNavigator.CONTACT_TAG
        )
    }

    private fun openEnterpriseFragment() {
        trackingUtils.trackClick(ResourcesR.array.Accueil_Entreprise_Click)
        authenticationNavigator.navigateFrom(
            this,
            R.id.mainLevelFragment,
            AuthenticationNavigator.ENTERPRISE_TAG
        )
    }

    private fun onMentionLegaleClick() {
        trackingUtils.trackClick(ResourcesR.array.Authentification_MentionLegale_Click)
        authenticationNavigator.navigateFrom(
            this,
            R.id.mainLevelFragment,
            AuthenticationNavigator.LEGAL_NOTICE_TAG
        )
    }

    //////////////////////////////////////////////
    // View State
    /////////////////////////////////////////////

    /** The public shell this screen is in (the maintenance observer shows a blocking one there). */
    internal fun getActivityNavigator(): EDFFragmentActivityPublic = activityNavigator

    /**
     * Back to the screen before the sign-in started: the loader goes and the screen shows its
     * buttons again, from which the user signs in anew.
     */
    internal fun navigateToBeforeLogin() {
        // Setting NONE makes the state observer call setLoading(false) again; both calls leave the
        // buttons visible.
        setLoading(false)
        authenticationViewModel.authenticationState.value = AuthenticationState.NONE
    }

    /**
     * The buttons become INVISIBLE and keep their space while the loader shows, and the loader is
     * GONE when hidden, so the two never share the screen.
     */
    internal fun setLoading(show: Boolean) {
        binding.bottomPart.visibility = if (!show) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.loaderView.root.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Mirrors each new state into the synchronize view model before acting on it. When
     * fromBackgroundsSwitchActivitySelection is true, the NEED_MIRE_AUTHENTICATION and
     * NEED_ACCESS_TOKEN states run the synchronization instead of the sign-in or token refresh.
     */
    internal fun handleAuthenticationStateChange(
        authenticationState: AuthenticationState,
        fromBackgroundsSwitchActivitySelection: Boolean = false
    ) {
        synchronizeViewModel.authenticationState = authenticationState
        when (authenticationState) {
            AuthenticationState.NONE -> {
                // None
                setLoading(false)
            }

            AuthenticationState.NEED_MIRE_AUTHENTICATION -> {
                // MIRE
                if (!fromBackgroundsSwitchActivitySelection) {
                    launchAuthentication()
                } else {
                    synchronizeViewModel.runSynchronization()
                }
            }

            AuthenticationState.NEED_MIRE_RESET_PASSWORD -> {
                setLoading(true)
                val viewModel = authenticationViewModel
                // All three URLs come from the remote URL repository, and each query carries a URL
                // value of its own.
                val urlRepository = viewModel.getResetPasswordUrlUseCase.urlRepository
                val authorizationUrl = urlRepository.getRemoteUrl(
                    UrlQuery.ResetPasswordUrl("https://account.example/sso/oauth2/INTERNET/authorize")
                ).url
                val tokenUrl = urlRepository.getRemoteUrl(
                    UrlQuery.ResetPasswordTokenUrl("https://account.example/sso/oauth2/INTERNET/access_token")
                ).url
                val redirectUrl = urlRepository.getRemoteUrl(
                    UrlQuery.ResetPasswordRedirectUrl("exampleauth:/oauthcallback")
                ).url
                // The password reset builds its own authorization request with the reset endpoints
                // instead of using the view model's oauth2Flow, and it keeps the app's configured
                // client id.
                val serviceConfiguration = AuthorizationServiceConfiguration(
                    Uri.parse(authorizationUrl),
                    Uri.parse(tokenUrl)
                )
                val requestBuilder = AuthorizationRequest.Builder(
                    serviceConfiguration,
                    GlobalContext.get().get<Config>().config.authClientId,
                    ResponseTypeValues.CODE,
                    Uri.parse(redirectUrl)
                )
                // The state joins the random value and the tracking id with a dot, for example
                // "r4nd" and "77" give "r4nd.77"; the locale keeps the formatting independent of
                // the device's language.
                val state = String.format(
                    GlobalConstants.APP_LOCALE,
                    "%s.%s",
                    viewModel.generateRandomStateUseCase(),
                    TrackingUtils.getTrackingId()
                )
                requestBuilder.setState(state)
                // The pending target travels to the authorization endpoint as the "change"
                // parameter, and setPrompt("login") asks it to show its login step.
                requestBuilder.setAdditionalParameters(buildMap { put("change", viewModel.authUrlTarget) })
                requestBuilder.setPrompt("login")
                var resetPasswordIntent: Intent? = null
                try {
                    resetPasswordIntent =
                        viewModel.authorizationService.getAuthorizationRequestIntent(requestBuilder.build())
                } catch (e: Exception) {
                    val browsers = BrowserSelector.getAllBrowsers(viewModel.context.applicationContext)
                        .map { "${it.packageName} ${it.version}" }
                    Timber.e("Authentication failed : NO_SUITABLE_BROWSER ; $e ; getAllBrowsers: $browsers")
                    Timber.e(Exception("Authentication failed : NO_SUITABLE_BROWSER ; $e ; getAllBrowsers: $browsers"))
                    viewModel.onAuthenticationError(AuthenticationError.NO_SUITABLE_BROWSER)
                }
                // The intent stays null after a failure, so nothing is launched; the browser
                // result returns through browserAuthLauncher as REQUEST_CODE_AUTH.
                resetPasswordIntent?.let {
                    browserAuthLauncher.launch(it)
                }
            }

            AuthenticationState.NEED_ACCESS_TOKEN -> {
                setLoading(true)
                // Token
                if (!fromBackgroundsSwitchActivitySelection) {
                    authenticationViewModel.refreshAccessToken()
                } else {
                    synchronizeViewModel.runSynchronization()
                }
            }

            AuthenticationState.NEED_FINGERPRINT_ACCESS -> {
                // The loader is hidden so the screen behind the system biometric dialog shows its
                // buttons if the user cancels.
                setLoading(false)
                trackingUtils.trackPage(getString(ResourcesR.string.Accueil_Fingerprint_connexion_TC_PAGE))

                // Ask the user to unlock with a biometric prompt
                // The callback sets the screen's state: it runs on the main thread.
                val biometricPrompt = BiometricPrompt(
                    this@AuthenticationFragment,
                    ContextCompat.getMainExecutor(requireContext()),
                    FingerprintAuthenticationCallback(this@AuthenticationFragment)
                )

                // Without device-credential fallback, BiometricPrompt requires the negative button
                // text, and build() throws if it is missing.
                val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
                    setTitle(getString(ResourcesR.string.fingerprint_dialog_title_android))
                    setDescription(getString(ResourcesR.string.fingerprint_dialog_description_android))
                    // No extra confirmation tap is requested after a passive biometric such as a
                    // face match.
                    setConfirmationRequired(false)
                    setNegativeButtonText(getString(ResourcesR.string.common_cancel))
                }.build()

                biometricPrompt.authenticate(promptInfo)
            }

            AuthenticationState.AFTER_SYNCHRONIZATION_SUCCESS -> {
                // Order matters here. The success page is shown and tagged, the rating-counter
                // check and the clearing of the former profiles and database are started on the io
                // scheduler, and only then does the app navigate home.
                trackingUtils.trackClick(authenticationViewModel.getAuthenticationSuccessTagUseCase())

                (activity as EDFFragmentActivityPublic).onGoToSuccessPage()
                // Each use case is subscribed on the io scheduler through launchUseCase, which
                // receives a label naming that use case.
                authenticationViewModel.launchUseCase(
                    authenticationViewModel.checkIfAppRatingCountersMustBeResetUseCase()
                        .subscribeOn(Schedulers.io()),
                    "CheckIfAppRatingCountersMustBeResetUseCase"
                )
                authenticationViewModel.launchUseCase(
                    KTP.openRootScope().getInstance(ClearProfileUseCase::class.java).execute()
                        .subscribeOn(Schedulers.io()),
                    "ClearProfileUseCase"
                )
                authenticationViewModel.launchUseCase(
                    clearDataBaseUseCase.getClearDataBaseEvent().subscribeOn(Schedulers.io()),
                    "ClearDataBaseUseCase"
                )
                activityNavigator.navigateToHome()
            }

            else -> {
            }
        }
    }

    /**
     * Null values are ignored; any other value is passed back to the view model to handle.
     */
    private fun handleRememberMeStateChange(rememberMeState: RememberMeState?) {
        if (rememberMeState != null) {
            authenticationViewModel.handleRememberMeStateChange(rememberMeState)
        }
    }

    private fun handleRememberMeWarningStateChange(isRememberMeNotNow: Boolean?) {
        if (isRememberMeNotNow == true) {
            EDFAlertDialogUtils.showDialog(
                requireContext(),
                EDFAlertDialogType.ACTION,
                getString(ResourcesR.string.toast_error_arg_1),
                getString(ResourcesR.string.fingerprint_not_activate_msg),
                true
            ) { }
            // The warning is cleared right after it is shown, so a later observation of the same
            // LiveData does not show the dialog again.
            authenticationViewModel.handleRememberMeWarningState(null)
        }
    }

    private fun handleSyncStateChange(syncState: SyncState) {
        when (syncState) {
            SyncState.NONE -> {
                // None
            }

            // A successful sync hides the loader and asks for the Mto offer, whose arrival
            // triggers handleOfferMtoChange.
            SyncState.SUCCESS -> {
                setLoading(false)
                synchronizeViewModel.getOfferMto()
            }

            SyncState.FAILURE_NEEDED_ONLINE_AUTHENTIFICATION -> {
                setLoading(true)
                // The loader is shown again and the synchronization is retried.
                synchronizeViewModel.runSynchronization()
            }

            SyncState.FAILURE_NETWORK -> {
                // A network failure sets AFTER_SYNCHRONIZATION_SUCCESS, which the state observer
                // then handles like a finished sync, going to the success page and home.
                authenticationViewModel.authenticationState.value =
                    AuthenticationState.AFTER_SYNCHRONIZATION_SUCCESS
            }

            else -> {
            }
        }
    }

    /**
     * The value itself is not read; every emission, null included, runs the heavy sync check.
     */
    private fun handleOfferMtoChange(offerMto: String?) {
        synchronizeViewModel.heavySyncCheck()
    }

    private fun handleFirstLoginState(firstLogin: Boolean?) {
        // Only a true value loads the account offer from the local database; false or null do
        // nothing.
        if (firstLogin == true) {
            authenticationViewModel.getAccountOfferFromBdd()
        }
    }

    companion object {
        const val PARAM_KEY_DISCONNECTION_MESSAGE = "disconnectionMessage"
        const val PARAM_KEY_IS_POST_DISCONNECTION = "isPostDisconnection"
        /**
         * The request codes are told apart in onActivityResult; the public ones are results this
         * screen expects from other screens, and the private ones are used only by the flows
         * launched here.
         */
        const val REQUEST_CODE_LOGIN = 156
        const val REQUEST_CODE_REGISTER = 157
        const val REQUEST_CODE_OPTION = 158
        private const val REQUEST_CODE_AUTH = 153
        private const val REQUEST_CODE_REGISTER_EXTERNAL_BROWSER = 155

        /**
         * Held in the companion, so one value is shared by every instance of this screen until
         * onViewCreated consumes it and sets it back to null.
         */
        var pendingResetPasswordTarget: String? = null
    }
}
