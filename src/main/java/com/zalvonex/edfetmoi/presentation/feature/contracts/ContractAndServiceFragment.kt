/*
 * Abstract base fragment for the contracts and services screen. It shows subscribed and suggested
 * service lists, gas and electricity contract views inflated on demand from stubs, and a loader,
 * and subclasses supply renderEligibility. In onActivityCreated it fetches the view model, keeps
 * the host as a private activity, builds the recyclers from the current trade agreement, and then
 * observes view-model LiveData. Those emissions show or hide groups, feed the adapters or bind
 * contract layouts. View lookups go through a per-view cache that is cleared with the view, and a
 * back-stack listener is active only between onResume and onPause.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.base.getViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.activity
import com.zalvonex.edfetmoi.common.utils.extension.context
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase
import com.zalvonex.edfetmoi.presentation.common.CustomDividerItemDecorator
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ContractLayout
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.EligibilityServicesViewState
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.ServiceAdapter
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFCommonActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable
import javax.inject.Inject
import toothpick.config.Module

abstract class ContractAndServiceFragment : KtpBaseFragment(),
    ServiceAdapter.OnServiceListener,
    ContractLayout.OnContractListener,
    FragmentManager.OnBackStackChangedListener,
    IUpdatable {

    /**
     * Assigned once in onActivityCreated through a safe cast. It stays null when the host is not
     * an EDFFragmentActivityPrivate; then setupRecyclers passes null to initTradeAgreement and
     * refreshTradeAgreement does nothing.
     */
    var privateActivity: EDFFragmentActivityPrivate? = null
        private set
    lateinit var viewModel: IContractAndServiceContract.ViewModel

    private lateinit var subscribedServicesAdapter: ServiceAdapter
    private lateinit var suggestedServicesAdapter: ServiceAdapter
    /**
     * Net count of setLoading(true) minus setLoading(false) calls. The loader stays visible while
     * this is above zero.
     */
    private var loadingCount = 0
    /**
     * Maps view ids to views of the current view hierarchy. Stub ids are remapped to their
     * inflated layout after first inflation, so the map must be cleared whenever the view is
     * destroyed.
     */
    private val viewCache = mutableMapOf<Int, View>()
    @Inject lateinit var trackingUtils: TrackingUtils

    override fun getLayoutResId(): Int = R.layout.fragment_contracts_and_services

    override fun getTitle(): String = getString(R.string.menu_contract_services)

    override fun getToothpickModule() = Module()

    override fun getHostActivity(): FragmentActivity = activity()

    override fun onContinue() {
        ContractAndServiceNavigator.goToSubscribedPower(activity())
        trackPowerSubscribed()
    }

    /**
     * Navigation to the termination screen happens for every energy value, but only ELECTRICITE
     * and GAZ send a click tag.
     */
    override fun onEnergySelected(energy: Transco01) {
        ContractAndServiceNavigator.goToTerminateContract(activity())
        when (energy) {
            Transco01.ELECTRICITE -> trackTerminateElecClick()
            Transco01.GAZ -> trackTerminateGasClick()
            else -> { /* do nothing */ }
        }
    }

    /**
     * Only ELECTRICITE and GAZ open the delivery-point screen and send a page tag; any other value
     * is ignored.
     */
    override fun onEnergyTracked(energy: Transco01) {
        when (energy) {
            Transco01.ELECTRICITE -> {
                ContractAndServiceNavigator.goToDeliveryPoint(activity(), energy)
                trackElecDeliveryPoint()
            }

            Transco01.GAZ -> {
                ContractAndServiceNavigator.goToDeliveryPoint(activity(), energy)
                trackGazDeliveryPoint()
            }
            else -> { /* do nothing */ }
        }
    }

    override fun refresh() {
        // The qualifier selects IUpdatable's refresh implementation among this class's supertypes.
        super<IUpdatable>.refresh()
    }

    /**
     * Order matters: viewModel and privateActivity must be set before setupRecyclers uses them.
     * The adapters it creates must also exist before startObservations can submit lists to them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = getViewModel(ContractAndServiceViewModel::class.java)
        privateActivity = activity() as? EDFFragmentActivityPrivate
        setupRecyclers()
        startObservations()
        trackContractPage()
    }

    override fun onBackStackChanged() {
        // Re-sends the page tag whenever the stack count becomes exactly one, for example after
        // popping a screen from a two-entry stack.
        if (activity().supportFragmentManager.backStackEntryCount == 1) {
            trackContractPage()
        }
    }

    override fun onPause() {
        // Removing here and adding in onResume keeps one registration at a time, so the listener
        // fires only while the fragment is resumed.
        activity().supportFragmentManager.removeOnBackStackChangedListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity().supportFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity() as? EDFCommonActivity)?.setToolbarTitle(getString(R.string.menu_contract_services))
    }

    override fun onDestroyView() {
        // Cached views belong to the hierarchy being destroyed, and keeping them would hand stale
        // views to the next onViewCreated.
        viewCache.clear()
        super.onDestroyView()
    }

    protected abstract fun renderEligibility(viewState: EligibilityServicesViewState)

    // Looks up a view in the fragment's root view and keeps it for later calls
    open fun findViewCached(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // Misses are not cached, so an absent id is searched again on every call. The method
            // returns null when there is no root view or no match.
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    protected open fun setupRecyclers() {
        viewModel.initTradeAgreement(privateActivity?.currentTradeAgreement())

        val servicesRecycler = findViewCached(R.id.servicesSubscribedRecyclerView) as RecyclerView
        // The divider is added only when the drawable resolves; otherwise the list has no
        // decoration.
        ToothpickUtils.getDrawable(R.drawable.recycler_divider)?.let {
            servicesRecycler.addItemDecoration(
                CustomDividerItemDecorator(
                    context(), DividerItemDecoration.VERTICAL, it
                )
            )
        }
        servicesRecycler.layoutManager =
            LinearLayoutManager(servicesRecycler.context, LinearLayoutManager.VERTICAL, false)

        // True if any contract is not terminated, and true when the activity, agreement, entity or
        // list is missing. An empty contract list gives false, since any finds nothing.
        val isOneContractInProgress = privateActivity?.currentTradeAgreement()
            ?.tradeAgreementEntity
            ?.contractList
            ?.any { IsContractTerminatedUseCase().execute(it).not() } ?: true
        subscribedServicesAdapter = ServiceAdapter(this, false, isOneContractInProgress)
        servicesRecycler.adapter = subscribedServicesAdapter

        val suggestedServicesRv = findViewCached(R.id.servicesSuggestedRecyclerView) as RecyclerView
        ToothpickUtils.getDrawable(R.drawable.recycler_divider)?.let {
            suggestedServicesRv.addItemDecoration(
                CustomDividerItemDecorator(
                    context(), DividerItemDecoration.VERTICAL, it
                )
            )
        }
        suggestedServicesRv.layoutManager = LinearLayoutManager(
            suggestedServicesRv.context, LinearLayoutManager.VERTICAL, false
        )
        suggestedServicesAdapter = ServiceAdapter(
            this, true, true
        )
        suggestedServicesRv.adapter = suggestedServicesAdapter
    }

    private fun startObservations() {
        viewModel.suggestedServices().observe(viewLifecycleOwner, Observer { suggestedServices ->
            if (suggestedServices.isNullOrEmpty()) {
                (findViewCached(R.id.servicesSuggestedGroup) as Group).visibility = View.GONE
            } else {
                (findViewCached(R.id.servicesSuggestedGroup) as Group).visibility = View.VISIBLE
                suggestedServicesAdapter.submitServices(suggestedServices)
            }
        })

        viewModel.subscribedServices().observe(viewLifecycleOwner, Observer { subscribedServices ->
            if (subscribedServices.isNullOrEmpty()) {
                (findViewCached(R.id.servicesSubscribedGroup) as Group).visibility = View.GONE
            } else {
                (findViewCached(R.id.servicesSubscribedGroup) as Group).visibility = View.VISIBLE
                subscribedServicesAdapter.submitServices(subscribedServices)
            }
        })

        viewModel.gasContract().observe(viewLifecycleOwner, Observer { gazContractItem ->
            gazContractItem?.let {
                // The first non-null emission finds the ViewStub, sets its layout and inflates it.
                // The inflated view is stored under the stub's id, so later emissions get the
                // ContractLayout directly. The cast assumes view_container_contract inflates to a
                // ContractLayout.
                val stub = findViewCached(R.id.contractGasStub)
                val contract: ContractLayout = stub as? ContractLayout ?: (stub as ViewStub).let {
                    it.layoutResource = R.layout.view_container_contract
                    it.inflate().also { inflated -> viewCache[R.id.contractGasStub] = inflated }
                } as ContractLayout
                contract.bind(it, this)
            }
        })

        viewModel.elecContract().observe(viewLifecycleOwner, Observer { elecContractItem ->
            elecContractItem?.let {
                val stub = findViewCached(R.id.contractElecStub)
                // Same lazy inflation as the gas contract, keyed by the electricity stub id.
                val contract = stub as? ContractLayout ?: (stub as ViewStub).let {
                    it.layoutResource = R.layout.view_container_contract
                    it.inflate().also { inflated -> viewCache[R.id.contractElecStub] = inflated }
                } as ContractLayout
                contract.bind(it, this)
            }
        })

        viewModel.eligibilityServices().observe(viewLifecycleOwner, Observer { viewState ->
            renderEligibility(viewState)
        })
    }

    open fun setLoading(start: Boolean) {
        // The counter can go below zero. For example, a stop with no start gives -1, and a
        // following start returns it to 0, so the loader stays hidden.
        loadingCount = if (start) loadingCount + 1 else loadingCount - 1
        // The double-bang throws if the layout has no loader view.
        findViewCached(R.id.loader)!!.visibility =
            if (loadingCount <= 0) View.GONE else View.VISIBLE
    }

    override fun asFragment(): Fragment = this

    protected open fun refreshTradeAgreement() {
        // Nothing is refreshed when the activity has no current agreement; otherwise contracts are
        // refreshed before services.
        privateActivity?.currentTradeAgreement()?.let { tradeAgreement ->
            viewModel.refreshContracts(tradeAgreement)
            viewModel.refreshServices(tradeAgreement)
        }
    }

    open fun trackContractPage() {
        // Page tags are sent as resolved strings, and this one is read through the activity's
        // resources, which requires an attached activity.
        trackingUtils.trackPage(requireActivity().resources.getString(R.string.ContratServices_TC_PAGE))
    }

    open fun trackPowerSubscribed() {
        trackingUtils.trackPage(ToothpickUtils.getString(R.string.ContratServices_Puissance_souscrite_TC_PAGE))
    }


    open fun trackElecDeliveryPoint() {
        trackingUtils.trackPage(ToothpickUtils.getString(R.string.ContratServices_Elec_Point_de_livraison_TC_PAGE))
    }

    open fun trackGazDeliveryPoint() {
        trackingUtils.trackPage(ToothpickUtils.getString(R.string.ContratServices_Gaz_Point_de_livraison_TC_PAGE))
    }

    open fun trackSuggestedAssurenergiePlusClick() {
        // Click tags pass an array resource id to trackClick rather than a resolved string.
        trackingUtils.trackClick(R.array.ContratServices_ServicesSuggeres_AssurenergiePlus_TC_Click)
    }

    open fun trackAssistanceDepannageClick() {
        trackingUtils.trackClick(R.array.ContratServices_ServicesSuggeres_AssitanceDepannage_TC_Click)
    }

    open fun trackAssurenergiePlusClick() {
        trackingUtils.trackClick(R.array.ContratServices_ServicesSouscrit_AssurenergiePlus_TC_Click)
    }

    open fun trackTerminateGasClick() {
        trackingUtils.trackClick(R.array.ContratServices_terminateGasContract_TC_Click)
    }

    open fun trackTerminateElecClick() {
        trackingUtils.trackClick(R.array.ContratServices_terminateElecContract_TC_Click)
    }

    companion object
}
