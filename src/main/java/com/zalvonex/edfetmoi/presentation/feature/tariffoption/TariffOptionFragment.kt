/*
 * Builds a tabbed tariff-option screen whose tabs depend on the contracts of the trade agreement
 * selected in the hosting activity. onViewCreated reads a requested tab index from the arguments,
 * derives EJP, Tempo and Pointe Mobile flags, may override the index from the electricity
 * contract's pricing structure, then fills parallel title and fragment lists and passes them to
 * setupViewPager, which opens the pager on that index. Page views go to trackingUtils when the
 * ZenFlex tab is added and, when the history tab exists, on each page selection. onDestroyView
 * removes the EJP_TEMPO and ZENFLEX redirection URLs.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_BASE_HCWE
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_BASE_HCWELU
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_BASE_HCWEME
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_BASE_HCWEVE
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_EJP
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_HEURES_CREUSES
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_HPHC_HCWE
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_HPHC_HCWELU
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_HPHC_HCWEME
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_HPHC_HCWEVE
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_HPHC_SEWE
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_POINTE_MOBILE
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03.OPTION_TEMPO
import com.zalvonex.edfetmoi.databinding.FragmentTariffOptionBinding
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsZenFlexContractUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.adapter.ViewPagerAdapter
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc.TariffOptionHpHcFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm.HistoryConsumptionsViewState
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm.ZenFlexHistoricFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm.ZenFlexHistoricViewModel
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.ZenFlexFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class TariffOptionFragment : KtpVbBaseFragment<FragmentTariffOptionBinding>() {
    override fun getTitle(): String? = getString(ResourcesR.string.menu_tariff_option)

    /**
     * Inflates with attachToParent false, so the container only supplies layout params and the
     * fragment machinery adds the view.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        return FragmentTariffOptionBinding.inflate(inflater, container, false)
    }

    /**
     * Registers a binding inflated from layoutInflater, with no parent, as an instance in the
     * Toothpick module.
     */
    override fun createModules() = arrayOf(module {
        bind<FragmentTariffOptionBinding>().toInstance(FragmentTariffOptionBinding.inflate(layoutInflater))
    })

    /**
     * Koin `inject()` delegates resolve lazily on first access, so these are not looked up until
     * onViewCreated or a listener uses them.
     */
    private val enablerConfigurationRepository: EnablerConfigurationRepository by inject()
    private val opmLabelsRepository: OpmLabelsRepository by inject()
    private val trackingUtils: TrackingUtils by inject()
    private val isZenFlexContractUseCase: IsZenFlexContractUseCase by inject()

    /**
     * Fragment-scoped view model whose consumptionsState drives the history page views in the
     * page-selection listener.
     */
    private val zenFlexHistoricViewModel: ZenFlexHistoricViewModel by viewModel()

    private var activity: EDFFragmentActivityPrivate? = null
    /**
     * Holds the current history-state collector so a new selection of page 2 can cancel the
     * previous one instead of stacking collectors.
     */
    private var historyTrackingJob: Job? = null
    /**
     * Requested start tab; possibly rewritten in onViewCreated and read by setupViewPager when it
     * calls setCurrentItem.
     */
    var redirectionTabIndex = 0
    var hasEjpContract: Boolean = false
    var hasTempoContract: Boolean = false
    var hasPointeMobileContract: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity = getActivity() as EDFFragmentActivityPrivate?

        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so the first tab is the default.
            redirectionTabIndex = it.getInt("EXTRA_REDIRECTION_SCREEN_TAB_INDEX")
        }

        val fragments: MutableList<Fragment> = ArrayList()
        val titles: ArrayList<String> = ArrayList()
        val selectedTradeAgreement = activity?.selectedTradeAgreement

        val selectedTradeAgr = selectedTradeAgreement?.tradeAgreementEntity

        // Null agreement or null contract list yields false through the elvis; otherwise true if
        // any contract's offer has this pricing structure.
        hasEjpContract = selectedTradeAgr?.contractList?.any {
            it.offer.pricingStructure == OPTION_EJP
        } ?: false

        hasTempoContract = selectedTradeAgr?.contractList?.any {
            it.offer.pricingStructure == OPTION_TEMPO
        } ?: false

        hasPointeMobileContract = selectedTradeAgr?.contractList?.any {
            it.offer.pricingStructure  == OPTION_POINTE_MOBILE
        } ?: false

        // The result may be null; then both the tab-index override and the tariff-option/history
        // tabs below are skipped.
        val selectedContract = GetElectricityContractUseCase.findElectricityContract(selectedTradeAgr)


        // Picks the initial tab from the pricing structure of the electricity contract
        if (getActivity() is EDFFragmentActivityPrivate && selectedContract != null) {
            selectedContract.offer.pricingStructure?.name?.let { tariffOption ->

                        redirectionTabIndex = if (redirectionTabIndex != 3) {
                            if (
                                tariffOption == OPTION_TEMPO.key &&
                                selectedTradeAgreement != null &&
                                !selectedTradeAgreement.accordCoSouscritEquilibre &&
                                hasEjpContract
                            ) {
                                1
                            } else if (
                                tariffOption == OPTION_EJP.key &&
                                selectedTradeAgreement != null &&
                                !selectedTradeAgreement.accordCoSouscritEquilibre
                            ) {
                                0
                            } else if (
                                hasEjpContract && hasTempoContract &&
                                selectedTradeAgreement != null &&
                                selectedTradeAgreement.accordCoSouscritEquilibre
                            ) {
                                2
                            } else {
                                0
                            }
                        } else {
                            0
                        }
                    }
                }


        // Tab order is fixed by the order of these blocks: EJP, Tempo, ZenFlex, tariff option,
        // then history. EJP and Tempo each get their own EjpTempoFragment instance.
        if (hasEjpContract) {
            val title = getString(ResourcesR.string.tariff_option_ejp_day)
            titles.add(title)
            fragments.add(EjpTempoFragment())
        }

        if (hasTempoContract) {
            val title = getString(ResourcesR.string.tempo_title_segmented_2)
            titles.add(title)
            fragments.add(EjpTempoFragment())
        }


        // The same remote enabler check gates both this ZenFlex tab and the history tab added
        // further down.
        if (hasPointeMobileContract && enablerConfigurationRepository
                .getRemoteEnabler(EnablerQuery.IsOpmHistoEffacementActive()).isEnable) {

            // Falls back to the local string when the remote label lookup returns null.
            val remoteTitle =
                opmLabelsRepository.getRemoteOpmLabel("zenFlexTitleOnglet")
                    ?: getString(ResourcesR.string.zenflex_tariff_option)
            titles.add(remoteTitle)
            fragments.add(ZenFlexFragment())
            // Sent once during setup whenever the ZenFlex tab is added, independently of which tab
            // is shown first.
            trackingUtils.trackPageViewDefault(
                resources.getString(ResourcesR.string.Tariff_option_zen_flex_TC_PAGE),
                EDFRedirectionUrl.ZENFLEX
            )
        }

        if (getActivity() is EDFFragmentActivityPrivate && selectedContract != null) {
            // Membership test against a set of supported pricing structures; only contracts in it
            // get the tariff-option tab.
            if (selectedContract.offer.pricingStructure in mutableSetOf(
                    OPTION_HEURES_CREUSES,
                    OPTION_TEMPO,
                    OPTION_EJP,
                    OPTION_HPHC_HCWE,
                    OPTION_HPHC_SEWE,
                    OPTION_HPHC_HCWELU,
                    OPTION_HPHC_HCWEME,
                    OPTION_HPHC_HCWEVE,
                    OPTION_BASE_HCWE,
                    OPTION_BASE_HCWELU,
                    OPTION_BASE_HCWEME,
                    OPTION_BASE_HCWEVE,
                    OPTION_POINTE_MOBILE
                )
            ) {
                // The title is added before the contract-list check, and that check returns from
                // onViewCreated, so in that case setupViewPager is never called.
                val title = getString(ResourcesR.string.ejp_tariff_option)
                titles.add(title)

                if (activity?.selectedTradeAgreement?.tradeAgreementEntity?.contractList.isNullOrEmpty()) return

                fragments.add(TariffOptionHpHcFragment())


                // The history tab and its page listener exist only alongside the Pointe
                // Mobile/enabler condition.
                if (hasPointeMobileContract && enablerConfigurationRepository
                        .getRemoteEnabler(EnablerQuery.IsOpmHistoEffacementActive()).isEnable) {


                    titles.add(getString(ResourcesR.string.zenflex_tariff_option_historic))
                    fragments.add(ZenFlexHistoricFragment())

                    // The listener maps fixed pager positions 0, 1 and 2 to page views; it is
                    // registered before setupViewPager attaches the adapter.
                    binding.viewPager.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        // Scroll callbacks are not needed for tracking.
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            when (position) {
                                // Position 0 sends the ZenFlex page view.
                                firstPageIndex -> {
                                    trackingUtils.trackPageViewDefault(
                                        resources.getString(ResourcesR.string.Tariff_option_zen_flex_TC_PAGE),
                                        EDFRedirectionUrl.ZENFLEX
                                    )
                                }
                                1 -> {
                                    // Position 1 chooses between the ZenFlex and EJP/Tempo tariff
                                    // page views.
                                    trackTariffOptionPage()

                                }
                                2 -> {
                                    // The tracked page name depends on the history state. Empty,
                                    // error and success each send a different page view, and the
                                    // collector only runs while the fragment view is at least STARTED.
                                    historyTrackingJob?.cancel()
                                    // Launched on the view lifecycle's scope, so the collector
                                    // ends with the view; repeatOnLifecycle restarts collection
                                    // whenever the view returns to STARTED.
                                    historyTrackingJob = viewLifecycleOwner.lifecycleScope.launch {
                                        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                            // Every emitted state sends one page view, so state
                                            // changes while on this tab each produce another page
                                            // view.
                                            zenFlexHistoricViewModel.consumptionsState.collect {
                                                when (it) {
                                                    is HistoryConsumptionsViewState.HistoryConsumptionsEmpty -> {
                                                        trackingUtils.trackPageViewDefault(
                                                            resources.getString(ResourcesR.string.Tariff_option_zen_flex_opm_historique_empty_TC_PAGE),
                                                            EDFRedirectionUrl.ZENFLEX
                                                        )
                                                    }

                                                    is HistoryConsumptionsViewState.HistoryConsumptionsError -> {
                                                        trackingUtils.trackPageViewDefault(
                                                            resources.getString(ResourcesR.string.Tariff_option_zen_flex_opm_historique_unavailable_TC_PAGE),
                                                            EDFRedirectionUrl.ZENFLEX
                                                        )
                                                    }

                                                    is HistoryConsumptionsViewState.HistoryConsumptionsSuccess -> {
                                                        trackingUtils.trackPageViewDefault(
                                                            resources.getString(ResourcesR.string.Tariff_option_zen_flex_opm_historique_success_TC_PAGE),
                                                            EDFRedirectionUrl.ZENFLEX
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }

        // Copies the MutableList into an ArrayList because setupViewPager takes ArrayList
        // parameters; titles and fragments are matched by index.
        setupViewPager(titles, ArrayList(fragments))
    }

    /**
     * Reads Session.defaultTradeAgreement rather than the activity's selected agreement; sends
     * nothing when it is null.
     */
    private fun trackTariffOptionPage() {
        val tradeAgreementEntity = Session.defaultTradeAgreement?.tradeAgreementEntity

        tradeAgreementEntity?.let {
            // ZenFlex contracts get the ZenFlex tariff page name with the ZENFLEX redirection; all
            // others get the generic page with EJP_TEMPO.
            if (isZenFlexContractUseCase.isZenFlexContract(it)) {
                trackingUtils.trackPageViewDefault(
                    resources.getString(ResourcesR.string.Tariff_option_zen_flex_option_tarifaire_TC_PAGE),
                    EDFRedirectionUrl.ZENFLEX
                )
            } else { // EJP/TEMPO
                trackingUtils.trackPageViewDefault(
                    resources.getString(ResourcesR.string.Tariff_option_TC_PAGE),
                    EDFRedirectionUrl.EJP_TEMPO
                )
            }
        }
    }

    fun setupViewPager(titles: ArrayList<String>, fragments: ArrayList<Fragment>) {
        // Uses childFragmentManager so the page fragments are nested in this fragment and follow
        // its lifecycle.
        val adapter =
            ViewPagerAdapter(
                childFragmentManager,
                titles, fragments
            )

        binding.viewPager.apply {
            // Keeps up to two pages on each side of the current one alive, enough to hold all
            // pages for a set of at most five tabs when the middle one is shown.
            offscreenPageLimit = 2
            isPagingEnabled = true
        }
        binding.viewPager.apply {
            // If setAdapter or setCurrentItem throws IllegalStateException, the tab strip setup
            // below is skipped and only the message is logged.
            try {
                setAdapter(adapter)
                // Applies the index computed in onViewCreated; the adapter must be set first for
                // the index to be meaningful.
                setCurrentItem(redirectionTabIndex)
                binding.tabs.apply {
                    setDistributeEvenly(true)
                    tabLayoutResId = R.layout.custom_tabs
                    tabTitleResId = R.id.tab_layout_text
                    // Returns the same orange for every tab position.
                    setCustomTabColorizer { androidx.core.content.ContextCompat.getColor(requireContext(), R.color.edf_color_orange) }
                    // Linked last, once the pager has its adapter and current item, so the strip
                    // reads the final page titles.
                    setViewPager(binding.viewPager)
                }
            } catch (e: IllegalStateException) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    override fun onDestroyView() {
        // Called before super so trackingUtils drops both redirection URLs while the fragment's
        // resources are still available.
        trackingUtils.removeRedirectionUrls(listOf(EDFRedirectionUrl.EJP_TEMPO, EDFRedirectionUrl.ZENFLEX))
        super.onDestroyView()
    }

    companion object {
        /**
         * Pager position of the first tab, matched in the page-selection listener.
         */
        const val firstPageIndex = 0
    }
}
