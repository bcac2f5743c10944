/*
 * Builds the consumption screen for the trade agreement that the host activity has selected.
 * onViewCreated reads the tab index, year and energy from the arguments and moves the tab index
 * back by one when the similar-home comparison is unavailable. It then calls setupTabs, which
 * picks one of three layouts: a tabbed ViewPager of graphs, an ErrorFragment, or a
 * ConsoGraphFragment placed in the consumptionErrorView container. refresh rebuilds the same
 * layouts starting from the first tab. The bottom-sheet callbacks from SuiviConsoFragment show or
 * hide the contract picker, the toolbar and the tab overlay.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.color
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.databinding.ConsumptionFragmentBinding
import com.zalvonex.edfetmoi.domain.usecase.conso.GetRepartitionTabIndexUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayoutConso
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.equilibre.ConsoEquilibre
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuros
import com.zalvonex.edfetmoi.presentation.feature.conso.kwh.ConsoGraphKwh
import com.zalvonex.edfetmoi.presentation.feature.conso.repartition.ConsoGraphRepartition
import com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.ConsoGraphSimilaire
import com.zalvonex.edfetmoi.presentation.feature.conso.suiviconso.SuiviConsoFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.UserContractFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable
import features.conso.suiviconso.bottomsheet.ISuiviConsoBottomSheetStateListener
import javax.inject.Inject
import org.koin.android.ext.android.inject
import timber.log.Timber
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Provider

class OldConsumptionFragment :
    KtpVbBaseFragment<ConsumptionFragmentBinding?>(),
    IUpdatable,
    ISuiviConsoBottomSheetStateListener {

    //region field
    private val trackingUtils by inject<TrackingUtils>()

    /**
     * Gives the position of the Repartition tab, which is used to correct a redirect index in
     * onViewCreated.
     */
    private val repartitionTabIndexUseCase by inject<GetRepartitionTabIndexUseCase>()

    /**
     * The page the pager opens on. It is set from the arguments, may be corrected in
     * onViewCreated, and refresh resets it to 0.
     */
    private var tabIndex: Int = DEFAULT_TAB_INDEX

    @Inject
    lateinit var viewModel: IConsumptionContract.ViewModel

    @Inject
    lateinit var navigator: IConsumptionContract.ViewNavigation

    @Inject
    lateinit var appsFlyerUtils: AppsFlyerUtils

    /**
     * Set by setupTabs only in the tabbed layout, and cleared in onDestroyView together with the
     * view it serves.
     */
    var viewPagerAdapter: ConsoViewPagerAdapter? = null

    private var privateActivity: EDFFragmentActivityPrivate? = null

    private var energySelected: String? = null

    /**
     * Once arguments exist this is never null, because Bundle.getInt returns 0 for a missing key.
     */
    private var yearSelected: Int? = null

    override fun getCurrentFragment(): Fragment =
        this

    override fun getHostActivity(): FragmentActivity =
        requireFragmentActivity()

    override fun getTabTitle(): String =
        getString(string.menu_evol_conso)

    //region init
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConsumptionFragmentBinding =
        ConsumptionFragmentBinding.inflate(inflater, container)

    /**
     * The view model bound here is the instance injected into viewModel, and the later casts to
     * ConsumptionViewModel depend on that.
     */
    override fun getToothpickModules(): Array<Module> =
        arrayOf(
            module {
                // The screen's own binding (a second inflation would take the contract picker of
                // user_contract_container into a view that is never shown).
                bind(ConsumptionFragmentBinding::class.java).toProviderInstance(Provider { binding!! })
                bind(IConsumptionContract.ViewModel::class.java).toInstance(viewModelOf(this@OldConsumptionFragment, ConsumptionViewModel::class.java))
                bind(IConsumptionContract.ViewNavigation::class.java).to(ConsumptionNavigator::class.java)
            }
        )
    //endregion

    //region override
    companion object {
        const val DEFAULT_TAB_INDEX = 0

        // Energy and year are stored only as a pair. If either is null, neither key is written and
        // the euro graph gets no preset arguments.
        fun newInstance(tabIndex: Int, yearSelected: Int?, energySelected: String?): OldConsumptionFragment =
            OldConsumptionFragment().apply {
                val bundle = Bundle()
                bundle.putInt("EXTRA_REDIRECTION_SCREEN_TAB_INDEX", tabIndex)
                if (energySelected != null && yearSelected != null) {
                    bundle.putString("KEY_ENERGY_SELECTED", energySelected)
                    bundle.putInt("KEY_YEAR_SELECTED", yearSelected)
                }
                arguments = bundle
            }
    }

    override fun onDestroyView() {
        // The adapter holds child fragments of the view that is going away. setupTabs creates a
        // new one when the view is rebuilt.
        viewPagerAdapter = null

        // Removes the two consumption redirection URLs that tracking keeps, so they stop applying
        // once this screen's view is gone.
        trackingUtils.removeRedirectionUrls(
            listOf(
                EDFRedirectionUrl.CONSO,
                EDFRedirectionUrl.CONSO_REPARTITION
            )
        )

        super.onDestroyView()
        (activity as? EDFFragmentActivityCommon)?.applyDefaultToolbarColors()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays null if the host is not an EDFFragmentActivityPrivate. In that case no tabs are
        // built and the picker visibility is left untouched.
        privateActivity = activity as? EDFFragmentActivityPrivate

        appsFlyerUtils.trackEvent(getString(string.evolution_consommation_label), getString(string.evolution_consommation_label_event))

        arguments?.apply {
            tabIndex = getInt("EXTRA_REDIRECTION_SCREEN_TAB_INDEX")
            yearSelected = getInt("KEY_YEAR_SELECTED")
            // Energy is set only when newInstance received both values, so the euro graph preset
            // then always gets a year as well.
            getString("KEY_ENERGY_SELECTED")?.let { energy ->
                energySelected = energy
            }
            val tabIndexRepartition = repartitionTabIndexUseCase.getTabIndex()
            val tradeAgreementSelected = privateActivity?.selectedTradeAgreement
            val contractSelected = tradeAgreementSelected?.tradeAgreementEntity

            // The Repartition tab sits one position earlier when the comparison tab is left out.
            // For example, if the use case returns 3 and comparison is unavailable, the pager
            // opens on 2.
            tabIndex = if (contractSelected != null && tabIndex == tabIndexRepartition &&
                !(viewModel as ConsumptionViewModel).isFeatureCompareSimilarHomeAvailableUseCase.execute(contractSelected)
            ) {
                tabIndexRepartition - 1
            } else {
                tabIndex
            }

            activity?.intent?.removeExtra("EXTRA_REDIRECTION_SCREEN_TAB_INDEX")
        }

        if (privateActivity?.selectedTradeAgreement != null) {
            setupTabs()
        }

        privateActivity?.let {
            // The contract picker appears only with two or more trade agreements. A null list
            // counts as zero.
            binding!!.userContractContainer.visibility = if ((it.tradeAgreements?.size ?: 0) > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        if (!UIHelpers.isTablet()) {
            (activity as? EDFFragmentActivityCommon)?.applyToolbarColors(color.catalina_blue, color.white)
        }
    }
    //endregion

    private fun setupTabs() {
        val contract = privateActivity?.selectedTradeAgreement
        // Both flags are false when no agreement is selected, which leads to the last branch.
        val subscribed = contract?.accordCoSouscritEquilibre ?: false
        val hasContractList = contract?.tradeAgreementEntity?.contractList?.isNotEmpty() ?: false

        // With the Equilibre co-subscription and at least one contract, the tabbed graphs are
        // built. With the co-subscription but no contract, an error is shown. Without it,
        // ConsoGraphFragment shows in this screen's pane, under the contract picker.
        if (subscribed && hasContractList) {
            // A billed history of the agreement chosen before gives way to the tabs.
            childFragmentManager.findFragmentById(R.id.consumptionErrorView)?.let { childFragmentManager.beginTransaction().remove(it).commit() }
            binding!!.slidingTabs.visibility = View.VISIBLE
            binding!!.viewPager.visibility = View.VISIBLE
            // A static flag on the class, set before its instance is created in the list below.
            ConsoGraphRepartition.isElectric = true
            var fragmentList: ArrayList<Fragment> = arrayListOf(
                ConsoGraphRepartition(),
                ConsoEquilibre()
            )
            val tabList: ArrayList<ConsoGraphTabsEnum> = arrayListOf(
                ConsoGraphTabsEnum.TAB_REPARTITION,
                ConsoGraphTabsEnum.TAB_PLUS
            )

            val tradeAgreementEntity = privateActivity?.selectedTradeAgreement?.tradeAgreementEntity

            // Tabs are inserted at the front in reverse order. With comparison available and no
            // energy management, the order is Euros, Kwh, Similaire, Repartition, Equilibre, which
            // puts Repartition at 3; without comparison it is at 2.
            tradeAgreementEntity?.let {
                if ((viewModel as ConsumptionViewModel).isFeatureCompareSimilarHomeAvailableUseCase.execute(it)) {
                    fragmentList.add(0, ConsoGraphSimilaire())
                    tabList.add(0, ConsoGraphTabsEnum.TAB_ME_COMPARER)
                }

                if ((viewModel as ConsumptionViewModel).isGraphEnergyManagementVisibleUseCase.isVisible(tradeAgreementEntity)) {
                    // Registering this fragment makes it the receiver of the bottom-sheet
                    // callbacks handled below.
                    val fragmentSuiviConso = SuiviConsoFragment().apply {
                        bottomSheetStateListener = this@OldConsumptionFragment
                    }
                    fragmentList.add(0, fragmentSuiviConso)
                    tabList.add(0, ConsoGraphTabsEnum.TAB_ENERGY_MANAGEMENT)
                } else {
                    fragmentList.addAll(
                        0,
                        listOf(
                            ConsoGraphEuros()
                                .also {
                                    // Preset arguments are attached only when both energy and year
                                    // are known.
                                    energySelected?.let { energy ->
                                        yearSelected?.let { year ->
                                            val bundle = Bundle()
                                            bundle.putString("conso_graph_energy_selected", energy)
                                            bundle.putInt("conso_graph_year_selected", year)
                                            it.arguments = bundle
                                        }
                                    }
                                },
                            ConsoGraphKwh()
                        )
                    )
                    // Kept in step with fragmentList, so each tab title matches its page by index.
                    tabList.addAll(0, listOf(ConsoGraphTabsEnum.TAB_CONSO_EURO, ConsoGraphTabsEnum.TAB_CONSO_KWH))
                }
            }

            // The adapter receives a new ArrayList, so later changes to the built list do not
            // reach it.
            fragmentList = ArrayList(fragmentList)

            viewPagerAdapter = ConsoViewPagerAdapter(childFragmentManager, tabList, fragmentList)

            binding!!.viewPager.apply {
                // Keeps two neighbouring pages loaded on tablets and one on phones.
                offscreenPageLimit = if (UIHelpers.isTablet()) 2 else 1
                setPagingEnabled(false)
                viewPagerAdapter?.let { pagerAdapter ->
                    try {
                        adapter = pagerAdapter

                        // Load directly on RepartitionTab if needed
                        currentItem = tabIndex

                        val slidingTabLayout = (binding!!.slidingTabs as? SlidingTabLayoutConso)
                        // Tabs are linked only if the view is a SlidingTabLayoutConso. Otherwise
                        // the pager runs without tab headers.
                        slidingTabLayout?.setViewPager(this, tabIndex)
                    } catch (e: IllegalStateException) {
                        Timber.d(e)
                    }
                }
            }
        } else if (subscribed) {
            // Subscribed to the offer but without any contract: show an error instead of the graphs
            binding!!.slidingTabs.visibility = View.GONE
            binding!!.viewPager.visibility = View.GONE
            val errorFragment =
                ErrorFragment.newInstance(
                    requireFragmentActivity().getString(string.error_generic_title),
                    requireFragmentActivity().getString(string.evol_conso_unavailable_because_not_subcribed_to_equilibre),
                    false,
                    false
                )
            // Uses replace rather than add, so a repeated refresh leaves a single fragment in the
            // container.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.consumptionErrorView, errorFragment)
                .commit()
        } else {
            // In this screen's own pane, under the contract picker (the tabs give it their room):
            // Back leaves the entry.
            binding!!.slidingTabs.visibility = View.GONE
            binding!!.viewPager.visibility = View.GONE
            // Takes the same container as the error. The tabbed branch removes whatever is there
            // when it later applies.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.consumptionErrorView, ConsoGraphFragment())
                .commit()
        }
    }

    override fun onExpanded() {

        // The picker fragment's binding is dereferenced with !!, so its view must exist when the
        // sheet expands.
        binding!!.userContractContainer.getFragment<UserContractFragment>().binding!!.userContractView.visibility = View.GONE
        val mainActivity: EDFMainActivity? = requireActivity() as? EDFMainActivity
        mainActivity?.onExpanded()
        binding!!.slidingTabs.findViewById<View>(R.id.menu_suivi_conso_overlay)?.visibility = View.GONE
    }

    override fun onCollapsed() {
        // Reverses onExpanded: the picker, the activity state and the overlay all come back.
        binding!!.userContractContainer.getFragment<UserContractFragment>().binding!!.userContractView.visibility = View.VISIBLE
        (requireActivity() as? EDFMainActivity)?.onCollapsed()
        binding!!.slidingTabs.findViewById<View>(R.id.menu_suivi_conso_overlay)?.visibility = View.VISIBLE
    }

    override fun onHidden() {
        // Paired with onStateSettled, which hides the tabs again.
        binding!!.slidingTabs.visibility = View.VISIBLE
    }

    override fun onDraggingChanged(isDragging: Boolean) {
        // Is null when the host is not EDFMainActivity. Only the picker visibility then changes.
        val toolbar = (requireActivity() as? EDFMainActivity)?.findViewById<View>(R.id.toolbar_actionbar)
        val fragmentUserContract = binding!!.userContractContainer.getFragment<UserContractFragment>()
        // The toolbar and picker are visible only while the sheet is being dragged, and both go
        // back to gone when dragging stops.
        toolbar?.visibility = if (isDragging) View.VISIBLE else View.GONE
        fragmentUserContract.view?.visibility = if (isDragging) View.VISIBLE else View.GONE
    }

    override fun onStateSettled() {
        binding!!.slidingTabs.visibility = View.GONE
    }

    override fun refresh() {
        // Without a selected agreement, refresh leaves the current layout and tab index as they
        // are.
        if (privateActivity?.selectedTradeAgreement != null) {
            tabIndex = 0
            setupTabs()
        }
    }
}
