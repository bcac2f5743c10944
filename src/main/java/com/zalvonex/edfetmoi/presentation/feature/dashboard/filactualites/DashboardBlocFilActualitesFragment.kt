/*
 * Shows a dashboard tile for the news feed, set up from a serialized state passed in the fragment
 * arguments under "data". When the view is created, a failed state hides the button and text and
 * shows the error view. Eligible and consented states set the button label and make the whole tile
 * clickable. A click sends a tracking event, asks the view model to build the consent popup from
 * the activity's trade agreement, and disables the tile. The popup stream then opens a consent or
 * error screen, or requests a timeline redirection whose stream opens a consent screen, reports
 * session expiry, goes to the timeline or shows an error.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.filactualites

import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivityViewModel
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ArrayRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesState
import com.zalvonex.edfetmoi.databinding.DashboardBlocConsolineBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedState
import com.zalvonex.edfetmoi.domain.data.navigation.TimelineRedirection
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCoreContract
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment.EditConsentSource
import com.zalvonex.edfetmoi.presentation.feature.consent.EditGasConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.bienergy.EditConsentBiEnergyFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashboardNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import toothpick.ktp.KTP

class DashboardBlocFilActualitesFragment : KoinBaseFragment() {
    companion object {

        /**
         * Sent with every click tracking event from onNewsClick.
         */
        val REDIRECTION_URL = EDFRedirectionUrl.DASHBOARD
    }

    /**
     * Provides the two LiveData streams observed below and receives the popup and timeline
     * requests.
     */
    val dashboardViewModel: DashboardBlocFilActualitesViewModel by viewModel()

    val trackingUtils: TrackingUtils by inject()

    /**
     * Assigned in onCreateView; the click handlers and observers read it, so they must not run
     * before inflation.
     */
    private lateinit var binding: DashboardBlocConsolineBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DashboardBlocConsolineBinding.inflate(inflater, container, false)

        // Null when there are no arguments or the stored value has another type; then neither
        // branch below matches and the layout keeps its defaults with no click listener.
        val model = getNewsFeedRightModel()

        when (model) {
            is ShouldShowNewsFeedOrEcoGesturesState.Failed -> {
                // No listener is set in this branch, so the tile cannot be clicked.
                binding.dashboardBlocConsolineBouton.setVisibility(View.GONE)
                binding.dashboardBlocConsolineText.visibility = View.GONE
                binding.dashboardConsolineErrorView.setVisibility(View.VISIBLE)
            }
            is ShouldShowNewsFeedOrEcoGesturesState.Succeeded -> {
                val newsFeedRightModel = model.newsFeedState

                when (newsFeedRightModel) {
                    // ELIGIBLE gets the not-registered label and the TNC tracking array; CONSENTED
                    // gets the see-more label and the TC array; other states leave the tile
                    // without a listener.
                    NewsFeedState.ELIGIBLE -> {
                        bindConsolineButton(showSeeMoreTitle = false)
                    }
                    NewsFeedState.CONSENTED -> {
                        bindConsolineButton(showSeeMoreTitle = true)
                    }
                    else -> {
                        // nothing to do for other states
                    }
                }
            }
            else -> {
            }
        }

        return binding.root
    }

    /**
     * observe view model's livedata streams
     */
    override fun observeViewModel() {
        dashboardViewModel.consentMainPopupLiveData.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ConsentMainPopupViewState.Content -> {
                    val fragmentActivity = getFragmentActivity()
                    // the first two popup types both open the Linky consent screen
                    val fragment = when (viewState.content.consentPopupType.ordinal) {
                        0, 1 -> {
                            EditLinkyConsentFragment.newInstance(
                                EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
                                null,
                                false
                            )
                        }
                        2 -> {
                            EditGasConsentFragment.newInstance(
                                EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
                                null,
                                false
                            )
                        }
                        else -> {
                            EditConsentBiEnergyFragment.newInstance(
                                EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
                            )
                        }
                    }
                    DashboardNavigator.instance.showFragment(
                        fragmentActivity, fragment
                    )
                }

                is ConsentMainPopupViewState.Error -> {
                    val fragmentActivity = getFragmentActivity()
                    val fragment =
                        ErrorFragment.newInstanceWithDefaults(viewState.title, viewState.description)
                    DashboardNavigator.instance.showFragment(
                        fragmentActivity,
                        fragment
                    )
                }

                is ConsentMainPopupViewState.NoPopup -> {
                    // Nothing is shown here; the answer arrives on timelineRedirectionLiveData.
                    dashboardViewModel.getTimelineRedirection()
                }

            }
            // Runs after every popup state and re-enables the tile that onNewsClick disabled. It
            // runs even for NoPopup, before the timeline redirection arrives.
            binding.root.setEnabled(true)
        }

        // Unlike the popup stream, this observer never touches the tile's enabled state.
        dashboardViewModel.timelineRedirectionLiveData.observe(viewLifecycleOwner) { navigationData ->
            when (navigationData) {
                is TimelineRedirection.ConsentPopup -> {
                    val fragmentActivity = getFragmentActivity()
                    // the first two popup types both open the Linky consent screen
                    val fragment = when (navigationData.viewState.content.consentPopupType.ordinal) {
                        0, 1 -> {
                            EditLinkyConsentFragment.newInstance(
                                EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
                                null,
                                false
                            )
                        }
                        2 -> {
                            EditGasConsentFragment.newInstance(
                                EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
                                null,
                                false
                            )
                        }
                        else -> {
                            EditConsentBiEnergyFragment.newInstance(
                                EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
                            )
                        }
                    }
                    DashboardNavigator.instance.showFragment(
                        fragmentActivity, fragment
                    )
                }
                TimelineRedirection.SessionExpired -> {
                    // The safe cast means nothing happens if the activity does not implement
                    // ViewCapabilities.
                    val fragmentActivity = getFragmentActivity()
                    (fragmentActivity as? IEDFCoreContract.ViewCapabilities)?.onAuthenticationEvent(
                        AuthenticationEvent.SESSION_EXPIRED
                    )
                }

                TimelineRedirection.Timeline -> {
                    val fragmentActivity = getFragmentActivity()
                    // Navigation is resolved from a Toothpick scope opened on the activity, not
                    // from Koin like the fields above.
                    val viewNavigation = KTP.openScope(fragmentActivity)
                        .getInstance(IHomeViewContract.ViewNavigation::class.java)
                    viewNavigation.navigateToTimeline()
                }

                is TimelineRedirection.Error -> {
                    val fragmentActivity = getFragmentActivity()
                    val fragment =
                        ErrorFragment.newInstanceWithDefaults(navigationData.viewState.title, navigationData.viewState.description)
                    DashboardNavigator.instance.showFragment(
                        fragmentActivity, fragment
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the tile listener, whose lambda refers back to this fragment through onNewsClick.
        binding.root.setOnClickListener(null)

        super.onDestroyView()
    }

    /**
     * From Android 13 the typed getSerializable overload is used; older versions use the
     * deprecated untyped call with a safe cast, so a value of another type becomes null.
     */
    private fun getNewsFeedRightModel(): ShouldShowNewsFeedOrEcoGesturesState? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "data",
                ShouldShowNewsFeedOrEcoGesturesState::class.java
            ) as ShouldShowNewsFeedOrEcoGesturesState?
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("data") as? ShouldShowNewsFeedOrEcoGesturesState
        }
    }

    /**
     * Both casts are hard casts, so a host activity that is not an
     * IHomeViewContract.ViewCapability, or a main view model of another type, throws a
     * ClassCastException. Menu items are processed before the label is set.
     */
    private fun bindConsolineButton(showSeeMoreTitle: Boolean) {
        ((requireActivity() as IHomeViewContract.ViewCapability).getMainViewModel() as EDFMainActivityViewModel).processMenuItems()

        if (showSeeMoreTitle) {
            // Consented users see the see-more label; the click is tracked with the TC array.
            binding.dashboardBlocConsolineBouton.setText(
                getFragmentActivity().getString(R.string.dashboard_bloc_consoline_bouton)
            )

            binding.root.setOnClickListener {
                onNewsClick(R.array.TableauDeBord_Mon_fil_actu_TC_Click)
            }
        } else {
            // Eligible but not registered users see the other label; the click is tracked with the
            // TNC array.
            binding.dashboardBlocConsolineBouton.setText(
                getFragmentActivity().getString(R.string.dashboard_bloc_consoline_bouton_noninscrit)
            )

            binding.root.setOnClickListener {
                onNewsClick(R.array.TableauDeBord_Mon_fil_actu_TNC_Click)
            }
        }
    }

    /**
     * Tracks the click, asks for the consent popup, then locks the tile until the popup stream
     * answers.
     */
    fun onNewsClick(@ArrayRes resourceId: Int) {
        trackingUtils.sendClickEventFromResource(resourceId, REDIRECTION_URL)

        // Null when the activity is not an EDFFragmentActivityPrivate; the view model still
        // receives the null.
        val tradeAgreement = (getFragmentActivity() as? EDFFragmentActivityPrivate)?.tradeAgreement
        dashboardViewModel.buildConsentMainPopup(tradeAgreement)

        // A disabled view does not call its click listener, so further taps are ignored until the
        // popup observer re-enables the tile.
        binding.root.setEnabled(false)
    }
}
