/*
 * Shows a customer's contracts and services screen as an abstract fragment base, and leaves only
 * the handling of service eligibility to subclasses. When the activity is created, it reads the
 * selected trade agreement from the host and turns each energy contract into a ContractItem. It
 * pushes those items into the view model's electricity and gas LiveData, sets up the two service
 * lists, and observes the view model for the view's lifetime. Click handlers open navigation,
 * dialogs or a browser, and every tracking call they make carries the same redirection url. A back
 * stack listener lives from onResume to onPause, and a shared counter decides when the loader
 * shows.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResR
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.base.provideViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentContext
import com.zalvonex.edfetmoi.data.enums.ContractEnergyName
import com.zalvonex.edfetmoi.data.model.edf.ContractData
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco04
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco07
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ActionCommercialeRequestResult
import com.zalvonex.edfetmoi.domain.data.contract.ContractItem
import com.zalvonex.edfetmoi.domain.data.contract.ContractOfferData
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.GetContractNameUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.GetPdlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.GetTariffStructureUseCase
import com.zalvonex.edfetmoi.domain.usecase.sowee.IsSoweeFeatureVisibleUseCase
import com.zalvonex.edfetmoi.presentation.common.CustomDividerItemDecorator
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.EligibilityServicesViewState
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.ServiceAdapter
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFCommonActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable

import androidx.compose.runtime.Composable
import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity

import toothpick.config.Module

/**
 * Acts as its own service adapter listener, back stack listener and IUpdatable. The
 * onResumeFragment, onUpdatableDetached, onUpdatableHidden and onUpdatableResumed hooks do nothing
 * here.
 */
abstract class ContractsAndServicesFragmentBase : KtpBaseFragment(), ServiceAdapter.OnServiceListener,
    FragmentManager.OnBackStackChangedListener, IUpdatable {

    /**
     * Every click handler and trackContractsPage read this. It must therefore be assigned before
     * the first of them runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var trackingUtils: TrackingUtils
    /**
     * Stays null until onActivityCreated, and stays null there too when the host is not an
     * EDFFragmentActivityPrivate. In that case no contract items are built and the services count
     * as having an active contract.
     */
    var privateActivity: EDFFragmentActivityPrivate? = null
    /**
     * Both adapters are created in onActivityCreated, so any earlier read sees null.
     */
    var subscribedServicesAdapter: ServiceAdapter? = null
    var suggestedServicesAdapter: ServiceAdapter? = null
    /**
     * Assigned in onActivityCreated. It must hold a ContractAndServiceViewModel because the same
     * method casts it to that concrete type.
     */
    lateinit var viewModel: IContractAndServiceContract.ViewModel
    // The feature flags and the Sowee labels, each resolved from Koin when first read
    val enablerRepositoryLazy: Lazy<Any?> = lazy(EnablerConfigurationProvider(this))
    /**
     * Each read casts the lazy value, and only the first read runs EnablerConfigurationProvider.
     */
    private val enablerConfigurationRepository: EnablerConfigurationRepository
        get() = enablerRepositoryLazy.value as EnablerConfigurationRepository
    private val soweeLabelsLazy: Lazy<Any?> = lazy(SoweeLabelsProvider(this))
    /**
     * Number of loading signals still outstanding; showLoader raises and lowers it, and it never
     * goes below zero.
     */
    var loaderCount = 0

    abstract fun onEligibilityServicesLoaded(eligibilityServicesViewState: EligibilityServicesViewState?)

    /**
     * Only ELECTRICITE and GAZ open the delivery point screen and log a page view; any other
     * Transco01 value does nothing.
     */
    fun onDeliveryPointInfoClicked(transco: Transco01) {
        val url = contractRedirectionUrl
        when (transco) {
            Transco01.ELECTRICITE -> {
                ContractAndServiceNavigator.showDeliveryPointInfo(requireFragmentActivity(), Transco01.ELECTRICITE)
                trackingUtils.trackPageView(getString(ResR.string.ContratServices_Elec_Point_de_livraison_TC_PAGE), url = url)
            }
            Transco01.GAZ -> {
                ContractAndServiceNavigator.showDeliveryPointInfo(requireFragmentActivity(), Transco01.GAZ)
                trackingUtils.trackPageView(getString(ResR.string.ContratServices_Gaz_Point_de_livraison_TC_PAGE), url = url)
            }
            else -> {
            }
        }
    }

    /**
     * Opens an info dialog with the subscribed power text, then logs the page view with the shared
     * redirection url.
     */
    fun onSubscribedPowerInfoClicked() {
        val activity = requireFragmentActivity()
        EDFAlertDialogUtils.showDialog(activity, EDFAlertDialogType.INFO, null, ResR.string.contract_and_services_power_info)
        trackingUtils.trackPageView(getString(ResR.string.ContratServices_Puissance_souscrite_TC_PAGE), url = contractRedirectionUrl)
    }

    /**
     * The termination page opens in the external browser whatever the energy. Only ELECTRICITE and
     * GAZ also send a click event.
     */
    fun onTerminateContractClicked(transco: Transco01) {
        val activity = requireFragmentActivity()
        ContractAndServiceNavigator.openUri(ContractAndServiceNavigator.cpTerminationUriUseCase.invoke(AppViewType.EXTERNALBROWSER), activity)
        val url = contractRedirectionUrl
        when (transco) {
            Transco01.ELECTRICITE -> trackingUtils.sendClickEvent(ResR.array.ContratServices_terminateElecContract_TC_Click, url)
            Transco01.GAZ -> trackingUtils.sendClickEvent(ResR.array.ContratServices_terminateGasContract_TC_Click, url)
            else -> {
            }
        }
    }

    override fun getCurrentFragment(): Fragment {
        return this
    }

    override fun onResumeFragment() {
    }

    override fun onUpdatableDetached() {
    }

    /**
     * Fires only while the fragment is resumed, since onResume adds the listener and onPause
     * removes it. The contracts page view is logged again when the stack comes back to exactly one
     * entry, for example on dropping from two entries to one.
     */
    override fun onBackStackChanged() {
        if (requireFragmentActivity().supportFragmentManager.backStackEntryCount == 1) {
            trackContractsPage()
        }
    }

    override fun onUpdatableHidden() {
    }

    override fun getHostActivity(): FragmentActivity {
        return requireFragmentActivity()
    }

    override fun getLayoutResId() = R.layout.fragment_contracts_and_services

    override fun getTitle(): String {
        return getString(ResR.string.menu_contract_services)
    }

    /**
     * An empty module, so no bindings are added for this fragment.
     */
    override fun getToothpickModule(): Module {
        return Module()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = provideViewModel(ContractAndServiceViewModel::class.java) as IContractAndServiceContract.ViewModel
        privateActivity = requireFragmentActivity() as? EDFFragmentActivityPrivate
        val contractAndServiceViewModel = viewModel as ContractAndServiceViewModel
        // Green offers are requested before the contract items are built, and their LiveData is
        // observed further down.
        contractAndServiceViewModel.retrieveGreenOffers()

        // Builds one contract item per energy the trade agreement holds a contract for
        val tradeAgreement = privateActivity?.getSelectedTradeAgreement()
        val contractItems: ArrayList<ContractItem>?
        if (tradeAgreement != null) {
            contractItems = ArrayList()
            // Loops over every Transco01 value. Energies for which GetContractByEnergyUseCase
            // returns null are skipped, so the list can end up empty while staying non-null.
            for (transco in Transco01.values()) {
                val contract = GetContractByEnergyUseCase.invoke(tradeAgreement, transco) ?: continue
                val pdlNumber = contract.meterPointNumber
                // The meter point number is cut into five pieces using GetPdlUseCase's group
                // values and joined with single spaces. String.substring throws if a group reaches
                // past the number's length.
                val formattedPdl = String.format(
                    "%s %s %s %s %s",
                    pdlNumber.substring(GetPdlUseCase.firstGroup),
                    pdlNumber.substring(GetPdlUseCase.secondGroup),
                    pdlNumber.substring(GetPdlUseCase.thirdGroup),
                    pdlNumber.substring(GetPdlUseCase.fourthGroup),
                    pdlNumber.substring(GetPdlUseCase.fifthGroup)
                )
                // The title is chosen by the ordinal of ContractEnergyName: 0 gives the
                // electricity title, 1 the gas title, and any other ordinal throws
                // NoWhenBranchMatchedException. An energy name that maps to no ContractEnergyName
                // gives an empty title.
                val energyName = ContractEnergyName.fromValue(contract.offer.energy?.name)
                val contractTitle = if (energyName != null) {
                    val titleResId = when (energyName.ordinal) {
                        0 -> ResR.string.contract_and_services_my_elec_contract
                        1 -> ResR.string.contract_and_services_my_gas_contract
                        else -> throw NoWhenBranchMatchedException()
                    }
                    ToothpickUtils.getString(titleResId)
                } else {
                    ""
                }
                val isElectricity = transco == Transco01.ELECTRICITE

                val offer = contract.offer
                val offerName = offer.name
                val pricingOptionKey = offer.priceOption?.key
                val power = offer.power
                val pricingStructureKey = offer.pricingStructure?.key
                // Stays empty when the offer has no name or an empty one, without calling
                // GetContractNameUseCase.
                var contractName = ""
                if (!offerName.isNullOrEmpty()) {
                    contractName = GetContractNameUseCase().invoke(offerName, pricingStructureKey)
                }
                // Electricity with a pricing structure key goes through GetTariffStructureUseCase.
                // Gas, or electricity without that key, falls back to the price option name looked
                // up in Transco04. The result is null when the name is missing or unknown to
                // Transco04.
                val tariffStructure = if (isElectricity && pricingStructureKey != null) {
                    GetTariffStructureUseCase.invoke(pricingStructureKey, pricingOptionKey)
                } else {
                    val priceOptionResId = offer.priceOption?.name?.let { Transco04.getEnum(it) }?.valueResId
                    if (priceOptionResId != null) ToothpickUtils.getString(priceOptionResId) else null
                }
                // Null when the offer has no power or Transco07 has no entry for it; otherwise it
                // is the entry's string resource.
                val powerLabel = if (power != null) {
                    Transco07.getEnum(power)?.let { ToothpickUtils.getResources().getString(it.valueResId) }
                } else {
                    null
                }
                val offerData = ContractOfferData(contractName, tariffStructure, powerLabel)

                val isTerminated = IsContractTerminatedUseCase.isTerminated(contract)
                // Only non-electricity contracts with at least one subscribed service get a state.
                // For example, a gas contract whose first subscribed service has subscribedValue 1
                // yields 1, while any electricity contract yields null.
                val serviceState = if (contract.subscribedServices.isNotEmpty() && !isElectricity) {
                    contract.subscribedServices[0].subscribedValue?.toInt()
                } else {
                    null
                }
                // Null when the contract has no ending date; otherwise the date is formatted as
                // dd/MM/yyyy.
                val endingDate = contract.endingDate?.let { ParseDateToStringUseCase().execute("dd/MM/yyyy", it) }

                // Termination depends on the remote enabler matching the offer kind (digital web offer or not)
                val contractOfferName = contract.offer.name
                val enablerRepository = ToothpickUtils.getEnablerRepository()
                // A contract that is not terminated can be cancelled under a single flag picked by
                // its offer name, compared ignoring case with Transco02.ELEC_PE_WEB.key. A
                // matching name needs only IsResiliationOffreDigitaleActive, and any other name
                // needs only IsResilisationActive. For example, a matching offer with the digital
                // flag off is not cancellable even if the general flag is on. Short-circuiting
                // means only one flag is queried.
                val isTerminationAvailable = if (!IsContractTerminatedUseCase.isTerminated(contract)) {
                    val webOfferKey = Transco02.ELEC_PE_WEB.key
                    (contractOfferName.equals(webOfferKey, true) ||
                        enablerRepository.getRemoteEnabler(EnablerQuery.IsResilisationActive()).isEnable) &&
                        (!contractOfferName.equals(webOfferKey, true) ||
                            enablerRepository.getRemoteEnabler(EnablerQuery.IsResiliationOffreDigitaleActive()).isEnable)
                } else {
                    false
                }

                val pricingStructure = contract.offer.pricingStructure
                // Off-peak hours are shown only for the Transco03.OPTION_HEURES_CREUSES pricing
                // structure and only when the meter reading lists non-empty hours.
                val offPeakHours = if (pricingStructure != null && pricingStructure == Transco03.OPTION_HEURES_CREUSES &&
                    !contract.meterReading.meterReadingHcHours.isNullOrEmpty()
                ) {
                    contract.meterReading.meterReadingHcHours
                } else {
                    null
                }
                contractItems.add(
                    ContractItem(
                        isTerminated,
                        transco,
                        contractTitle,
                        isTerminationAvailable,
                        endingDate,
                        offPeakHours,
                        formattedPdl,
                        offerData,
                        serviceState
                    )
                )
            }
        } else {
            contractItems = null
        }
        // Each item replaces the electricity or gas contract data but carries over the tariff
        // lines view state already held there. The matching tariff line build is called only after
        // the new value is set. A null list posts nothing.
        contractItems?.forEach { item ->
            when (item.energy) {
                Transco01.ELECTRICITE -> {
                    val elecContractData = contractAndServiceViewModel.electricityContractData
                    elecContractData.value = ContractData(item, elecContractData.value?.tariffOptionTariffLinesViewState)
                    contractAndServiceViewModel.buildElecBlocTariffLine()
                }
                Transco01.GAZ -> {
                    val gasContractData = contractAndServiceViewModel.gazContractData
                    gasContractData.value = ContractData(item, gasContractData.value?.tariffOptionTariffLinesViewState)
                    contractAndServiceViewModel.buildGazBlocTariffLine()
                }
                else -> {
                }
            }
        }

        // The divider decoration is added only when the drawable resolves; the layout manager and
        // adapter are set either way.
        requireView().findViewById<RecyclerView>(R.id.subscribed_services_recyclerview).let { recyclerView ->
            ContextCompat.getDrawable(ToothpickUtils.getContext(), ResR.drawable.recycler_divider)?.let { drawable ->
                recyclerView.addItemDecoration(CustomDividerItemDecorator(requireFragmentContext(), drawable))
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Without a known contract list the services stay enabled
            val hasActiveContract = privateActivity?.getSelectedTradeAgreement()?.tradeAgreementEntity?.contractList
                ?.any { !IsContractTerminatedUseCase.isTerminated(it) } ?: true
            subscribedServicesAdapter = ServiceAdapter(this@ContractsAndServicesFragmentBase, false, hasActiveContract)
            recyclerView.adapter = subscribedServicesAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.suggested_services_recyclerview).let { recyclerView ->
            ContextCompat.getDrawable(ToothpickUtils.getContext(), ResR.drawable.recycler_divider)?.let { drawable ->
                recyclerView.addItemDecoration(CustomDividerItemDecorator(requireFragmentContext(), drawable))
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Suggested services pass true for both adapter flags, whatever the contracts' state.
            suggestedServicesAdapter = ServiceAdapter(this@ContractsAndServicesFragmentBase, true, true)
            recyclerView.adapter = suggestedServicesAdapter
        }

        contractAndServiceViewModel.eligibilityServicesState.observe(viewLifecycleOwner) { state ->
            onEligibilityServicesLoaded(state)
        }
        // The Sowee block, the two contract cards and the service lists are drawn from what the
        // view model holds, for the view's lifetime.
        contractAndServiceViewModel.actionCommercialeState.observe(viewLifecycleOwner, ActionCommercialeStateUpdate(this)::invoke)
        contractAndServiceViewModel.electricityContractData.observe(viewLifecycleOwner, ElectricityContractDataUpdate(this)::invoke)
        contractAndServiceViewModel.gazContractData.observe(viewLifecycleOwner, GazContractDataUpdate(this)::invoke)
        contractAndServiceViewModel.subscribedServicesNames.observe(viewLifecycleOwner, ObserverFunctionAdapter(SubscribedServicesUpdate(this)))
        contractAndServiceViewModel.suggestedServicesNames.observe(viewLifecycleOwner, ObserverFunctionAdapter(SuggestedServicesUpdate(this)))
        contractAndServiceViewModel.greenOffers.observe(viewLifecycleOwner) { }
        // Resetting just before observing isLoading means only signals seen by this view count
        // toward the loader.
        loaderCount = 0
        contractAndServiceViewModel.isLoading.observe(viewLifecycleOwner) { show ->
            showLoader(show)
        }
        // Logged once per onActivityCreated, in addition to the back stack case in
        // onBackStackChanged.
        trackContractsPage()
    }

    override fun onPause() {
        // Removing the listener here pairs with the add in onResume, so resuming again does not
        // register it twice.
        requireFragmentActivity().supportFragmentManager.removeOnBackStackChangedListener(this)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only when the host is an EDFCommonActivity; other hosts keep their own
        // title.
        val commonActivity = requireFragmentActivity() as? EDFCommonActivity
        if (commonActivity != null) {
            commonActivity.setTitle(getString(ResR.string.menu_contract_services))
        }
    }

    /**
     * A null or non-success result is treated as an empty action list, so the use case still
     * decides from the enabler configuration alone.
     */
    fun isSoweeFeatureVisible(actionCommercialeRequestResult: ActionCommercialeRequestResult?): Boolean {
        val actions = (actionCommercialeRequestResult as? ActionCommercialeRequestResult.ActionCommercialeRequestSuccess)?.actions
            ?: emptyList()
        return IsSoweeFeatureVisibleUseCase(enablerConfigurationRepository).invoke(actions)
    }

    /** The Sowee labels of the CMS. */
    fun getSoweeLabels(): SoweeLabelsRepository = soweeLabelsLazy.value as SoweeLabelsRepository

    /** The Sowee block: the commercial action (if any) and whether equipment control is on. */
    @Composable
    fun SoweeContent(entity: ActionCommercialeEntity?, pilotageActivated: Boolean) {
        // Builds the themed Sowee content for this fragment and calls it immediately, inside the
        // current composition.
        SoweeThemedContent(this, entity, pilotageActivated)()
    }

    fun trackContractsPage() {
        val url = contractRedirectionUrl
        trackingUtils.trackPageView(getString(ResR.string.ContratServices_TC_PAGE), url = url)
    }

    /**
     * Each true adds one and each false removes one, floored at zero. For example, true, true,
     * false leaves 1 and the loader visible; one more false gives 0 and hides it; an extra false
     * stays at 0. The view is read on every call, so this must run while the fragment has a view.
     */
    fun showLoader(show: Boolean) {
        val loaderView = requireView().findViewById<View>(R.id.loader_view)
        loaderCount = if (show) loaderCount + 1 else maxOf(loaderCount - 1, 0)
        loaderView.visibility = if (loaderCount <= 0) View.GONE else View.VISIBLE
    }

    override fun onUpdatableResumed() {
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so back stack changes are tracked only while the
        // fragment is resumed.
        requireFragmentActivity().supportFragmentManager.addOnBackStackChangedListener(this@ContractsAndServicesFragmentBase)
    }

    companion object {
        /**
         * Shared by every page view and click event this fragment sends.
         */
        val contractRedirectionUrl = EDFRedirectionUrl.CONTRAT
    }
}
