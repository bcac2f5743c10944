/*
 * Lists service codes in a RecyclerView and turns a tap on a row into navigation to a service
 * screen. The adapter inflates one ServiceCellItemBinding per holder and fills its title and
 * description from the code's Transco22 entry. It wires the row click only when clickable is true.
 * ServiceViewHolder.onServiceClick then reads the hosting ContractsAndServicesFragment, its
 * activity and the session's current trade agreement, builds a Bundle, and picks the screen from
 * the service code and the subscribed flag. Some branches also send a click event or a page view
 * through the fragment's trackingUtils, using the shared contractRedirectionUrl.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22
import com.zalvonex.edfetmoi.databinding.ServiceCellItemBinding
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractAndServiceNavigator
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractAndServiceViewModel
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractsAndServicesFragmentBase
import com.zalvonex.edfetmoi.presentation.feature.contracts.old.ContractsAndServicesFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.NewSubscriptionServiceFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedBasiqueServicesFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedSolutionDepannageFragment

/**
 * listener is only stored and handed to each holder, while subscribed and clickable are fixed vals
 * that apply to every row, so one adapter opens one family of screens for all its rows.
 */
class ServiceAdapter(
    val listener: OnServiceListener,
    val subscribed: Boolean,
    val clickable: Boolean
) : RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder>() {
    /**
     * Service codes, one per row, where position n binds services[n]; for example, with
     * ["RELEVE_CONFIANCE", "DEP_ELEC"], row 1 shows and opens DEP_ELEC.
     */
    var services: List<String> = mutableListOf()

    /**
     * viewType is ignored, so every row uses the same cell layout, inflated without attaching to
     * parent as RecyclerView expects.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val servicePaysagiste = ServiceCellItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ServiceViewHolder(servicePaysagiste, listener)
    }

    public override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val service = services[position]
        // Only codes that Transco22.getEnum resolves get text here, and each bind reads the label
        // and description through a fresh TranscoRepository.
        val transco = Transco22.getEnum(service)
        val servicePaysagisteBinding = holder.binding
        if (transco != null) {
            servicePaysagisteBinding.title.text = TranscoRepository().getTransco22Value(transco).value
            servicePaysagisteBinding.description.text = TranscoRepository().getTransco22Description(transco)
        }
        // A non-clickable list strips the title's compound drawables and sets no click listener; a
        // clickable one captures this row's code and the adapter's subscribed flag in the
        // listener.
        if (!clickable) {
            servicePaysagisteBinding.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            servicePaysagisteBinding.root.setOnClickListener { holder.onServiceClick(service, subscribed) }
        }
    }

    public override fun getItemCount(): Int {
        return services.size
    }

    /**
     * Declares no members, and onServiceClick casts it to ContractsAndServicesFragment, so the
     * adapter must be given that fragment or the first click throws ClassCastException.
     */
    interface OnServiceListener

    class ServiceViewHolder(val binding: ServiceCellItemBinding, val listener: OnServiceListener) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Does nothing when the fragment has no trade agreement, when
         * IsTradeAgreementTerminatedUseCase reports it terminated, or when the fragment's
         * privateActivity is null; otherwise it shows exactly one screen.
         */
        fun onServiceClick(service: String, subscribed: Boolean) {
            val contractsFragment = listener as ContractsAndServicesFragment
            val tradeAgreement = contractsFragment.tradeAgreement ?: return
            if (IsTradeAgreementTerminatedUseCase().execute(tradeAgreement)) {
                return
            }
            val bundle = Bundle()
            // The business partner and agreement ids come from Session.currentTradeAgreement, not
            // from the fragment's own agreement, and are left out when the session has none;
            // service_name is always set.
            val tradeAgreementEntity = Session.currentTradeAgreement?.tradeAgreementEntity
            if (tradeAgreementEntity != null) {
                bundle.putString("bp_number", tradeAgreementEntity.bp.id)
                bundle.putString("trade_agreement_id", Session.currentTradeAgreement?.tradeAgreementEntity?.id)
            }
            bundle.putString("service_name", service)
            val edfActivity = contractsFragment.privateActivity ?: return
            // Page URL attached to every tracking call below.
            val url = ContractsAndServicesFragmentBase.contractRedirectionUrl
            // When subscribed is true, each code goes to a subscribe, subscription or call screen;
            // when it is false, each code goes to the screen for a service already held.
            if (subscribed) {
                when (service) {
                    "RELEVE_CONFIANCE", "FACTURE_ELECTRONIQUE" -> {
                        // This screen gets the common bundle plus fromEcran, the menu label of the
                        // services screen.
                        val subscribeFragment = InAppServiceSubscribeFragment()
                        bundle.putString(
                            "fromEcran",
                            contractsFragment.resources.getString(R.string.menu_contract_services)
                        )
                        subscribeFragment.arguments = bundle
                        FragmentManagerUtils.showFragment(subscribeFragment, edfActivity)
                    }
                    "ASS_FACT_NRJSER_F1" -> {
                        val newSubscriptionFragment = NewSubscriptionServiceFragment()
                        // This branch passes a new Bundle holding only ServiceName, so the ids
                        // gathered above are not forwarded.
                        val arguments = Bundle()
                        arguments.putString("ServiceName", service)
                        newSubscriptionFragment.arguments = arguments
                        ContractAndServiceNavigator.navigateTo(edfActivity, newSubscriptionFragment)
                        contractsFragment.trackingUtils.sendClickEvent(
                            R.array.ContratServices_ServicesSuggeres_AssurenergiePlus_TC_Click,
                            url
                        )
                    }
                    "SER_SDC_EQUIPEMENT", "SER_SDC_HABITAT", "SER_SDC_ELEC_GAZ" -> {
                        val sinistreFragment = SubscriptionServicesSinistre()
                        sinistreFragment.arguments = bundle
                        FragmentManagerUtils.showFragment(sinistreFragment, edfActivity)
                    }
                    "DEP_EL_PL_CH_G_CL", "DEP_ELEC_PLOMB_EXT", "DEP_EL_PLX_CH_G_CL", "DEP_ELEC_PLOMB", "DEP_ELEC" -> {
                        val assistanceFragment = SubscriptionAssistanceDepannageFragment()
                        assistanceFragment.arguments = bundle
                        FragmentManagerUtils.showFragment(assistanceFragment, edfActivity)
                        contractsFragment.trackingUtils.sendClickEvent(
                            R.array.ContratServices_ServicesSuggeres_AssitanceDepannage_TC_Click,
                            url
                        )
                    }
                    else -> {
                        // Any code not listed here, BILAN_CONSO included, gets the call screen.
                        val callFragment = SubscribeServiceCallFragment()
                        callFragment.arguments = bundle
                        FragmentManagerUtils.showFragment(callFragment, edfActivity)
                    }
                }
            } else {
                // This block only tracks; afterwards BILAN_CONSO still reaches the when below,
                // where it falls to the else branch and opens SubscribedBasiqueServicesFragment.
                if (service == "BILAN_CONSO") {
                    // Page tracking depends on whether the co-subscribed Equilibre profile is validated
                    val activityTradeAgreement = edfActivity.currentTradeAgreement()
                    val tradeAgreementId = contractsFragment.tradeAgreement?.tradeAgreementEntity?.id
                    // With a co-subscribed Equilibre agreement, a profile that isProfileValidated
                    // reports as not validated sends the Valide page name. A validated one sends
                    // the NonRenseigne page name through the else branch. Without co-subscription,
                    // or with no agreement entity, no page view is sent.
                    if (tradeAgreementId != null && activityTradeAgreement.accordCoSouscritEquilibre &&
                        contractsFragment.tradeAgreement?.tradeAgreementEntity != null &&
                        !(contractsFragment.viewModel as ContractAndServiceViewModel).isProfileValidatedUseCase
                            .isProfileValidated(tradeAgreementId)
                    ) {
                        contractsFragment.trackingUtils.trackPageView(
                            contractsFragment.resources.getString(R.string.ContratServices_souscrit_Equilibre_Valide_TC_PAGE),
                            url = url
                        )
                    } else if (activityTradeAgreement.accordCoSouscritEquilibre &&
                        contractsFragment.tradeAgreement?.tradeAgreementEntity != null
                    ) {
                        val id = contractsFragment.tradeAgreement?.tradeAgreementEntity?.id
                        if (id != null &&
                            (contractsFragment.viewModel as ContractAndServiceViewModel).isProfileValidatedUseCase
                                .isProfileValidated(id)
                        ) {
                            contractsFragment.trackingUtils.trackPageView(
                                contractsFragment.resources.getString(R.string.ContratServices_souscrit_Equilibre_NonRenseigne_TC_PAGE),
                                url = url
                            )
                        }
                    }
                }
                when (service) {
                    "RELEVE_CONFIANCE" -> {
                        val unsubscribeFragment = InAppServiceUnsubscribeFragment()
                        bundle.putString(
                            "fromEcran",
                            edfActivity.resources.getString(R.string.menu_contract_services)
                        )
                        unsubscribeFragment.arguments = bundle
                        FragmentManagerUtils.showFragment(unsubscribeFragment, edfActivity)
                    }
                    "ASS_FACT_NRJSER_F1" -> {
                        contractsFragment.trackingUtils.sendClickEvent(
                            R.array.ContratServices_ServicesSouscrit_AssurenergiePlus_TC_Click,
                            url
                        )
                        // Tracks before navigating and gives the screen no arguments.
                        ContractAndServiceNavigator.navigateTo(edfActivity, SubscribedAssurenergiePlusFragment())
                    }
                    "FACTURE_ELECTRONIQUE" -> {
                        contractsFragment.trackingUtils.sendClickEvent(
                            R.array.ContratServices_ElectronicBills_TC_Click,
                            url
                        )
                        val unsubscribeFragment = InAppServiceUnsubscribeFragment()
                        bundle.putString(
                            "fromEcran",
                            edfActivity.resources.getString(R.string.menu_contract_services)
                        )
                        unsubscribeFragment.arguments = bundle
                        FragmentManagerUtils.showFragment(unsubscribeFragment, edfActivity)
                    }
                    "SER_SDC_EQUIPEMENT", "SER_SDC_HABITAT", "SER_SDC_ELEC_GAZ" -> {
                        // Held SDC codes go through ContractAndServiceNavigator, as does every
                        // branch on this side except the two in-app unsubscribe screens, which use
                        // FragmentManagerUtils.
                        val solutionFragment = SubscribedSolutionDepannageFragment()
                        solutionFragment.arguments = bundle
                        ContractAndServiceNavigator.navigateTo(edfActivity, solutionFragment)
                    }
                    "DEP_EL_PL_CH_G_CL", "DEP_ELEC_PLOMB_EXT", "DEP_EL_PLX_CH_G_CL", "DEP_ELEC_PLOMB", "DEP_ELEC" -> {
                        val assistanceFragment = SubscribedAssistanceDepannageFragment()
                        assistanceFragment.arguments = bundle
                        ContractAndServiceNavigator.navigateTo(edfActivity, assistanceFragment)
                    }
                    else -> {
                        val basiqueFragment = SubscribedBasiqueServicesFragment()
                        basiqueFragment.arguments = bundle
                        ContractAndServiceNavigator.navigateTo(edfActivity, basiqueFragment)
                    }
                }
            }
        }

        companion object {
            /**
             * Never read by this adapter, since onCreateViewHolder ignores the view type.
             */
            const val viewType = 0
        }
    }

}
