package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.distinctUntilChanged
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.databinding.FragmentDashboardConsumptionEuroBinding
import com.zalvonex.edfetmoi.domain.data.dashboard.consumption.DashboardConsumptionEuroViewState
import com.zalvonex.edfetmoi.domain.data.dashboard.consumption.ElectricityMonthlyEnergyEntity
import com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.EncryptBpIdToBase64UseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import toothpick.ktp.KTP

class DashboardConsumptionEuroFragment : KoinBaseFragment(dashboardConsumptionEuroModule) {
    private lateinit var binding: FragmentDashboardConsumptionEuroBinding
    private lateinit var privateActivity: EDFFragmentActivityPrivate
    private val viewModel: DashboardConsumptionEuroViewModel by viewModel()
    private val trackingUtils by inject<TrackingUtils>()

    override fun startViewModelObservations() {
        // Consecutive equal states are dropped so that an identical emission does not reset the
        // composed content. This relies on the view state's equality.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
    }

    private fun handleViewState(viewState: DashboardConsumptionEuroViewState) {
        when (viewState) {
            is DashboardConsumptionEuroViewState.Content -> {
                binding.composeView.setContent {
                    DashboardConsumptionChartView(viewState.data.filterIsInstance<ElectricityMonthlyEnergyEntity>()) {
                        trackingUtils.sendClickEventFromResource(
                            array.tableauDeBord_GrapheEquilibre_TC_PAGE,
                            redirectionUrl
                        )
                        val clientBpNumber =
                            EncryptBpIdToBase64UseCase().execute(privateActivity.selectedTradeAgreement?.tradeAgreementEntity?.bp?.id)
                        val clientPostalCode =
                            privateActivity.selectedTradeAgreement?.tradeAgreementEntity?.address?.zipCode
                        // User info is tracked only when both the encrypted BP id and the zip code
                        // are present. Otherwise it is skipped, but the click event and navigation
                        // still happen.
                        if (clientBpNumber != null && clientPostalCode != null)
                            trackingUtils.addUserInfo(
                                arrayOf(
                                    getString(string.Users_UserID_TC_PAGE), clientBpNumber,
                                    getString(string.Users_profile_TC_PAGE), getString(string.Users_profile_identifie_TC_PAGE),
                                    getString(string.Users_postalCode_TC_PAGE), clientPostalCode,
                                    getString(string.Users_log_TC_PAGE), getString(string.Users_TC_PAGE_yes)
                                )
                            )

                        // Navigation is resolved from the hosting activity's Toothpick subscope
                        // and always opens tab 0.
                        KTP.openRootScope().openSubScope(
                            activity
                        ).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToTab(0, null, null)
                    }
                }
                setLoaderVisible(false)
            }

            is DashboardConsumptionEuroViewState.TerminationContract -> {
                showErrorUnavailableView(getString(string.bills_graph_contract_canceled))
                setLoaderVisible(false)
            }

            is DashboardConsumptionEuroViewState.Error -> {
                showErrorUnavailableView(viewState.message)
                setLoaderVisible(false)
            }

            is DashboardConsumptionEuroViewState.NoData -> {
                // Clears any chart or error left by an earlier state.
                binding.composeView.setContent { }
                setLoaderVisible(false)
            }

            // Only the loader is shown. Whatever content is already composed stays underneath
            // until the next state replaces it.
            DashboardConsumptionEuroViewState.Loading -> setLoaderVisible(true)
        }
    }

    private fun showErrorUnavailableView(message: String) {
        binding.composeView.setContent {
            DashboardConsumptionErrorUnavailableView(message)
        }
    }

    private fun setLoaderVisible(loaderVisible: Boolean) {
        binding.loader.root.visibility =
            if (loaderVisible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentDashboardConsumptionEuroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the host is not an EDFFragmentActivityPrivate. The chart click handler reads
        // this field, so it must be set before any click.
        privateActivity = activity as EDFFragmentActivityPrivate
    }

    companion object {
        val redirectionUrl = EDFRedirectionUrl.DASHBOARD
    }
}
