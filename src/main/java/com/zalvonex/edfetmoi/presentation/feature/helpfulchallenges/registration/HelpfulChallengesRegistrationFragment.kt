/*
 * Runs a two-step sign-up screen for the helpful challenges, built with Compose inside a
 * view-binding layout. The first step is an interstitial whose title, text and button action
 * depend on the redirection type fetched for the session's default trade agreement. From the intro
 * variant, the button moves to the consent step, where validating calls the view model's
 * registration request. The result arrives through the view model's engagement flow and is shown
 * as a confirmation or error dialog. subscriptionViewStep is shared by the toolbar helpers, and
 * the back and tablet "next" listeners return the screen to the interstitial.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.PutEngagementRequestResult
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.currentActivity
import com.zalvonex.edfetmoi.common.utils.extension.currentContext
import com.zalvonex.edfetmoi.common.utils.extension.openUrlQuery
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentHelpfulChallengesRegistrationBinding
import com.zalvonex.edfetmoi.domain.usecase.deeplink.ClearDeeplinkUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.GetHelpfulChallengesRedirectionTypeUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife.HelpfulChallengesLifeHomePageFragment
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife.HelpfulChallengesNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.IMenuListener
import com.zalvonex.edfetmoi.presentation.navigation.helpfulchallenges.HelpfulChallengesRedirectionType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpfulChallengesRegistrationFragment : KoinBaseFragment(helpfulChallengesRegistrationModule), IMenuListener {

    /**
     * Used for every "go home" action; the duplicate binding below is only used to open the life
     * home page after a successful registration.
     */
    private val navigatorLazy by inject<HelpfulChallengesNavigator>()
    private val clearDeeplinkUseCaseLazy by inject<ClearDeeplinkUseCase>()
    private val getRedirectionTypeUseCaseLazy by inject<GetHelpfulChallengesRedirectionTypeUseCase>()
    private val homePageNavigatorLazy by inject<HelpfulChallengesNavigator>()
    private val trackingUtilsLazy by inject<TrackingUtils>()
    private val urlRepositoryLazy by inject<UrlRepository>()
    private val viewModelLazy by viewModel<HelpfulChallengesRegistrationViewModel>()

    /**
     * Starts at INTERSTITIAL and becomes SUBSCRIPTION only from the intro button's click.
     * isSubscriptionStep, setToolbarVisibility and updateToolbar all read it.
     */
    private var subscriptionViewStep = SubscriptionViewStep.INTERSTITIAL
    private lateinit var binding: FragmentHelpfulChallengesRegistrationBinding
    /**
     * Holds the current interstitial load so it can be disposed before a reload and when the view
     * is destroyed.
     */
    private var redirectionDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Clears the stored deeplink every time the view is created, before the layout is
        // inflated.
        clearDeeplinkUseCaseLazy.deeplinkRepository.clear()

        binding = FragmentHelpfulChallengesRegistrationBinding.inflate(
            inflater,
            container,
            false
        )

        urlRepositoryLazy.getRemoteUrl(UrlQuery.HelpfulChallengesRulesUrl(REGISTRATION_RULES_PDF_URL)).url

        // On tablets the toolbar's "next" action resets the screen to the interstitial. The
        // listener is removed in onDestroy rather than onDestroyView.
        if (UIHelpers.isTablet()) {
            (activity as? EDFMainActivity)?.toolbarController()?.setOnNextListener {
                onSubscribeClicked()
            }
        }

        // The activity-level back button does the same reset. It is detached again in
        // onDestroyView.
        activity?.findViewById<View>(R.id.bouton_back_private)?.setOnClickListener {
            onSubscribeClicked()
        }

        // Every new view starts on the interstitial, which sets the step, the toolbars and the
        // Compose content.
        showInterstitialView()

        return binding.root
    }


    /**
     * repeatOnLifecycle cancels collection when the fragment drops below STARTED and restarts it
     * on return, so dialogs are only shown while the screen is visible. Any value other than
     * success or failure, such as the loading state set in onSubscribeClicked, is ignored.
     */
    override fun startViewModelObservations() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelLazy.engagementResult.collect {
                    when (it) {
                        PutEngagementRequestResult.PutEngagementSuccess -> {
                            trackingUtilsLazy.trackPageViewDefault(getString(string.Defis_utiles_inscription_confirmation_TC_PAGE), redirectionUrl)
                            // The dialog body joins two strings with a blank line between them,
                            // for example "subscribed text\n\nadvice text". It cannot be dismissed
                            // through a close control, only through its single button.
                            AlertDialogUtils.showSingleButtonDialog(
                                EDFAlertDialogUtils.create(
                                    currentContext(),
                                    EDFAlertDialogType.CONFIRMATION,
                                    resources.getString(string.eco_challenge_popup_subscription_title_label),
                                    "${resources.getString(string.eco_challenge_popup_subscription_description_subscribed_label)}\n\n${
                                        resources.getString(string.eco_challenge_popup_subscription_description_advice_label)
                                    }",
                                    description2 = null,
                                    withClose = false
                                ),
                                {
                                    // Replaces this fragment with the life home page once the user
                                    // acknowledges the confirmation.
                                    homePageNavigatorLazy.replaceFragment(HelpfulChallengesLifeHomePageFragment(), currentActivity())
                                },
                                false,
                                string.common_got_it
                            )
                        }
                        PutEngagementRequestResult.PutEngagementFailed -> {
                            // Failure tracks its own page, then shows an error dialog whose button
                            // does nothing beyond closing it, leaving the user on the consent
                            // step.
                            trackingUtilsLazy.trackPageViewDefault(getString(string.Defis_utiles_inscription_erreur_TC_PAGE), redirectionUrl)
                            AlertDialogUtils.showSingleButtonDialog(
                                EDFAlertDialogUtils.create(
                                    currentContext(),
                                    EDFAlertDialogType.ERROR,
                                    resources.getString(string.eco_challenge_popup_subscription_failed_title_label),
                                    resources.getString(string.eco_challenge_popup_subscription_failed_description_label),
                                    description2 = null,
                                    withClose = false
                                ),
                                {},
                                false,
                                string.common_got_it
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Runs on each resume, so the bottom navigation is hidden again whenever the fragment comes
     * back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        (activity as? EDFMainActivity)?.setBottomNavigationVisible(false, false, false, false)
    }

    /**
     * True only between the intro button's click and the next reset to the interstitial.
     */
    fun isSubscriptionStep() = (subscriptionViewStep == SubscriptionViewStep.SUBSCRIPTION)

    /**
     * Returns to the interstitial and calls updateState with three false values. It then writes
     * PutEngagementLoading into engagementResultFlow, replacing any earlier success or failure
     * value.
     */
    fun onSubscribeClicked() {
        showInterstitialView()
        viewModelLazy.updateState(false, false, false)
        viewModelLazy.engagementResultFlow.update { PutEngagementRequestResult.PutEngagementLoading }
    }

    private fun showInterstitialView() {
        // The step must be set before the two toolbar helpers run, because both derive visibility
        // from it.
        subscriptionViewStep = SubscriptionViewStep.INTERSTITIAL
        setToolbarVisibility()
        updateToolbar()
        trackingUtilsLazy.trackPageViewDefault(resources.getString(string.Defis_utiles_interstitiel_presentation_TC_PAGE), redirectionUrl)
        // Disposing first means a repeated call never leaves two loads racing to set the Compose
        // content.
        redirectionDisposable?.dispose()
        // The trade agreement id goes through safe calls and may be null when the session has
        // none. subscribeOn requests the io scheduler for the upstream work, including the first
        // map.
        redirectionDisposable = getRedirectionTypeUseCaseLazy.execute(Session.defaultTradeAgreement?.tradeAgreementEntity?.id)
            .map {
                when (it) {
                    // OutOfDate shows the "finished" texts, and its button only navigates home.
                    HelpfulChallengesRedirectionType.Error.OutOfDate.instance -> EcoChallengePresentationViewUiState(
                        title = getString(string.eco_challenge_registration_finished_title_label),
                        description = getString(string.eco_challenge_registration_finished_description_label),
                        onClick = {
                            navigatorLazy.navigateHome(requireActivity())
                        }
                    )
                    // OutOfPlace shows the "full" texts, and its button also navigates home.
                    HelpfulChallengesRedirectionType.Error.OutOfPlace.instance -> EcoChallengePresentationViewUiState(
                        title = getString(string.eco_challenge_registration_full_title_label),
                        description = getString(string.eco_challenge_registration_full_description_label),
                        onClick = {
                            navigatorLazy.navigateHome(requireActivity())
                        }
                    )
                    else -> EcoChallengePresentationViewUiState(
                        title = getString(string.eco_challenge_intro_title_label),
                        description = getString(string.eco_challenge_intro_description_label),
                        onClick = {
                            subscriptionViewStep = SubscriptionViewStep.SUBSCRIPTION
                            setToolbarVisibility()
                            updateToolbar()
                            if (UIHelpers.isTablet()) {
                                // The tablet side image is hidden on the consent step;
                                // InterstitialContent makes it visible again.
                                binding.helpfulChallengesImageView?.visibility = View.GONE
                            }
                            trackingUtilsLazy.trackPageViewDefault(resources.getString(string.Defis_utiles_inscription_TC_PAGE), redirectionUrl)
                            binding.composeView.setContent {
                                Scaffold { paddingValues ->
                                    AppTheme {
                                        SubscriptionContent(paddingValues)
                                    }
                                }
                            }

                        }
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Runs after observeOn, so setContent is called on the main thread. This map's
                // Unit result is discarded by the empty subscribe.
                binding.composeView.setContent {
                    Scaffold { paddingValues ->
                        AppTheme {
                            InterstitialContent(paddingValues, it)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }


    @Composable
    private fun SubscriptionContent(paddingValues: PaddingValues) {
        // onValidate only starts the request. Its outcome reaches the user through the engagement
        // collection started in startViewModelObservations.
        HelpfulChallengesRegistrationView(
            viewModel = viewModelLazy,
            contentPaddingValues = paddingValues,
            title = stringResource(string.eco_challenge_consents_title),
            description = stringResource(string.eco_challenge_consents_description_label),
            boxTitle = stringResource(string.menu_eco_challenge),
            checkboxDescription = stringResource(string.eco_challenge_consents_description_i_read_and_accept_button),
            checkboxDescriptionAccessibility = stringResource(string.eco_challenge_consents_description_i_read_and_accept_button_accessibility),
            legalNotice = stringResource(string.eco_challenge_consents_legal_notice_label),
            buttonText = stringResource(string.eco_challenge_consents_i_register_to),
            loadingButtonText = stringResource(string.common_waiting),
            accessibilityLabelSubscribeButton = getString(string.timeline_eco_challenge_i_register_to_useful_challenges),
            onChallengesRulesClick = {
                openRulesPdf()
            },
            onValidate = {
                viewModelLazy.launchChallengeInscriptionWS()
            }
        )
    }

    @Composable
    private fun InterstitialContent(paddingValues: PaddingValues, state: EcoChallengePresentationViewUiState) {
        // Tablets show the side image and hide the regulation link, and offer no quit action.
        // Phones show the link and add onQuit, which goes home.
        if (UIHelpers.isTablet()) {
            binding.helpfulChallengesImageView?.visibility = View.VISIBLE
            EcoChallengePresentationView(
                contentPaddingValues = paddingValues,
                isRegulationHidden = true,
                title = state.title,
                helpfulChallengesTitle = stringResource(string.common_the_eco_challenges),
                helpfulChallengesDesc = state.description,
                seeRegulationButtonLabel = stringResource(string.eco_challenge_intro_settlement_link_button),
                buttonLabel = stringResource(string.common_got_it_uppercased),
                onContinue = state.onClick,
                onRegulationButtonClick = {
                    openRulesPdf()
                }
            )
        } else {
            EcoChallengePresentationView(
                contentPaddingValues = paddingValues,
                isRegulationHidden = false,
                title = state.title,
                helpfulChallengesTitle = stringResource(string.common_the_eco_challenges),
                helpfulChallengesDesc = state.description,
                seeRegulationButtonLabel = stringResource(string.eco_challenge_intro_settlement_link_button),
                buttonLabel = stringResource(string.common_got_it_uppercased),
                onContinue = state.onClick,
                onRegulationButtonClick = {
                    openRulesPdf()
                },
                onQuit = {
                    navigatorLazy.navigateHome(requireActivity())
                })
        }
    }

    /**
     * Tablet-only. The subscription-step marker in the toolbar is shown for any step other than
     * the interstitial.
     */
    private fun updateToolbar() {
        if (!UIHelpers.isTablet()) return
        (currentActivity() as? EDFMainActivity)?.toolbarController()
            ?.setSubscriptionStepVisible(subscriptionViewStep != SubscriptionViewStep.INTERSTITIAL)
    }

    override fun onDestroyView() {
        // Drops this screen's tracking key, cancels a pending interstitial load and unhooks the
        // back button before the view goes away.
        trackingUtilsLazy.removeRedirectionUrls(listOf(redirectionUrl))
        redirectionDisposable?.dispose()
        redirectionDisposable = null
        activity?.findViewById<View>(R.id.bouton_back_private)?.setOnClickListener(null)
        // On tablets the side menu's own back listener is put back.
        (activity as? EDFMainActivity)?.menu?.bindMenu()
        super.onDestroyView()
    }

    /**
     * Phone-only counterpart of updateToolbar. It hides the activity toolbar on the interstitial
     * and shows it on the consent step.
     */
    private fun setToolbarVisibility() {
        if (UIHelpers.isTablet()) return
        (activity as? EDFMainActivity)?.setToolbarVisible(subscriptionViewStep != SubscriptionViewStep.INTERSTITIAL)
    }

    /**
     * Used by both the interstitial's regulation link and the consent screen's rules link. The URL
     * is resolved through urlRepositoryLazy.
     */
    private fun openRulesPdf() {
        UrlQuery.HelpfulChallengesRulesUrl(REGISTRATION_RULES_PDF_URL).openUrlQuery(
            currentActivity(),
            urlRepositoryLazy
        )
    }

    /**
     * Clears the tablet "next" listener set in onCreateView, so it cannot fire into a fragment
     * that no longer exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (UIHelpers.isTablet()) {
            (activity as? EDFMainActivity)?.toolbarController()?.clearListener()
        }
    }

    companion object {
        /**
         * The same tracking key is passed with every page view here and removed in onDestroyView.
         */
        private val redirectionUrl = EDFRedirectionUrl.DEFIS_UTILES

        /**
         * Default location of the rules document, passed to the URL query used by onCreateView and
         * openRulesPdf.
         */
        private const val REGISTRATION_RULES_PDF_URL =
            "https://energy-provider.example/content/dam/2-Actifs/Documents/Defis-Utiles/Reglement-Defis-Utiles.pdf"
    }


}
