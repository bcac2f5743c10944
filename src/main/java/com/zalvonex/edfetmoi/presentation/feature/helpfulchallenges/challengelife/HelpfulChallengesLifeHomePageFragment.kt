/*
 * Hosts the helpful-challenges home screen inside a Compose view and connects its user actions to
 * tracking, navigation and an unsubscribe flow. onCreateView inflates the binding and builds the
 * Compose content, passing the view model and four click-handler lambdas. Each rebuild records a
 * page view and recomputes the time left until the marathon start. Unsubscribing goes from a
 * confirmation dialog to the view model, and its consent state is collected while the fragment is
 * started, either to show an error dialog or to clear per-agreement data and return to the
 * dashboard. onResume asks the view model to refresh notification state and rebuilds the screen in
 * its callback.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.openUrlQuery
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentContext
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentHelpfulChallengesLifeBinding
import com.zalvonex.edfetmoi.domain.data.profile.NotificationState
import com.zalvonex.edfetmoi.domain.usecase.deeplink.ClearDeeplinkUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.GetMarathonStartDateRemaningTimeUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.HELPFUL_CHALLENGES_MARATHON_START_DATE
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.ChallengeSuiviDatastore
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpfulChallengesLifeHomePageFragment : KoinBaseFragment(helpfulChallengesLifeModule) {

    companion object {
        /**
         * Every tracking call in this class passes this value, and onDestroyView removes it from
         * the tracker.
         */
        private val REDIRECTION_URL = EDFRedirectionUrl.DEFIS_UTILES
    }

    private val viewModel by viewModel<HelpfulChallengesLifeViewModel>()
    private val navigator by inject<HelpfulChallengesNavigator>()
    private val challengeSuiviDatastore by inject<ChallengeSuiviDatastore>()
    private val trackingUtils by inject<TrackingUtils>()
    private val urlRepository by inject<UrlRepository>()
    private val _clearDeeplinkUseCase by inject<ClearDeeplinkUseCase>()
    private val marathonStartDateUseCase by inject<GetMarathonStartDateRemaningTimeUseCase>()
    /**
     * Assigned in onCreateView; anything that touches it before then throws, so
     * goToChallengeLifeComposeView must not run earlier.
     */
    private lateinit var binding: FragmentHelpfulChallengesLifeBinding

    override fun startViewModelObservations() {
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // stops, so dialogs and navigation only happen while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.consentUpdateState.collect { updateStatus ->
                    when (updateStatus) {
                        // Shows a blocking single-button error dialog whose button does nothing
                        // extra, then tracks the popup page view.
                        HelpfulChallengesLifeViewState.ConsentUpdateFailed.INSTANCE -> {
                            AlertDialogUtils.showSingleButtonDialog(
                                EDFAlertDialogUtils.createDialogBuilder(
                                    requireFragmentContext(),
                                    EDFAlertDialogType.ERROR,
                                    resources.getString(string.eco_challenge_unsubscribe_popup_error_title),
                                    StringUtils.fromHtml(resources.getString(string.eco_challenge_unsubscribe_popup_error_description)),
                                    null,
                                    false,
                                ),
                                { },
                                false,
                                string.common_got_it,
                            )
                            trackingUtils.trackPageViewDefault(getString(string.Defis_utiles_desinscription_popup_TC_PAGE), REDIRECTION_URL)
                        }

                        // Loading needs no handling here, but the branch keeps the when listing
                        // every state the code expects.
                        HelpfulChallengesLifeViewState.ConsentUpdateLoading.INSTANCE -> {
                            // No UI to display
                        }

                        HelpfulChallengesLifeViewState.ConsentUpdateSuccess.INSTANCE -> {
                            // If the session has no default trade agreement, or that agreement has
                            // no entity id, the value is null.
                            val tradeAgreementId = Session.defaultTradeAgreement?.tradeAgreementEntity?.id
                            // redirectToDashboardAfterUnsubcription returns Unit, which is
                            // non-null, so the elvis fallback runs only when the id itself is null
                            // and navigation then happens without clearing any stored data.
                            tradeAgreementId?.run {
                                redirectToDashboardAfterUnsubcription(this)
                            } ?: navigateToDashboard()
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the stored challenge follow-up data for this trade agreement and navigates once per
     * value the returned flow emits; if the flow completes without emitting, no navigation
     * happens.
     */
    private fun redirectToDashboardAfterUnsubcription(tradeAgreementId: String) {
        lifecycleScope.launch {
            // flowOn changes only the upstream context, so the clear work runs on Main, and
            // collection stays in lifecycleScope's context.
            challengeSuiviDatastore.clearAsync(tradeAgreementId)
                .flowOn(Dispatchers.Main)
                .collect {
                    navigateToDashboard()
                }
        }
    }

    /**
     * Rebuilds the whole screen. It is called from onCreateView and again from the notification
     * refresh callback in onResume, and each call re-tracks the page view and re-initialises the
     * view model's data source.
     */
    fun goToChallengeLifeComposeView() {
        trackingUtils.trackPageViewDefault(resources.getString(string.Defis_utiles_accueil_TC_PAGE), REDIRECTION_URL)
        // The first value is days and the second is hours; both are formatted as two-digit strings
        // below.
        val daysAndHours = marathonStartDateUseCase.getDaysAndHoursRemaining(HELPFUL_CHALLENGES_MARATHON_START_DATE)
        viewModel.initialiseDataSource()

        binding.composeView.setContent {
            Scaffold {
                ecoChallengeLifeHomePageView(
                    it,
                    viewModel,
                    onGestureTipsClicked = onGestureTipsClicked,
                    onUnsubscribeClicked = onUnsubscribeClicked,
                    onOpenRulesClicked = onOpenRulesClicked,
                    onNotificationStatusToggled = onNotificationStatusToggled,
                    daysInString = "%02d".format(daysAndHours.first), // %02d pads to at least two digits, e.g. 01 instead of 1
                    hoursInString = "%02d".format(daysAndHours.second),
                )
            }
        }
    }

    /**
     * Handlers are stored as properties, so the same instances are passed on every rebuild;
     * requireFragmentActivity runs only when a handler is invoked, not when the property is
     * created.
     */
    private val onGestureTipsClicked: () -> Unit = {
        trackingUtils.sendClickEventFromResource(array.Defis_utiles_conseils_astuces_TC_Click, REDIRECTION_URL)
        val context = requireFragmentActivity()
        val intent = Intent(Intent.ACTION_VIEW)
        val mobiliteUrl = viewModel.getGestesUtilesRedirectUrlUseCase(
            UrlQuery.GestesUtilesUrl("https://customer-portal.example/fr/accueil/economies-energie/gestes-utiles.html"),
        )
        intent.data = Uri.parse(mobiliteUrl.url)
        context.startActivity(intent)
        Unit
    }

    /**
     * The unsubscribe itself runs only from the dialog's positive button. The popup page view is
     * tracked as soon as the dialog is shown, whatever the user then chooses.
     */
    private val onUnsubscribeClicked: () -> Unit = {
        trackingUtils.sendClickEventFromResource(array.Defis_utiles_desinscription_TC_Click, REDIRECTION_URL)
        EDFAlertDialogUtils.createDialogBuilder(
            requireFragmentContext(),
            EDFAlertDialogType.ACTION,
            resources.getString(string.eco_challenge_unsubscribe_popup_title),
            StringUtils.fromHtml(resources.getString(string.eco_challenge_unsubscribe_popup_description)),
            null,
            false,
        ).run {
            // Button labels come from this context, while the dialog builder uses the fragment
            // context.
            val context = ToothpickUtils.getContext()
            setPositiveButton(context.getString(string.eco_challenge_unsubscribe_popup_cta_title_android)) { _, _ ->
                viewModel.unsubscribeClient()
            }
            // The empty listener still adds the cancel button; tapping it just closes the dialog.
            setNegativeButton(context.getString(string.common_cancel)) { _, _ -> }
            AlertDialogUtils.showDialog(this) {}
        }
        trackingUtils.trackPageViewDefault(getString(string.Defis_utiles_desinscription_popup_TC_PAGE), REDIRECTION_URL)
    }

    private val onOpenRulesClicked: () -> Unit = {
        UrlQuery.HelpfulChallengesRulesUrl("https://customer-portal.example/content/dam/2-Actifs/Documents/Defis-Utiles/Reglement-Defis-Utiles.pdf")
            .openUrlQuery(requireFragmentActivity(), urlRepository)
        Unit
    }

    /**
     * Sets notificationActivationRequested before navigating, whatever the new status is.
     */
    private val onNotificationStatusToggled: (NotificationState) -> Unit = { status: NotificationState ->
        trackingUtils.sendClickEventFromResource(array.Defis_utiles_activate_notification_TC_Click, REDIRECTION_URL)
        viewModel.notificationActivationRequested = true
        when (status.ordinal) {
            // Branches on declaration order: the first NotificationState constant opens the
            // notification suggestion screen, the second goes home, and any other constant does
            // nothing.
            0 -> {
                navigator.navigateTo(
                    activity = requireFragmentActivity(),
                    fragment = SuggestToActivateNotificationFragment.newInstance(SuggestToActivateNotificationFragment.NotificationScreenSource.SUGGEST_TO_ACTIVATE_NOTIFICATION_PROFILE),
                )
            }
            1 -> navigator.navigateHome(requireFragmentActivity())
        }
        Unit
    }

    /**
     * The dashboard switch happens only when the host is an EDFMainActivity with a navigation
     * manager, but the snackbar and page view are shown either way.
     */
    fun navigateToDashboard() {
        (requireFragmentActivity() as? EDFMainActivity)?.getNavigationManager()?.goToDashboard()

        // A positive duration passed to Snackbar.make is read as milliseconds, so this stays up
        // for three seconds.
        Snackbar.make(
            binding.root,
            getString(string.eco_challenge_unsubscribe_snackbar_title),
            3000,
        ).show()
        trackingUtils.trackPageViewDefault(getString(string.Defis_utiles_desinscription_confirmation_TC_PAGE), REDIRECTION_URL)
    }

    // ===========================
    // Fragment Lifecycle
    // ===========================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Clears the pending deeplink each time the view is created, before the screen is built.
        _clearDeeplinkUseCase()

        // Must come before goToChallengeLifeComposeView, which writes into binding.composeView.
        binding = FragmentHelpfulChallengesLifeBinding.inflate(inflater, container, false)
        (activity as? EDFFragmentActivityCommon)?.setTitle(getString(string.menu_eco_challenge))
        goToChallengeLifeComposeView()
        // On tablets the current navigation tab is reset without forcing this screen to become its
        // root.
        if (UIHelpers.isTablet()) {
            (requireFragmentActivity() as? EDFMainActivity)?.getNavigationManager()?.resetCurrentTab(forceCurrentTabAsRoot = false)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The lambda runs only when the view model invokes it; it then rebuilds the Compose
        // content and shows a three-second notification snackbar.
        viewModel.refreshNotificationState {
            goToChallengeLifeComposeView()
            Snackbar.make(
                binding.root,
                getString(string.msg_activate_notification_toast),
                3000,
            ).show()
        }
    }

    override fun onDestroyView() {
        // Unregisters the shared redirection URL before the view is torn down.
        trackingUtils.removeRedirectionUrls(listOf(REDIRECTION_URL))
        super.onDestroyView()
    }
}
