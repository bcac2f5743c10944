/*
 * Shows one subscribed energy-insurance service for the trade agreement chosen in the host
 * activity: titles, covered situations, cost and compensation figures, a call button for the
 * claims line, an online-declaration button and, for some service variants, a resiliation entry.
 * injectionModule binds the navigation and a view model shared with the host activity.
 * onViewCreated asks that view model to load the subscribed service, and
 * startViewModelObservations reacts to each view state it emits. Handling DataSubscribedService
 * calls initContactService, whose outcome is handled by the DataContactService and
 * ErrorContactService branches. Every view lookup goes through the lateinit rootView, so a state
 * handled before onViewCreated assigns it would throw.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.fromHtml
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.SubscriptionServiceCoveredSituations
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import org.koin.android.ext.android.inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Fragment de vue du service souscrit Assurenergie Plus
 */
class SubscribedAssurenergiePlusFragment : KtpBaseFragment()
{
    companion object
    {
        // Marks that no resiliation tracking resource was picked; Android resource ids are never
        // 0, so any real array id differs from it and turns the resiliation entry on.
        const val NO_SELECTION = 0
    }

    /**
     * Resolved lazily through Koin on first access, so it is usable in onCreateView before any
     * view exists.
     */
    val trackingUtils: TrackingUtils by inject()
    private val resiliationUrlUseCase: GetUrlForResiliationUseCase by inject()
    /**
     * Both lateinit: reading either before it is assigned throws. injectionModule declares the
     * bindings for their two types.
     */
    lateinit var navigator: ISubscribedNewService.ViewNavigation
    lateinit var viewModel: ISubscribedNewService.ViewModel
    /**
     * Set by a hard cast in onViewCreated, which throws ClassCastException if the host is not an
     * EDFFragmentActivityPrivate; the click handlers and ErrorSessionExpired branch rely on it.
     */
    private lateinit var mActivity: EDFFragmentActivityPrivate
    private lateinit var rootView: View

    override fun getLayoutId(): Int =
        R.layout.fragment_subscribed_assurenergieplus_service

    override fun injectionModule(): Module
    {
        return module {
            bind(ISubscribedNewService.ViewNavigation::class.java).to(SubscribedAssurenergiePlusNavigation::class.java)
            // The view model comes from a provider scoped to the host activity, so this fragment
            // and its activity share one SubscribedNewServiceActivityViewModel, and it outlives a
            // recreation of the fragment.
            bind<ISubscribedNewService.ViewModel>().toInstance(ViewModelProvider(hostActivity()).get(SubscribedNewServiceActivityViewModel::class.java))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Sent on every view creation, so a view rebuilt after returning from the back stack is
        // tracked again.
        trackingUtils.sendResourceClick(ResourcesR.array.ContratServices_ServicesSouscrits_Assurenergieplus_Click_TC_Click)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy()
    {
        // The safe cast makes this a no-op when the host is not EDFMainActivity; it restores the
        // toolbar flags that onResume cleared.
        super.onDestroy()
        ((hostActivity() as? EDFMainActivity)?.updateToolbar(true, false, false, false))
    }

    override fun onResume()
    {
        // All four toolbar flags are turned off each time the fragment returns to the foreground.
        super.onResume()
        (hostActivity() as? EDFMainActivity)?.updateToolbar(false, false, false, false)
    }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
       super.onViewCreated(view, savedInstanceState)
       rootView = view

       // sets the main title of the assurenergie page
       view.findViewById<TextView>(R.id.assurenergie_subscribed_maintitle).text = resources.getString(ResourcesR.string.contract_and_services_assurenergieplus_main_title_android).fromHtml()

       // sets the definition html text of assurenergie mentions legal
       rootView.findViewById<TextView>(R.id.assurenergie_legal_mentions).text = resources.getString(ResourcesR.string.service_assurenergieplus_legal_mentions).fromHtml()

       // gets the fragment handler
       mActivity = hostActivity() as EDFFragmentActivityPrivate

       // The selected agreement drives initSubscribedService, which in turn produces the Loading
       // and DataSubscribedService or ErrorSubscribedService states observed below.
       val currentAgreement = mActivity.getmTradeAgreementSelected()
       (viewModel as SubscribedNewServiceActivityViewModel).initSubscribedService(currentAgreement)

       rootView.findViewById<Button>(R.id.assurenergie_subscribed_declare_online).setOnClickListener {
            trackingUtils.sendResourceClick(ResourcesR.array.Services_souscrits_Assurenergie_plus_Sinistre_CLICK)
            navigator.openOnlineDeclaration(mActivity)
       }
   }

    /**
     * Démarre l'écoute sur le viewState de la page et applique les actions nécessaires en fonction de son retour
     */
    override fun startViewModelObservations()
    {
        (viewModel as SubscribedNewServiceActivityViewModel).viewState.observe(this) {

            // The when covers the six view-state cases handled here; a state outside them is
            // ignored.
            when (it)
            {
                is SubscribedAssurenergiePlusViewState.Loading ->
                {
                    setLoaderVisible(true)
                }
                is SubscribedAssurenergiePlusViewState.DataContactService ->
                {
                    setLoaderVisible(false)
                    // contact condition call
                    val contactService = it.contactService
                    // The if/else block ends with an apply that returns the button, so let never
                    // yields null and the elvis hides the call button only when contactService
                    // itself is null.
                    contactService?.let { contactService ->
                        if ((viewModel as SubscribedNewServiceActivityViewModel).isContactServiceOpenedUseCase.isOpened(contactService))
                        {
                            rootView.findViewById<Button>(R.id.assurenergie_subscribed_call_button).apply {
                                // The number is still written on the button; it is just disabled
                                // on a device that reports neither telephony nor Skype support.
                                isEnabled = (viewModel as SubscribedNewServiceActivityViewModel).hasTelephonyOrSkypeFeatureUseCase.execute()
                                text = getString(ResourcesR.string.common_to_call_accessibility_android) + contactService.phoneNumber
                                setOnClickListener {
                                    trackingUtils.sendResourceClick(ResourcesR.array.ContratServices_ServicesSouscrits_Assurenergieplus_AppelSinitre_TC_Click)
                                    // Asks for confirmation before calling: a formatted message
                                    // with the number, the price and the number to dial, using
                                    // empty strings when either is null.
                                    mActivity.showSimpleConfirmation(
                                        String.format(GlobalConstants.DEFAULT_LOCALE, resources.getString(ResourcesR.string.call_number), contactService.phoneNumber),
                                        contactService.price ?: "",
                                        contactService.phoneNumber ?: ""
                                    )
                                }
                            }
                        }
                        else
                        {
                            // Display the opening hours when the online center is closed
                            rootView.findViewById<Button>(R.id.assurenergie_subscribed_call_button).apply {
                                // When the contact service is closed, the button turns into a
                                // disabled label showing its schedule message.
                                text = contactService.scheduleCloseMessage
                                isEnabled = false
                            }
                        }
                    }?: hideCallButton()
                }
                is SubscribedAssurenergiePlusViewState.DataSubscribedService ->
                {
                    // run makes the entity the receiver, so serviceName, monthlyCost,
                    // subscriptionDate, monthlyCompensation and estimateBill are read from it.
                    it.subscribedServiceEntity.run {
                        (viewModel as SubscribedNewServiceActivityViewModel).initContactService(serviceName.key)

                        // list labels for covered situations
                        val coveredSituations = SubscriptionServiceCoveredSituations.ASSURENERGY_PLUS
                        rootView.findViewById<TextView>(R.id.assurenergie_covered_situations_title).text = getString(coveredSituations.titleRes).fromHtml()
                        coveredSituations.situationResIds.forEach { coveredStringId ->
                            val blocEltCoveredSituations = rootView.findViewById<LinearLayout>(R.id.assurenergie_covered_situations_bloc)
                            // Inflated with attachToRoot false so the item takes layout params
                            // from the bloc, then added explicitly; each delivery of this state
                            // appends the items to whatever the bloc already holds.
                            val eltCoveredSituationsItem = layoutInflater.inflate(R.layout.assurenergie_plus_covered_item, blocEltCoveredSituations, false)
                            val coveredSituationView = eltCoveredSituationsItem.findViewById<TextView>(R.id.assurenergie_plus_covered_item_text)
                            coveredSituationView.setText(coveredStringId)
                            blocEltCoveredSituations.addView(eltCoveredSituationsItem)
                        }

                        // date label for subscription service
                        val monthlyCostValue = monthlyCost
                        // A null monthly cost hides both the cost bloc and the subscription-date
                        // bloc through hideCostDetails.
                        if (monthlyCostValue != null)
                        {
                            // formatAmount can give null, which the let/run below turns into
                            // hiding only the cost bloc while the date stays shown.
                            val monthlyCostLabel = (viewModel as SubscribedNewServiceActivityViewModel).formatAmount(monthlyCostValue.toDouble())
                            // Pattern gives a two-digit day and month and a four-digit year
                            // separated by slashes.
                            val subscriptionDateLabel = (viewModel as SubscribedNewServiceActivityViewModel).parseDateToStringUseCase.execute("dd/MM/yyyy", subscriptionDate)
                            val monthlyCompensationLabel = (viewModel as SubscribedNewServiceActivityViewModel).formatAmount(monthlyCompensation)
                            val estimateBillLabel = (viewModel as SubscribedNewServiceActivityViewModel).formatAmount(estimateBill)

                            monthlyCostLabel?.let {
                                rootView.findViewById<TextView>(R.id.assurenergie_subscribed_amount).text = monthlyCostLabel
                            } ?: run {
                                rootView.findViewById<View>(R.id.assurenergie_subscribed_detail_cost_bloc).visibility = View.GONE
                            }

                            rootView.findViewById<TextView>(R.id.assurenergie_subscribed_date).text = subscriptionDateLabel

                            // The monthly and annual compensation rows become visible only when
                            // their amounts format to non-null text; otherwise they keep the
                            // visibility set by the layout.
                            monthlyCompensationLabel?.let {
                                rootView.findViewById<TextView>(R.id.assurenergie_subscribed_monthly_compensation).apply {
                                    text = getString(ResourcesR.string.contract_and_services_assurenergieplus_detail_mensual_cost_android, monthlyCompensationLabel)
                                    visibility = View.VISIBLE
                                }
                            }

                            estimateBillLabel?.let {
                                rootView.findViewById<TextView>(R.id.assurenergie_subscribed_annual_compensation).apply {
                                    text = getString(ResourcesR.string.contract_and_services_assurenergieplus_detail_annual_cost_android, estimateBillLabel)
                                    visibility = View.VISIBLE
                                }
                            }
                        }
                        else
                        {
                            hideCostDetails()
                        }

                        // Uses the session default agreement, not the one taken from mActivity,
                        // and falls back to an empty string when none is present.
                        val agreementId = Session.defaultTradeAgreement?.tradeAgreementEntity?.id ?: ""
                        var transketResiliation = ""
                        var tracking = NO_SELECTION

                        // Only the F1, F2 and F3 service variants get a resiliation entry; any
                        // other name leaves tracking at NO_SELECTION and the ComposeView is never
                        // filled.
                        when (serviceName) {
                            Transco22.ASS_FACT_NRJSER_F1 -> {
                                transketResiliation = Transco22.ASS_FACT_NRJSER_F1.key
                                tracking = ResourcesR.array.Services_souscrits_Assurenergie_plus_Resiliation_CLICK
                            }
                            Transco22.ASS_FACT_NRJSER_F2 -> {
                                transketResiliation = Transco22.ASS_FACT_NRJSER_F2.key
                                tracking = ResourcesR.array.Services_souscrits_Assurenergie_plus_Resiliation_CLICK
                            }
                            Transco22.ASS_FACT_NRJSER_F3 -> {
                                transketResiliation = Transco22.ASS_FACT_NRJSER_F3.key
                                tracking = ResourcesR.array.Services_souscrits_Assurenergie_plus_Resiliation_CLICK
                            }
                            else -> {}
                        }

                        if (tracking != NO_SELECTION) {
                            rootView.findViewById<ComposeView>(R.id.resiliationItem).apply {
                                // Ties the composition to the view tree lifecycle, so it is
                                // disposed together with the fragment view rather than with the
                                // fragment.
                                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                setContent {
                                    ResiliationItem {
                                        // The URL is built at click time from the service key and
                                        // agreement id, then opened by whatever app handles
                                        // ACTION_VIEW for it.
                                        val url = resiliationUrlUseCase.buildResiliationUrl(transketResiliation, agreementId)
                                        val context = hostActivity()
                                        val intent = Intent(Intent.ACTION_VIEW).apply {
                                            data = Uri.parse(url)
                                        }
                                        context.startActivity(intent)
                                        // The tracking event is sent after startActivity returns,
                                        // so it is skipped if the launch throws.
                                        trackingUtils.sendResourceClick(tracking)
                                    }
                                }
                            }
                        }
                    }
                }
                is SubscribedAssurenergiePlusViewState.ErrorContactService ->
                {
                    // On contact-service error, the loader ends and the call section is hidden as
                    // if no contact service existed.
                    setLoaderVisible(false)
                    hideCallButton()
                }
                is SubscribedAssurenergiePlusViewState.ErrorSubscribedService ->
                {
                    // On service error, only the cost and date blocs are hidden.
                    hideCostDetails()
                }
                is SubscribedAssurenergiePlusViewState.ErrorSessionExpired ->
                {
                    // The disconnect is skipped while the activity is already finishing.
                    if (!mActivity.isFinishing)
                    {
                        mActivity.disconnectApplicative(1)
                    }
                }
            }
        }
    }

    /**
     * Affiche ou masque le loader
     * @param isVisible Bool
     */
    fun setLoaderVisible(isVisible: Boolean)
    {
        // GONE rather than INVISIBLE, so the hidden loader frees its layout space.
        rootView.findViewById<View>(R.id.loader_view).visibility = if (isVisible)
        {
            View.VISIBLE
        }
        else
        {
            View.GONE
        }
    }

    fun hideCallButton()
    {
        rootView.findViewById<Button>(R.id.assurenergie_subscribed_call_button).visibility = View.GONE
        rootView.findViewById<View>(R.id.assurenergie_subscribed_label_opening_hours).visibility = View.GONE
        // Unlike the button and opening hours, the "or" label is only made INVISIBLE, so it keeps
        // its space in the layout.
        rootView.findViewById<View>(R.id.assurenergie_subscribed_label_or).visibility = View.INVISIBLE
    }

    fun hideCostDetails()
    {
        // Hides both the cost bloc and the subscription-date bloc, which also hides the
        // compensation rows inside the cost bloc.
        rootView.findViewById<View>(R.id.assurenergie_subscribed_detail_cost_bloc).visibility = View.GONE
        rootView.findViewById<View>(R.id.assurenergie_subscribed_subscription_date_bloc).visibility = View.GONE
    }
}
