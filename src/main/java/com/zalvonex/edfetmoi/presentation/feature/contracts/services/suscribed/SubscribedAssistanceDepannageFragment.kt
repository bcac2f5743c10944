/*
 * Shows a subscribed breakdown-assistance service: its monthly cost and subscription date, a call
 * button with opening hours, an optional online declaration button and, for some service kinds, a
 * Compose cancellation item that opens a web page. onViewCreated stores the host activity, tracks
 * the page view and asks the view model to load the subscribed service. The observer in
 * startViewModelObservations then reacts to each view state. A DataSubscribedService state
 * triggers initContactService, whose outcome comes back as DataContactService or
 * ErrorContactService. States that use the lateinit mActivity assume onViewCreated has already
 * assigned it.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfdata.repository.accessibilitylabels.AccessibilityLabelsRepository
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22
import com.zalvonex.edfetmoi.databinding.FragmentSubscribedAssistanceDepannageServiceBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import javax.inject.Inject
import org.koin.android.ext.android.inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class SubscribedAssistanceDepannageFragment :
    KtpVbBaseFragment<FragmentSubscribedAssistanceDepannageServiceBinding>() {

    companion object {
        /**
         * Toggles the root of the included loader layout. Loading shows it; the error states and
         * DataContactService hide it.
         */
        private fun SubscribedAssistanceDepannageFragment.setProgressVisible(visible: Boolean) {
            binding.loaderView.root.isVisible = visible
        }

        private fun SubscribedAssistanceDepannageFragment.onCallNumberClicked(
            button: Button,
            it: ContactServiceEntity
        ) {
            // Inserts the phone number into the call_number format string using the app's default
            // locale. A missing price or phone number is passed as an empty string, and the
            // fragment's class name is the last argument.
            mActivity.showConfirmationDialog(
                mActivity,
                String.format(
                    GlobalConstants.DEFAULT_LOCALE,
                    button.resources.getString(R.string.call_number),
                    it.phoneNumber
                ),
                it.price ?: "",
                it.phoneNumber ?: "",
                SubscribedAssistanceDepannageFragment::class.java.name
            )
        }
    }

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException,
     * which matters for the observer callbacks and the click handlers.
     */
    lateinit var mActivity: EDFFragmentActivityPrivate

    @Inject
    lateinit var viewModel: SubscribedAssistanceDepannageViewModel

    @Inject
    lateinit var navigator: SubscribedAssistanceDepannageNavigation

    @Inject
    lateinit var isAssistanceDepanageSinistreOnlineActiveUseCase: IsAssistanceDepannageSinistreOnlineActiveUseCase

    @Inject
    lateinit var trackingUtils: TrackingUtils
    private val accessibilityLabelsRepository: AccessibilityLabelsRepository by inject()
    private val getUrlForResiliationUseCase by inject<GetUrlForResiliationUseCase>()

    /**
     * Binds a binding instance inflated here into the Toothpick module. This is a separate
     * inflation from the one createViewBinding returns.
     */
    override fun modules(): Array<Module> = arrayOf(module { bind<FragmentSubscribedAssistanceDepannageServiceBinding>().toInstance(FragmentSubscribedAssistanceDepannageServiceBinding.inflate(layoutInflater)) })

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = FragmentSubscribedAssistanceDepannageServiceBinding.inflate(inflater, container, false)

    override fun startViewModelObservations() {
        viewModel.viewStateLiveData.observe(this@SubscribedAssistanceDepannageFragment) {
            when (it) {
                is SubscribedAssistanceDepannageViewState.Loading -> setProgressVisible(true)
                is SubscribedAssistanceDepannageViewState.ErrorSessionExpired -> if (!mActivity.isFinishing) mActivity.disconnectApplicative(1)
                is SubscribedAssistanceDepannageViewState.ErrorSubscribedService -> with(binding) {
                    // Without subscription data, both the cost and date blocks are hidden.
                    setProgressVisible(false)
                    subscribedDetailCostBloc.isVisible = false
                    subscriptionDateBloc.isVisible = false
                }
                is SubscribedAssistanceDepannageViewState.ErrorContactService -> {
                    setProgressVisible(false)
                    with(binding) {
                        subscribedCallButton.isVisible = false
                        subscribedLabelOpeningHours.isVisible = false
                    }
                }
                is SubscribedAssistanceDepannageViewState.DataContactService -> {
                    setProgressVisible(false)
                    // Because let returns its lambda's result, each orNull chain here runs only
                    // when the receiver itself is null. The lambdas end in with blocks or
                    // assignments that yield Unit, never null. A null contactService therefore
                    // hides both the call button and the opening hours.
                    it.contactService?.let { entity ->
                        if (viewModel.isContactServiceOpenedUseCase.isOpened(entity)) {
                            with(binding) {
                                subscribedLabelOpeningHours.text = entity.schedule
                                subscribedLabelOpeningHours.contentDescription =
                                    accessibilityLabelsRepository.getRemoteAccessibilityLabel("assureEnergyPlusDeclarationTime")

                                with(subscribedCallButton) {
                                    // The button is clickable only if the device reports a
                                    // telephony or Skype feature. Otherwise it still shows the
                                    // number but is disabled.
                                    isEnabled = viewModel.hasTelephonyOrSkypeFeatureUseCase.hasFeature()
                                    text = getString(R.string.common_to_call_accessibility_android) + entity.phoneNumber

                                    setOnClickListener {
                                        // Passes the button so that onCallNumberClicked can read
                                        // string resources through it.
                                        onCallNumberClicked(this, entity)
                                    }
                                }
                            }
                        } else {
                            with(binding) {
                                // The closed state reuses the button as a disabled label holding
                                // the close message.
                                subscribedCallButton.text = entity.scheduleCloseMessage
                                subscribedCallButton.isEnabled = false
                            }
                        }
                    }.orNull {
                        with(binding) {
                            subscribedCallButton.isVisible = false
                            subscribedLabelOpeningHours.isVisible = false
                        }
                    }
                }
                is SubscribedAssistanceDepannageViewState.DataSubscribedService -> {
                    it.subscribedServiceEntity.let { service ->
                        viewModel.initContactService(service.serviceName.key)
                        with(binding) {
                            service.monthlyCost?.let { cost ->
                                val costText = viewModel.formatAmountNumberUseCase.format(cost.toDouble(), 2)
                                // A null subscription date is passed through as null to the
                                // dd/MM/yyyy formatter.
                                val subscriptionDateText = viewModel.parseDateToStringUseCase.parseToString("dd/MM/yyyy", service.subscriptionDate?.toDate())
                                costText?.let { formatted ->
                                    subscribedAmount.text = formatted
                                }.orNull {
                                    subscribedDetailCostBloc.isVisible = false
                                }
                                subscribedDate.text = subscriptionDateText
                            }.orNull {
                                subscribedDetailCostBloc.isVisible = false
                                subscriptionDateBloc.isVisible = false
                            }

                            // Falls back to an empty id when the session has no selected trade
                            // agreement.
                            val tradeAgreementId = Session.selectedTradeAgreement?.tradeAgreementEntity?.id ?: ""
                            // Only the breakdown assistance services can be cancelled online
                            val (serviceKey, resId) = when (service.serviceName) {
                                // All five listed service names share the same tracking resource.
                                // Any other name yields resId 0, which prevents the cancellation
                                // item from being set up.
                                Transco22.DEP_ELEC -> Transco22.DEP_ELEC.key to R.array.Services_souscrits_Assistance_depannage_Resiliation_CLICK
                                Transco22.DEP_ELEC_PLOMB -> Transco22.DEP_ELEC_PLOMB.key to R.array.Services_souscrits_Assistance_depannage_Resiliation_CLICK
                                Transco22.DEP_ELEC_PLOMB_EXT -> Transco22.DEP_ELEC_PLOMB_EXT.key to R.array.Services_souscrits_Assistance_depannage_Resiliation_CLICK
                                Transco22.DEP_EL_PL_CH_G_CL -> Transco22.DEP_EL_PL_CH_G_CL.key to R.array.Services_souscrits_Assistance_depannage_Resiliation_CLICK
                                Transco22.DEP_EL_PLX_CH_G_CL -> Transco22.DEP_EL_PLX_CH_G_CL.key to R.array.Services_souscrits_Assistance_depannage_Resiliation_CLICK
                                else -> "" to 0
                            }
                            if (resId != 0) {
                                resiliationItem.apply {
                                    // Disposes the composition when the view tree's lifecycle is
                                    // destroyed, so it does not outlive the fragment's view.
                                    setViewCompositionStrategy(
                                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                                    )
                                    setContent {
                                        ResiliationItem {
                                            // The URL is built on each click, not when the item is
                                            // composed. It is opened with ACTION_VIEW, and the
                                            // click is tracked afterwards.
                                            val resiliationUrl = getUrlForResiliationUseCase.buildResiliationUrl(serviceKey, tradeAgreementId)
                                            requireFragmentActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resiliationUrl)))
                                            trackingUtils.sendClickEventFromResource(
                                                resId,
                                                null
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Runs the block when the receiver is null, then returns the receiver
    private fun Any?.orNull(block: () -> Unit) =
        apply { if (this == null) block() }

    /**
     * Leaving the screen calls updateToolbar with the first flag true, while onResume passes all
     * four flags false.
     */
    override fun onDestroy() {
        super.onDestroy()

        (requireFragmentActivity() as? EDFMainActivity)?.updateToolbar(true, false, false, false)
    }

    override fun onResume() {
        super.onResume()

        (requireFragmentActivity() as? EDFMainActivity)?.updateToolbar(false, false, false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is an unchecked cast, so a host that is not an EDFFragmentActivityPrivate throws
        // ClassCastException here.
        mActivity = requireFragmentActivity() as EDFFragmentActivityPrivate
        trackingUtils.trackPageViewDefault(
            mActivity.resources.getString(
                R.string.ContratServices_souscrit_Assistance_Depannage
            )
        )

        // Loads the subscribed service for the selected trade agreement id, or an empty id if
        // none, with an empty list as the second argument.
        viewModel.initSubscribedService(mActivity.getmTradeAgreementSelected().tradeAgreementEntity?.id ?: "", emptyList())
        // The remote enabler decides whether online declaration is offered. When it is disabled,
        // both the button and the "or" label are hidden.
        if (isAssistanceDepanageSinistreOnlineActiveUseCase.repository
                .getRemoteEnabler(EnablerQuery.IsAssistanceDepannageSinistreOnlineActive()).isEnable
        ) {
            // The click delegates to the navigator with the host activity.
            binding.subscribedOnlineButton.setOnClickListener { navigator.openOnlineDeclaration(mActivity) }
        } else binding.apply {
            subscribedOnlineButton.isVisible = false
            subscribedLabelOr.isVisible = false
        }
    }
}
