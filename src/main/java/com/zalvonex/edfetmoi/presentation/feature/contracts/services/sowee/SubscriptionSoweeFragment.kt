/*
 * Builds a screen where the user either disconnects heating control to the partner app or keeps
 * controlling it from this app. The screen is Compose content hosted inside a view-binding layout.
 * onCreateView tracks the page, hides the host activity's navigation and reads two optional
 * arguments. It passes those values and two click callbacks to DisplaySoweeRedirectionView. The
 * disconnect callback asks the view model whether an app link exists and shows an info or error
 * dialog to match, and only the info dialog's button opens the partner app. The other callback
 * empties the back stack, opens the pilotage deeplink and turns the top navigation back on.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.fragment.app.FragmentManager
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.common.utils.extension.openUrlQuery
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentSoweeServicesBinding
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.MainNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to choose between piloting from this app or from the partner app
 */
class SubscriptionSoweeFragment : KoinBaseFragment(subscriptionSoweeModule) {

    /**
     * Assigned in onCreateView before setContent and before root is returned, so any read before
     * the view is created throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSoweeServicesBinding

    /**
     * The view model answers three questions: whether the partner app link is set, which popin
     * title to use, and which URL repository opens the link.
     */
    private val viewModel: SubscriptionSoweeViewModel by viewModel()

    private val trackingUtils: TrackingUtils by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of the super call is discarded because this fragment always returns the
        // inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)

        // Runs on every view creation, so recreating the view, for example when coming back from
        // the back stack, sends the page view again.
        trackingUtils.trackPageViewDefault(resources.getString(R.string.ContratServices_souscrits_sowee_pilotage_TC_PAGE))
        binding = FragmentSoweeServicesBinding.inflate(inflater, container, false)

        // Safe cast: under any other host activity type, the navigation-hiding call is skipped
        // without error.
        val activity = fragmentActivity as? EDFFragmentActivityPrivate
        activity?.setNavigationVisibility(false, false, false, false)
        // Both arguments are optional: with no bundle, the id is null and the flag is false,
        // because the elvis operator covers the null-arguments case.
        val actionCommercialId: String? = arguments?.getString("ActionCommercialId", null)
        val isPilotageActivated = arguments?.getBoolean("isPilotageActivated", false) ?: false

        // The composition lambdas capture the two argument values read above, and the callbacks
        // run later, on user clicks.
        binding.composeView.setContent {
            Scaffold { innerPadding ->
                AppTheme {
                    DisplaySoweeRedirectionView(
                        paddingValues = innerPadding,
                        onDisconnect = {
                            trackingUtils.sendResourceClick(R.array.Contrat_services_Services_souscrits_Sowee_pilotage_Debranchement_app_Sowee)
                            // Open popin page depending if app links is set or not
                            var trackingId: Int
                            val title: String
                            var descriptionStringId: Int
                            val appLink = viewModel.getHasSoweeAppLink()
                            if (appLink) {
                                // The app link is set, so an INFO dialog is shown whose title
                                // comes from the view model, falling back to a resource string
                                // when that title is null.
                                trackingId =
                                    R.string.ContratServices_souscrits_popup_sowee_pilotage_TC_PAGE
                                title = viewModel.getPopinTitle()
                                    ?: resources.getString(R.string.sowee_popup_redirect_app_title_label)
                                descriptionStringId =
                                    R.string.contract_and_services_sowee_popup_redirect_app_description_label
                            } else {
                                // No app link, so an ERROR dialog with fixed error texts is shown,
                                // and its button only sends the click tag.
                                trackingId =
                                    R.string.ContratServices_souscrits_popup_sowee_pilotage_erreur_TC_PAGE
                                title = resources.getString(R.string.sowee_popup_error_redirect_app_title_label)
                                descriptionStringId = R.string.sowee_popup_error_redirect_app_description_label
                            }
                            trackingUtils.trackPageViewDefault(resources.getString(trackingId))
                            val text = StringUtils.toDisplayString(resources.getString(descriptionStringId))
                            val popInRedirect = EDFAlertDialogUtils.createDialog(
                                context = fragmentContext,
                                type = if (appLink) EDFAlertDialogType.INFO else EDFAlertDialogType.ERROR,
                                title = title,
                                message = text,
                            )

                            AlertDialogUtils.showDialog(
                                builder = popInRedirect,
                                onButtonClick = {
                                    trackingUtils.sendResourceClick(R.array.ContratsServices_ServicesSourcrits_Pilotage_chauffage_Sowee_ok_TC_Click)
                                    if (appLink) {
                                        // The activity is read again at click time, so if the
                                        // fragment is detached by then, no URL is opened.
                                        fragmentActivity?.let {
                                            UrlQuery.AppSoweeUrl("https://partner-app.example/openapp").openUrlQuery(it, viewModel.getUrlRepository())
                                        }
                                    }
                                },
                                cancelable = true,
                                buttonTextRes = R.string.common_got_it
                            )
                        },
                        actionCommercialId = actionCommercialId,
                        isPilotageActivated = isPilotageActivated,
                        onSubscriptionEdf = {
                            trackingUtils.sendResourceClick(R.array.Contrat_services_Services_souscrits_Sowee_pilotage_Pilotage_avec_app_EDF)
                            fragmentActivity?.let {
                                // Popping inclusively to the name of entry 0 removes every
                                // back-stack entry, so the deeplink destination is not stacked
                                // above this screen.
                                fragmentActivity?.let { fragmentActivity ->
                                    it.supportFragmentManager.popBackStack(fragmentActivity.supportFragmentManager.getBackStackEntryAt(0).name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                    // Navigation follows the pop so the new destination is added
                                    // to an empty back stack.
                                    MainNavigator.navigateToDeeplink(it, EDFRedirectionUrl.PILOTAGE)
                                    // Partly undoes the all-false call made at view creation by
                                    // showing the top navigation again, while bottom navigation,
                                    // back and menu stay off.
                                    fragmentActivity.apply {
                                        (this as? EDFFragmentActivityPrivate)?.setNavigationVisibility(isVisible = true, bottomNavigation = false, isBackable = false, isMenuable = false)
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
        // The root holds the composeView whose content was set above.
        return binding.root
    }
}
