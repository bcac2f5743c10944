/*
 * Shows a tariff-option screen for the session's default trade agreement, drawn by Compose content
 * hosted inside a view-binding layout. onCreateView first starts RxJava subscriptions through the
 * view model (today's removed consumptions, commercial actions and a season search for the chosen
 * offer type), then inflates the layout and sets Compose content. Click callbacks from the Compose
 * views come back here to track events, open URIs, navigate or show dialogs. The
 * notificationRequested flag links a notification click to a later onResume, which shows a
 * snackbar once consent reads ACCEPTED. startViewModelObservations tracks a page view each time
 * noEffacement emits true while the fragment is started.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.common.utils.extension.openUrlQuery
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.databinding.FragmentZenflexTariffOptionBinding
import com.zalvonex.edfetmoi.domain.data.profile.NotificationState
import com.zalvonex.edfetmoi.domain.usecase.sowee.GetSoweeUrlUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment
import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZenFlexFragment : KoinBaseFragment(zenFlexModule) {

    companion object {
        /**
         * Passed as the URL argument of every tracking call in this fragment.
         */
        private val ZENFLEX_URL = EDFRedirectionUrl.ZENFLEX
    }

    /**
     * Set on a notification click and cleared in onResume only after consent reads ACCEPTED, so
     * the snackbar appears once per request; a request that stays refused keeps the flag set for
     * later resumes.
     */
    private var notificationRequested = false
    /**
     * Assigned in onCreateView; onResume reads binding.root for the snackbar, so it relies on
     * onCreateView having run first.
     */
    private lateinit var binding: FragmentZenflexTariffOptionBinding
    private val viewModel: ZenFlexViewModel by viewModel()
    private val navigator: ZenFlexNavigator by inject()
    private val trackingUtils: TrackingUtils by inject()
    private val urlRepository: UrlRepository by inject()
    private val opmLabelsRepository: OpmLabelsRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The return value of the parent call is discarded; this method returns binding.root
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // The window runs from local midnight today to now, e.g. at 14:30 it asks for 00:00 to
        // 14:30 of the same day; the tag names the subscription inside the view model.
        viewModel.subscribeWithTag(
            viewModel.removedConsumptionsRepository
                .observeRemovedConsumptions(DateTime().withTimeAtStartOfDay().toDate(), DateTime().toDate())
                .subscribeOn(Schedulers.io())
                .doOnNext { viewModel.onRemovedConsumptionsLoaded(it) }
                .doOnError { viewModel.onRemovedConsumptionsError(it) },
            "getRemovedConsumptions"
        )

        // Commercial actions are requested only when the session has a default trade agreement,
        // and their results are delivered on the main thread.
        Session.defaultTradeAgreement?.tradeAgreementEntity?.let { tradeAgreement ->
            viewModel.subscribeWithTag(
                viewModel.serviceRepository
                    .observeVisualiserActionCommerciale(tradeAgreement.id, tradeAgreement.bp.id, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { viewModel.onSoweeDataLoaded(it) }
                    .doOnError { viewModel.onSoweeDataError(it) },
                "visualiserActionsCommerciales"
            )
        }

        // Read again for the season search; when there is no agreement, that search is skipped.
        val tradeAgreement = Session.defaultTradeAgreement?.tradeAgreementEntity

        // Null only when there is no agreement, which the check below uses to skip the season
        // search.
        val isZenFlexContract = tradeAgreement?.let { viewModel.isZenFlexContractUseCase.isZenFlexContract(it) }

        // The trailing == true turns a missing agreement or contract list into false.
        val isTempoContract = tradeAgreement?.contractList?.any { contract ->
            contract.offer.pricingStructure == Transco03.OPTION_TEMPO
        } == true

        if (tradeAgreement != null && isZenFlexContract != null) {
            // ZenFlex takes precedence over Tempo, and anything else falls back to EJP; an
            // agreement holding both a ZenFlex and an OPTION_TEMPO contract gives ZENFLEX.
            val energyOfferType = when {
                isZenFlexContract -> EnergyOfferType.ZENFLEX
                isTempoContract -> EnergyOfferType.TEMPO
                else -> EnergyOfferType.EJP
            }

            // A Single subscription: exactly one of the error or success callbacks reports the
            // season search result to the view model.
            viewModel.subscribeSingleWithTag(
                viewModel.getSeasonSearchUseCase.execute(tradeAgreement, energyOfferType, false)
                    .doOnError { viewModel.onLaunchSeasonSearchError(it) }
                    .doOnSuccess { viewModel.onLaunchSeasonSearchResult(it) }
                    .subscribeOn(Schedulers.io()),
                "GetSeasonSearchUseCase"
            )
        }

        // Not attached to the container (false) because the fragment returns the root itself for
        // the framework to attach.
        binding = FragmentZenflexTariffOptionBinding.inflate(
            inflater,
            container,
            false
        )
        // Tablet and phone layouts expose different compose views, so the binding fields are
        // nullable and the safe calls skip whichever view the current layout lacks.
        if (UIHelpers.isTablet()) {
            binding.composeViewLeft?.setContent {
                MaterialTheme {
                    // The tomorrow button opens whatever tomorrowBtnUrl holds at tap time; nothing
                    // happens while it is null.
                    ZenFlexOptionView(
                        model = viewModel,
                        onTomorrowButtonClick = { buttonType ->
                            viewModel.tomorrowBtnUrl.value?.let {
                                val uri = Uri.parse(it)
                                navigator.openUri(uri, fragmentActivity, null)
                            }
                        },
                        onSoweeButtonClick = { showSoweePopup() }
                    )
                }
            }

            binding.composeViewRight?.setContent {
                MaterialTheme {
                    // The notification callback tracks the click and sets notificationRequested
                    // before leaving the screen, so the onResume after returning can check whether
                    // consent was granted.
                    ElapsedDaysAndBilan(
                        model = viewModel,
                        onNotificationClick = { action ->
                            trackingUtils.sendClickEventFromResource(
                                R.array.Tariff_option_zen_flex_activate_notification_TC_Click,
                                ZENFLEX_URL
                            )
                            notificationRequested = true
                            when (action) {
                                // Refusals made in the app lead to the in-app screen that suggests
                                // activating notifications.
                                NotificationState.REFUSED, NotificationState.REFUSED_CMP -> {
                                    navigator.navigateTo(
                                        fragmentActivity,
                                        SuggestToActivateNotificationFragment.launchSuggestToActivateNotification(
                                            SuggestToActivateNotificationFragment.NotificationScreenSource.SUGGEST_TO_ACTIVATE_NOTIFICATION_PROFILE
                                        )
                                    )
                                }

                                // When consent is already accepted or notifications are blocked at
                                // system level, the system notification settings are opened
                                // instead.
                                NotificationState.ACCEPTED, NotificationState.REFUSED_NOTIFICATION_SYSTEM -> {
                                    navigator.openNotificationSettings(fragmentActivity)
                                }
                            }
                        },
                        onConsoReviewInfoClick = {
                            showConsoReviewPopup()
                        },
                        onSeeMoreDetailsClick = {
                            UrlQuery.TariffOffreOpmMoreAbout("https://energy-provider.example/offers/tariff-option.html")
                                .openUrlQuery(fragmentActivity, urlRepository)
                        }
                    )
                }
            }

        } else {
            // On phones both composables share one Column, with the same callbacks as the tablet
            // branch.
            binding.composeView?.setContent {
                MaterialTheme {
                    Column {
                        ZenFlexOptionView(
                            model = viewModel,
                            onTomorrowButtonClick = { buttonType ->
                                viewModel.tomorrowBtnUrl.value?.let {
                                    val uri = Uri.parse(it)
                                    navigator.openUri(uri, fragmentActivity, null)
                                }
                            },
                            onSoweeButtonClick = { showSoweePopup() }
                        )

                        ElapsedDaysAndBilan(
                            model = viewModel,
                            onNotificationClick = { action ->
                                trackingUtils.sendClickEventFromResource(
                                    R.array.Tariff_option_zen_flex_activate_notification_TC_Click,
                                    ZENFLEX_URL
                                )
                                notificationRequested = true
                                when (action) {
                                    NotificationState.REFUSED, NotificationState.REFUSED_CMP -> {
                                        navigator.navigateTo(
                                            fragmentActivity,
                                            SuggestToActivateNotificationFragment.launchSuggestToActivateNotification(
                                                SuggestToActivateNotificationFragment.NotificationScreenSource.SUGGEST_TO_ACTIVATE_NOTIFICATION_PROFILE
                                            )
                                        )
                                    }

                                    NotificationState.ACCEPTED, NotificationState.REFUSED_NOTIFICATION_SYSTEM -> {
                                        navigator.openNotificationSettings(fragmentActivity)
                                    }
                                }
                            },
                            onConsoReviewInfoClick = {
                                showConsoReviewPopup()
                            },
                            onSeeMoreDetailsClick = {
                                UrlQuery.TariffOffreOpmMoreAbout("https://energy-provider.example/offers/tariff-option.html")
                                    .openUrlQuery(fragmentActivity, urlRepository)
                            }
                        )
                    }
                }
            }

        }
        return binding.root
    }

    /**
     * repeatOnLifecycle collects only while the fragment is at least STARTED, cancelling on stop
     * and collecting again on the next start.
     */
    override fun startViewModelObservations() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.noEffacement.collect { refresh ->
                    if (refresh) {
                        // A true value means the erasure calendar is unavailable, and this page
                        // title is tracked for it.
                        val pageTitle: String = resources.getString(R.string.Tariff_option_zen_flex_calendrier_effacement_indispo_TC_PAGE)
                        trackingUtils.trackPageViewDefault(pageTitle, ZENFLEX_URL)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the notification settings or suggestion
        // screen.
        viewModel.refreshEffacementViewState()
        // Consent is read synchronously from the use case at resume time, so a change made in
        // system settings is seen as soon as the user comes back.
        if (notificationRequested
            && viewModel.getNotificationConsentCellUseCase
                .execute()
                .notificationCell
                .activationStatus == NotificationState.ACCEPTED
        ) {
            notificationRequested = false
            // 3000 is passed as a custom duration in milliseconds.
            Snackbar.make(binding.root, getString(R.string.msg_activate_notification_toast), 3000).show()
        }
    }

    private fun showConsoReviewPopup(){
        // Remote OPM labels take priority; each text falls back to the bundled string when its
        // label is null.
        val popupTitle = opmLabelsRepository.getRemoteOpmLabel("consoReviewPopupInfoTitle")?:resources.getString(R.string.tariff_option_opm_title_consumption_review_information_popup)
        val popupHtmlChain = opmLabelsRepository.getRemoteOpmLabel("consoReviewPopupInfoLabel")?:resources.getString(R.string.tariff_option_opm_label_consumption_review_information_popup)
        // The message is treated as HTML and converted to styled text before display.
        EDFAlertDialogUtils.showAlertDialog(
            fragmentContext = fragmentContext,
            type = EDFAlertDialogType.INFO,
            title = popupTitle,
            message = StringUtils.toSpanned(popupHtmlChain)
        )
    }

    /**
     * The popup's type and texts depend on whether the remote Sowee app URL is a network URL, and
     * the confirm button opens that URL only in the valid case.
     */
    private fun showSoweePopup(){
        trackingUtils.sendClickEventFromResource(R.array.Tariff_option_Pilotage_chauffage_Sowee_TC_Click, ZENFLEX_URL)
        // Redirection Sowee
        val getSoweeUrlUseCase: GetSoweeUrlUseCase = GetSoweeUrlUseCase(urlRepository)
        val isSoweeAppUrlSet = URLUtil.isNetworkUrl(
            urlRepository.getRemoteUrl(UrlQuery.AppSoweeUrl("https://smart-home.example/openapp")).url
        )
        // Declared without initial values; each branch below assigns all three exactly once, which
        // the compiler checks.
        val pageTitleResId: Int
        val alertTitle: String
        val alertMessage: String

        if (isSoweeAppUrlSet) {
            pageTitleResId = R.string.Tariff_option_zen_flex_popup_sowee_pilotage_TC_PAGE
            alertTitle = resources.getString(R.string.sowee_popup_redirect_app_title_label)
            alertMessage = resources.getString(R.string.contract_and_services_sowee_popup_redirect_app_description_label)
        } else {
            pageTitleResId = R.string.Tariff_option_zen_flex_popup_sowee_pilotage_erreur_TC_PAGE
            alertTitle = resources.getString(R.string.sowee_popup_error_redirect_app_title_label)
            alertMessage = resources.getString(R.string.sowee_popup_error_redirect_app_description_label)
        }
        val pageTitle = resources.getString(pageTitleResId)
        // The tracked page differs between the redirect and error cases, so analytics can separate
        // them.
        trackingUtils.trackPageViewDefault(pageTitle, ZENFLEX_URL)
        // The dialog is built here and then shown with a click action and the common_got_it label
        // for its button.
        AlertDialogUtils.showDialog(
            EDFAlertDialogUtils.buildAlertDialog(
                fragmentContext,
                if (isSoweeAppUrlSet) EDFAlertDialogType.INFO else EDFAlertDialogType.ERROR,
                alertTitle,
                StringUtils.toSpanned(alertMessage),
                null,
                false
            ),
            {
                // The confirm tap is tracked in both cases before any redirection.
                trackingUtils.sendClickEventFromResource(R.array.Tariff_option_Pilotage_chauffage_Sowee_ok_TC_Click, ZENFLEX_URL)

                // Uses the value captured when the popup opened; the remote URL is not checked
                // again at tap time.
                if (isSoweeAppUrlSet){
                    UrlQuery.AppSoweeUrl("https://smart-home.example/openapp").openUrlQuery(fragmentActivity, urlRepository)
                }
            },
            false,
            R.string.common_got_it
        )
    }
}
