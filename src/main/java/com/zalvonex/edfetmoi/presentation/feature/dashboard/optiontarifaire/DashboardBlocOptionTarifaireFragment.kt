/*
 * Picks what the tariff option bloc shows from the pricing structure of the selected trade
 * agreement's electricity contract. For EJP, Tempo and the listed off-peak variants it hides its
 * own layouts and swaps a child fragment into the dashboardTariffOption container. For
 * OPTION_POINTE_MOBILE it fills the Zen Flex tile itself, with static HTML text or a Compose view
 * driven by ZenFlexViewModel, depending on two remote enablers. The tile's click listener is set
 * after this choice and cleared in onDestroyView.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.color
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.databinding.DashboardBlocOptionTarifaireBinding
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.DashboardBlocTariffOptionFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.DashboardBlocTariffOptionNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.DashboardZenFlexBloc
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.ZenFlexViewModel
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import toothpick.ktp.KTP
import toothpick.ktp.extension.getInstance

/**
 * Dashboard bloc showing the tariff option of the electricity contract and the Zen Flex tile
 */
class DashboardBlocOptionTarifaireFragment : KoinBaseFragment(null) {
    companion object {
        /**
         * Page identifier sent with the tile's click tracking event.
         */
        internal val redirectionUrl = EDFRedirectionUrl.DASHBOARD

        /** The bloc's action (its Zen Flex tile): the tariff option page opens. */
        fun onBlocClick(fragment: DashboardBlocOptionTarifaireFragment) {
            // Valid only after onCreateView has run, because binding is lateinit and reading it
            // earlier throws; it fires the listener set on the tile in onCreateView.
            fragment.binding.dashboardTariffOptionFlex.root.callOnClick()
        }
    }

    private lateinit var binding: DashboardBlocOptionTarifaireBinding
    /**
     * Koin resolves this lazily on first use.
     */
    private val trackingUtils: TrackingUtils by inject()
    private val enablerRepository: EnablerConfigurationRepository by inject()
    /**
     * Scoped to this fragment, so refreshEffacementViewState and the Compose content use the same
     * instance.
     */
    private val zenFlexViewModel: ZenFlexViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without attaching to container, since the returned root is attached by the
        // framework. The casts that follow throw unless the activity implements
        // IHomeViewContract.ViewCapability and returns an EDFMainActivityViewModel.
        binding = DashboardBlocOptionTarifaireBinding.inflate(inflater, container, false)

        ((this.requireActivity() as IHomeViewContract.ViewCapability)
            .getMainViewModel() as EDFMainActivityViewModel)
            .processMenuItems()

        // Only an EDFFragmentActivityPrivate host yields a trade agreement. Any other host, or a
        // missing agreement, contract or pricing structure, leaves every layout as inflated, and
        // only the click listener is set.
        val activityCommon: EDFFragmentActivityCommon? = hostActivity() as? EDFFragmentActivityPrivate
        activityCommon?.getSelectedTradeAgreement()?.let { selectedTradeAgreement ->
            val dashboardTariffOptionLayout = binding.dashboardTariffOption
            val dashboardBlocEjpTempoTariffLayout = binding.dashboardBlocEjpTempoLayout.dashboardBlocOptionTarifaireLayout
            GetElectricityContractUseCase.getElectricityContract(selectedTradeAgreement.tradeAgreementEntity)?.let { contract ->
                contract.offer.pricingStructure?.let {
                    when (it) {
                        // Zen Flex case: both other layouts are hidden and the tile is filled here
                        // rather than through a child fragment.
                        Transco03.OPTION_POINTE_MOBILE -> {
                            dashboardBlocEjpTempoTariffLayout.visibility = View.GONE
                            dashboardTariffOptionLayout.visibility = View.GONE
                            binding.dashboardTariffOptionFlex.let {
                                // Both enablers are read each time the view is created. Tile on
                                // with history off shows the static text. History on shows the
                                // Compose bloc whatever the tile flag is. With both off, the
                                // tile's visibility stays as in the layout.
                                val isTuileOpmActive = enablerRepository.getRemoteEnabler(EnablerQuery.IsTuileOpmActive()).isEnable
                                val isHistoEffacementActivated = enablerRepository.getRemoteEnabler(EnablerQuery.IsOpmHistoEffacementActive()).isEnable
                                with(it.root) {
                                    if (isTuileOpmActive && !isHistoEffacementActivated) {
                                        visibility = View.VISIBLE
                                        it.titleZenFlex.visibility = View.VISIBLE
                                        it.dashboardBlocZenFlexDescription.visibility = View.VISIBLE
                                        it.titleZenFlex.text = StringUtils.fromHtml(getString(string.dashboard_bloc_zen_flex_title))
                                        it.dashboardBlocZenFlexDescription.text = StringUtils.fromHtml(getString(string.dashboard_bloc_zen_flex_description))
                                    } else if (isHistoEffacementActivated) {
                                        // The refresh is requested before the Compose content is
                                        // attached, and this variant gets a white background in
                                        // place of the tile's own.
                                        zenFlexViewModel.refreshEffacementViewState()
                                        visibility = View.VISIBLE
                                        it.backgroundView.background =
                                            this@DashboardBlocOptionTarifaireFragment.context?.getDrawable(color.white)
                                        it.composeViewEffacementZenFlex.visibility = View.VISIBLE
                                        // The composition is wrapped in MaterialTheme and reads
                                        // its state from the fragment-scoped zenFlexViewModel.
                                        it.composeViewEffacementZenFlex.setContent {
                                            MaterialTheme {
                                                DashboardZenFlexBloc(model = zenFlexViewModel)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        Transco03.OPTION_EJP,
                        Transco03.OPTION_TEMPO,
                        -> {
                            dashboardBlocEjpTempoTariffLayout.visibility = View.GONE
                            // replace, not add, so a recreated view swaps out any earlier child in
                            // that container instead of stacking a second one; commit schedules
                            // the change rather than applying it at once.
                            childFragmentManager.beginTransaction().replace(
                                R.id.dashboardTariffOption,
                                DashboardBlocEjpTempoTempoFragment(),
                                null,
                            ).commit()
                        }
                        // All these off-peak and weekend variants share
                        // DashboardBlocTariffOptionFragment; any pricing structure not listed
                        // falls through to else and changes nothing.
                        Transco03.OPTION_BASE_HCWE,
                        Transco03.OPTION_HPHC_HCWE,
                        Transco03.OPTION_HEURES_CREUSES,
                        Transco03.BASE_HCWE,
                        Transco03.OPTION_BASE_HCWELU,
                        Transco03.OPTION_BASE_HCWEME,
                        Transco03.OPTION_BASE_HCWEVE,
                        Transco03.OPTION_HPHC_SEWE,
                        Transco03.OPTION_HPHC_HCWELU,
                        Transco03.OPTION_HPHC_HCWEME,
                        Transco03.OPTION_HPHC_HCWEVE,
                        -> {
                            dashboardBlocEjpTempoTariffLayout.visibility = View.GONE
                            childFragmentManager.beginTransaction().replace(
                                R.id.dashboardTariffOption,
                                DashboardBlocTariffOptionFragment(),
                                null,
                            ).commit()
                        }
                        else -> {
                            // DO NOTHING
                        }
                    }
                }
            }
        }

        // Set on every path, even when the tile stays hidden. On each click the navigator is
        // looked up from the Toothpick scope for this activity. The switch to tab 0 runs before
        // the redirect, and the tracking event is sent last.
        binding.dashboardTariffOptionFlex.root.setOnClickListener {
            (KTP.openRootScope().openSubScope(this.activity).getInstance<IHomeViewContract.ViewNavigation>()).navigateToTab(0)
            DashboardBlocTariffOptionNavigator.redirectToTariffOption(hostActivity())
            trackingUtils.sendClickEventFromResource(array.Bloc_Zen_Flex_V2_Tc_Click, redirectionUrl)
        }
        return binding.root
    }

    override fun onDestroyView() {
        binding.dashboardTariffOptionFlex.root.apply {
            // Cleared before super so the view's listener no longer holds a reference to this
            // fragment once the view is torn down.
            setOnClickListener(null)
        }
        super.onDestroyView()
    }
}
