/*
 * Shows the contract number, the attestation entry point and the subscribed and suggested service
 * names for the trade agreement selected in the host activity. After the activity is created,
 * setupView starts several view-model loads side by side. Each load's callback calls
 * bindContractDetails, which binds only when no error is shown and the payment info and both
 * eligibility lists are already cached, and which publishes the service name lists to the view
 * model. sendTrackingWhenLoaded counts completions and sends page tracking on every third one.
 * Tapping the attestation button fetches the partner if the cache lacks it, then requests the PDF
 * and opens it, waiting at each step on a view-model LiveData through a one-shot observer.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.old

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.service.local.ServiceDataStore
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractServiceEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.application.AppBuildConfig
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ComposerDocumentState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.databinding.FragmentContractsAndServicesBinding
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPartnerCompatInCacheUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed.HasSubscribedToEletronicBillUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsActifEnCoursContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetSuggestedServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractAndServiceViewModel
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractsAndServicesFragmentBase
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.EligibilityServicesViewState
import java.util.ArrayList
import timber.log.Timber

/**
 * Fragment that adds the contract screen's binding, loading and tracking to
 * ContractsAndServicesFragmentBase; every view-model call casts viewModel to
 * ContractAndServiceViewModel, so the base must supply that type.
 */
class ContractsAndServicesFragment : ContractsAndServicesFragmentBase() {
    /**
     * Copy of the activity's selected trade agreement, taken in onActivityCreated; the loads and
     * bindContractDetails read it, and it stays null when the activity was missing or finishing.
     */
    var tradeAgreement: TradeAgreement? = null
    private lateinit var binding: FragmentContractsAndServicesBinding
    /**
     * Number of sendTrackingWhenLoaded calls since the last tracking send; it goes back to 0 once
     * it reaches 3.
     */
    private var loadedCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later access to binding, including downloadAttestation, depends on this assignment
        // having run, because the property is lateinit.
        binding = FragmentContractsAndServicesBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops contractRedirectionUrl from the tracking redirection URLs once the view is gone.
        trackingUtils.removeRedirectionUrls(listOf(contractRedirectionUrl))
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = privateActivity
        // No activity, or one that is closing, means nothing is loaded or bound.
        if (activity == null || activity.isFinishing) {
            return
        }

        // The fragment keeps its own reference, so a later change of the activity's selection does
        // not reach the loads started below.
        tradeAgreement = activity.selectedTradeAgreement

        // Nécessaires pour pouvoir récupérer les services
        val tradeAgreementEntity = tradeAgreement?.tradeAgreementEntity

        // Without the entity nothing is loaded, and the view stays as inflated.
        if (tradeAgreementEntity == null) {
            Timber.w("Invalid data")
        } else {
            setupView()
        }
    }

    /**
     * Starts every load for the selected trade agreement. None waits for another, so
     * bindContractDetails runs from each success callback and binds only once all the caches it
     * reads are filled.
     */
    private fun setupView() {
        // Each of the five loads below shows the loader, and each of its callbacks hides it again.
        // The loads run side by side, so they may finish in any order.
        showLoader(true)
        (viewModel as ContractAndServiceViewModel).clearEligibilityServices(tradeAgreement?.tradeAgreementEntity)
        // Contracts load: both its success and its error count toward the three completions that
        // trigger page tracking.
        showLoader(true)
        (viewModel as ContractAndServiceViewModel).fetchAndLoadAndCacheContracts(tradeAgreement?.tradeAgreementEntity, object : SimpleCallback() {
            override fun onSuccess() {
                // The check is false when privateActivity is null, so a callback that arrives
                // after the activity is gone does nothing, not even hide the loader.
                if (privateActivity?.isFinishing == false) {
                    bindContractDetails()
                    sendTrackingWhenLoaded()
                    showLoader(false)
                }
            }

            override fun onError(errorCode: String, noInternet: Boolean) {
                if (privateActivity?.isFinishing == false) {
                    // The error text depends on noInternet. Once this view is visible,
                    // bindContractDetails returns at once, so later successful loads leave the
                    // screen showing the error.
                    binding.dataErrorView.root.text =
                        if (noInternet) {
                            resources.getString(R.string.msg_connection_unavailable)
                        } else {
                            resources.getString(R.string.msg_update_unavailable_try_later_text)
                        }
                    binding.dataErrorView.root.visibility = View.VISIBLE
                    // An error still counts as a completion, so page tracking is sent even when
                    // some loads fail.
                    sendTrackingWhenLoaded()
                    showLoader(false)
                }
            }

            override fun onSessionExpired() {
                val activity = privateActivity
                if (activity != null) {
                    if (!activity.isFinishing) {
                        // The session-expired path disconnects only a live activity, but the
                        // loader is hidden whenever an activity is attached.
                        activity.disconnectApplicative(1)
                    }
                    showLoader(false)
                }
            }
        })

        // Eligibility-service load: like the contracts load, both its outcomes call
        // sendTrackingWhenLoaded.
        showLoader(true)
        (viewModel as ContractAndServiceViewModel).loadAndCacheEligibilityService(tradeAgreement, object : SimpleCallback() {
            override fun onSuccess() {
                if (privateActivity?.isFinishing == false) {
                    bindContractDetails()
                    sendTrackingWhenLoaded()
                    showLoader(false)
                }
            }

            override fun onError(errorCode: String, noInternet: Boolean) {
                if (privateActivity?.isFinishing == false) {
                    binding.dataErrorView.root.text =
                        if (noInternet) {
                            resources.getString(R.string.msg_connection_unavailable)
                        } else {
                            resources.getString(R.string.msg_update_unavailable_try_later_text)
                        }
                    binding.dataErrorView.root.visibility = View.VISIBLE
                    sendTrackingWhenLoaded()
                    showLoader(false)
                }
            }

            override fun onSessionExpired() {
                val activity = privateActivity
                if (activity != null && !activity.isFinishing) {
                    activity.disconnectApplicative(1)
                }
            }
        })

        showLoader(true)
        (viewModel as ContractAndServiceViewModel).fetchAndLoadAndCacheEligibleService(tradeAgreement, object : SimpleCallback() {
            // The eligible-service and subscribed-service loads bind but do not call
            // sendTrackingWhenLoaded, so they do not advance loadedCount.
            override fun onSuccess() {
                if (privateActivity?.isFinishing == false) {
                    bindContractDetails()
                    showLoader(false)
                }
            }

            override fun onError(errorCode: String, noInternet: Boolean) {
                if (privateActivity?.isFinishing == false) {
                    binding.dataErrorView.root.text =
                        if (noInternet) {
                            resources.getString(R.string.msg_connection_unavailable)
                        } else {
                            resources.getString(R.string.msg_update_unavailable_try_later_text)
                        }
                    binding.dataErrorView.root.visibility = View.VISIBLE
                    showLoader(false)
                }
            }

            override fun onSessionExpired() {
                val activity = privateActivity
                if (activity != null && !activity.isFinishing) {
                    activity.disconnectApplicative(1)
                }
            }
        })

        showLoader(true)
        (viewModel as ContractAndServiceViewModel).fetchAndLoadAndCacheSubscribedService(tradeAgreement, object : SimpleCallback() {
            // Subscribed-services load: on success it rebinds so the name lists pick up what it
            // cached.
            override fun onSuccess() {
                if (privateActivity?.isFinishing == false) {
                    bindContractDetails()
                    showLoader(false)
                }
            }

            override fun onError(errorCode: String, noInternet: Boolean) {
                if (privateActivity?.isFinishing == false) {
                    binding.dataErrorView.root.text =
                        if (noInternet) {
                            resources.getString(R.string.msg_connection_unavailable)
                        } else {
                            resources.getString(R.string.msg_update_unavailable_try_later_text)
                        }
                    binding.dataErrorView.root.visibility = View.VISIBLE
                    showLoader(false)
                }
            }

            override fun onSessionExpired() {
                // Here the loader is hidden before any check on the activity.
                showLoader(false)
                val activity = privateActivity
                if (activity != null && !activity.isFinishing) {
                    activity.disconnectApplicative(1)
                }
            }
        })

        // The commercial actions (the partner app's offer): the Sowee block observes the result.
        showLoader(true)
        // Commercial-action request: the callback overrides only onSessionExpired, so success and
        // error fall back to SimpleCallback's own handling.
        viewModel.requestActionCommerciale(tradeAgreement, object : SimpleCallback() {
            override fun onSessionExpired() {
                val activity = privateActivity
                if (activity != null && !activity.isFinishing) {
                    activity.disconnectApplicative(1)
                }
            }
        })
    }

    /**
     * Affiche le numéro de contrat et l'attestation, puis met à jour les services souscrits et suggérés.
     */
    private fun bindContractDetails() {
        // An error from any load blocks binding for the rest of the view's life.
        if (binding.dataErrorView.root.visibility == View.VISIBLE) {
            return
        }
        // A missing payment info stops the binding; a later load's callback calls this method
        // again.
        val paymentInfo = (tradeAgreement?.tradeAgreementEntity?.id?.let { BillDataStore.getPaymentInfoCompat(it) })
            ?: return

        // The two eligibility lists are only checked for presence in the cache, to mark that their
        // loads have completed before anything is bound.
        val eligibleBillingServices = tradeAgreement?.tradeAgreementEntity?.id?.let {
            ServiceDataStore.getEligibilityBillingServicesList(it)
        }
        if (eligibleBillingServices == null) {
            return
        }

        val eligibilityServices = tradeAgreement?.tradeAgreementEntity?.id?.let {
            ServiceDataStore.getEligibilityServiceList(it)
        }
        if (eligibilityServices == null) {
            return
        }

        // Set by the contract loop further down, which stops at the first contract with a
        // subscribed trust reading.
        var isReleveConfianceSubscribed = false

        val billingPeriodicity = paymentInfo.billingPeriodicity
        // Adds the billing periodicity key and the type name of the first payment service to the
        // tracking user info.
        if (billingPeriodicity != null) {
            // Tracking de la périodicité de facturation et du mode de paiement
            trackingUtils.addUserInfo(arrayOf(
                getString(R.string.Users_periodicite_facturation_TC_PAGE),
                billingPeriodicity.key,
                getString(R.string.Users_mode_paiement_TC_PAGE),
                paymentInfo.services[0].type.name
            ))
        }

        //Num Contrat affiché avec le format "X YY Y ZZZ ZZZ ZZZ"
        var numContract = paymentInfo.extendedNum
        // Only 13-character numbers are reformatted: "1234567890123" becomes "1 23 4 567 890 123";
        // any other length is shown unchanged.
        if (numContract.length == 13) {
            numContract = java.lang.String.format(
                GlobalConstants.LOCALE,
                "%s %s %s %s %s %s",
                numContract[0], numContract.substring(1, 3), numContract[3],
                numContract.substring(4, 7),
                numContract.substring(7, 10),
                numContract.substring(10, 13)
            )
        }
        binding.numeroContrat.text = numContract

        val agreement = tradeAgreement
        // The attestation is offered only for a non-terminated agreement whose contract list is
        // non-empty and passes IsActifEnCoursContractUseCase; the remote enabler then chooses
        // between the button and a message.
        if (agreement != null &&
            !IsTradeAgreementTerminatedUseCase().invoke(agreement) &&
            agreement.tradeAgreementEntity?.contractList?.isNotEmpty() == true &&
            agreement.tradeAgreementEntity?.contractList?.let { IsActifEnCoursContractUseCase().invoke(it) } == true
        ) {
            if (ToothpickUtils.getConfigurationRepository().getRemoteEnabler(EnablerQuery.IsShowCertificate()).isEnable) {
                binding.attestationButton.visibility = LinearLayout.VISIBLE
            } else {
                binding.attestationMessage.visibility = LinearLayout.VISIBLE
            }
        }

        // The listener is replaced on every bind and reads tradeAgreement when the button is
        // clicked, so each click uses the current state.
        binding.attestationButton.setOnClickListener {
            trackingUtils.sendClickEventFromResource(
                R.array.ContactsEtServices_TelechargerAttestation_TC_Click,
                contractRedirectionUrl
            )

            // The waiting dialog stays up until the partner or document flow reaches an outcome
            // that dismisses it.
            val waitingDialog =
                    WaitingDialog(privateActivity)
            waitingDialog.show()
            val partner = GetPartnerCompatInCacheUseCase.invoke(tradeAgreement)
            // A partner already in the cache lets the document be requested straight away;
            // otherwise the partner is fetched first.
            if (partner is RequestPartnerEntity.PartnerEntity) {
                createDocumentWithoutPreview(waitingDialog)
            } else {
                // MAJ du service
                val partnerState = (viewModel as ContractAndServiceViewModel).partnerState
                // Stays false while observe runs below, so any state already held by the LiveData
                // is ignored and only the answer to the new request is handled.
                var partnerRequested = false
                lateinit var partnerObserver: Observer<PartnerServiceState?>
                // Declared lateinit first so the lambda can refer to itself and remove itself once
                // it has handled its state.
                partnerObserver = Observer { partnerServiceState: PartnerServiceState? ->
                    // Only the state produced by the request below is handled, once.
                    if (!partnerRequested) return@Observer
                    // Only these three states end the flow; any other state keeps the observer
                    // attached.
                    if (partnerServiceState is PartnerServiceState.SessionExpired ||
                        partnerServiceState is PartnerServiceState.Succeeded ||
                        partnerServiceState is PartnerServiceState.Failed
                    ) {
                        partnerState.removeObserver(partnerObserver)
                    }
                    val activity = privateActivity
                    if (activity != null) {
                        if (partnerServiceState is PartnerServiceState.SessionExpired) {
                            if (!activity.isFinishing) {
                                activity.disconnectApplicative(1)
                            }
                        } else if (partnerServiceState is PartnerServiceState.Succeeded) {
                            if (!activity.isFinishing) {
                                createDocumentWithoutPreview(waitingDialog)
                            }
                        } else if (partnerServiceState is PartnerServiceState.Failed) {
                            // connectionUnavailable chooses between the "update the app" message
                            // and the generic download failure.
                            val needUserSynchro = partnerServiceState.connectionUnavailable

                            if (!activity.isFinishing) {
                                waitingDialog.dismiss()
                                if (needUserSynchro) {
                                    EDFAlertDialogUtils.displayAlertDialog(
                                        activity,
                                        EDFAlertDialogType.FAILURE,
                                        R.string.MSG_AUTH_01_TITLE,
                                        R.string.msg_please_connect_mobile_version
                                    )
                                } else {
                                    EDFAlertDialogUtils.displayAlertDialog(
                                        activity, EDFAlertDialogType.FAILURE,
                                        R.string.msg_download_impossible_title, R.string.msg_download_unavailable
                                    )
                                }
                            }
                        }
                    }
                }
                // LiveData hands a newly added observer its last value as soon as the owner is
                // active; the flag is still false at that point, so that value is skipped. Tying
                // the observer to viewLifecycleOwner also detaches it when the view is destroyed.
                partnerState.observe(viewLifecycleOwner, partnerObserver)
                // The flag is raised after observe and before the request, so only states that
                // follow the request are handled.
                partnerRequested = true
                (viewModel as ContractAndServiceViewModel).requestPartner(
                    tradeAgreement
                )
            }
        }

        // Calcul des noms des services souscrits et suggérés du contrat sélectionné
        val activity = privateActivity
        // The names are computed from the activity's current selection, not from the fragment's
        // tradeAgreement field.
        if (activity != null) {
            val selectedTradeAgreement = activity.selectedTradeAgreement
            if (selectedTradeAgreement != null) {
                val subscribedServiceNames = ArrayList<String>()

                val tradeAgreementId = selectedTradeAgreement.tradeAgreementEntity?.id
                if (tradeAgreementId != null) {
                    val selectedPaymentInfo = BillDataStore.getPaymentInfoCompat(tradeAgreementId)
                    // Electronic billing comes from the payment info rather than from the
                    // promoting services.
                    if (HasSubscribedToEletronicBillUseCase.hasSubscribedElectronicBill(selectedPaymentInfo)) {
                        subscribedServiceNames.add("FACTURE_ELECTRONIQUE")
                    }
                }

                val contractList = selectedTradeAgreement.tradeAgreementEntity?.contractList
                if (contractList != null) {
                    // One contract with a subscribed RELEVE_CONFIANCE is enough; the loop breaks
                    // there, and the name is added once whatever the number of contracts.
                    for (contract in contractList) {
                        val releveConfiance = ContractServiceEntity.findServiceByName(
                            "RELEVE_CONFIANCE",
                            contract.subscribedServices
                        )
                        if (releveConfiance != null && releveConfiance.isSubscribed) {
                            isReleveConfianceSubscribed = true
                            break
                        }
                    }
                    if (isReleveConfianceSubscribed) {
                        subscribedServiceNames.add("RELEVE_CONFIANCE")
                    }
                }

                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val status = Service.findServiceByName("SER_SUIVI_CONSO", services)?.map?.get("statut")
                    // A missing service gives a null status, so it is not added; only these three
                    // statuses count as subscribed.
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        subscribedServiceNames.add("SER_SUIVI_CONSO")
                    }
                }

                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val status = Service.findServiceByName("SER_ASS_DEP_ELE", services)?.map?.get("statut")
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        subscribedServiceNames.add("SER_ASS_DEP_ELE")
                    }
                }

                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val status = Service.findServiceByName("SER_AD_ELEC", services)?.map?.get("statut")
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        subscribedServiceNames.add("SER_AD_ELEC")
                    }
                }

                Service.findServiceByName("SER_ASS_DEP_ELE+P", selectedTradeAgreement.recurrentPromotingServices)

                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val status = Service.findServiceByName("SER_ASS_DEP_ELE+P", services)?.map?.get("statut")
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        subscribedServiceNames.add("SER_ASS_DEP_ELE+P")
                    }
                }

                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val status = Service.findServiceByName("SER_AD_ELEC_PLOMB", services)?.map?.get("statut")
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        subscribedServiceNames.add("SER_AD_ELEC_PLOMB")
                    }
                }

                // Nom de la formule d'assurance facture souscrite
                val assurenergieServices = selectedTradeAgreement.recurrentPromotingServices
                // Takes the first formula found from F1 to F5. With only F3 present: F1 misses, F2
                // misses (name set to F2), F3 is found (name set to F3), and the F4 and F5 checks
                // are skipped because the service is no longer null.
                var assurenergieService = Service.findServiceByName("ASSU_FACT_ENERG_F1", assurenergieServices)
                var assurenergieName: String
                if (assurenergieService == null) {
                    assurenergieService = Service.findServiceByName("ASSU_FACT_ENERG_F2", assurenergieServices)
                    assurenergieName = "ASSU_FACT_ENERG_F2"
                } else {
                    assurenergieName = "ASSU_FACT_ENERG_F1"
                }
                if (assurenergieService == null) {
                    assurenergieService = Service.findServiceByName("ASSU_FACT_ENERG_F3", assurenergieServices)
                    assurenergieName = "ASSU_FACT_ENERG_F3"
                }
                if (assurenergieService == null) {
                    assurenergieService = Service.findServiceByName("ASSU_FACT_ENERG_F4", assurenergieServices)
                    assurenergieName = "ASSU_FACT_ENERG_F4"
                }
                if (assurenergieService == null) {
                    assurenergieService = Service.findServiceByName("ASSU_FACT_ENERG_F5", assurenergieServices)
                    assurenergieName = "ASSU_FACT_ENERG_F5"
                }
                var assistanceDepannageName = ""
                // When no formula is found, the name is emptied.
                if (assurenergieService == null) {
                    assurenergieName = ""
                }

                // The lookup order matches the chain above, so the status tested here belongs to
                // the same service whose name was recorded.
                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val service = Service.findServiceByName("ASSU_FACT_ENERG_F1", services)
                        ?: Service.findServiceByName("ASSU_FACT_ENERG_F2", services)
                        ?: Service.findServiceByName("ASSU_FACT_ENERG_F3", services)
                        ?: Service.findServiceByName("ASSU_FACT_ENERG_F4", services)
                        ?: Service.findServiceByName("ASSU_FACT_ENERG_F5", services)
                    val status = service?.map?.get("statut")
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        subscribedServiceNames.add(assurenergieName)
                    }
                }

                // Nom du service d'assistance dépannage souscrit
                val depannageServices = selectedTradeAgreement.recurrentPromotingServices
                // The same first-match chain for the breakdown assistance offers: with DEP_ELEC
                // present, the name is DEP_ELEC and every later check is skipped.
                var depannageService = Service.findServiceByName("DEP_ELEC", depannageServices)
                var depannageName: String
                if (depannageService == null) {
                    depannageService = Service.findServiceByName("DEP_ELEC_PLOMB", depannageServices)
                    depannageName = "DEP_ELEC_PLOMB"
                } else {
                    depannageName = "DEP_ELEC"
                }
                if (depannageService == null) {
                    depannageService = Service.findServiceByName("DEP_ELEC_PLOMB_EXT", depannageServices)
                    depannageName = "DEP_ELEC_PLOMB_EXT"
                }
                if (depannageService == null) {
                    depannageService = Service.findServiceByName("DEP_EL_PL_CH_G_CL", depannageServices)
                    depannageName = "DEP_EL_PL_CH_G_CL"
                }
                if (depannageService == null) {
                    depannageService = Service.findServiceByName("DEP_EL_PLX_CH_G_CL", depannageServices)
                    depannageName = "DEP_EL_PLX_CH_G_CL"
                }
                // The name is kept only when a service was found; otherwise it stays "".
                if (depannageService != null) {
                    assistanceDepannageName = depannageName
                }

                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val service = Service.findServiceByName("DEP_ELEC", services)
                        ?: Service.findServiceByName("DEP_ELEC_PLOMB", services)
                        ?: Service.findServiceByName("DEP_ELEC_PLOMB_EXT", services)
                        ?: Service.findServiceByName("DEP_EL_PL_CH_G_CL", services)
                        ?: Service.findServiceByName("DEP_EL_PLX_CH_G_CL", services)
                    val status = service?.map?.get("statut")
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        subscribedServiceNames.add(assistanceDepannageName)
                    }
                }

                // Only CONTRAT_ACTIF counts here, and the name added is ASS_FACT_ENERG_1T
                // whichever of the two services matched.
                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val service = Service.findServiceByName("ASS_FACT_ENERG_1T", services)
                        ?: Service.findServiceByName("ASS_FACT_ENERG_2T", services)
                    val status = service?.map?.get("statut")
                    if (status == "CONTRAT_ACTIF") {
                        subscribedServiceNames.add("ASS_FACT_ENERG_1T")
                    }
                }

                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val status = Service.findServiceByName("SER_BILANCONSOEXP", services)?.map?.get("statut")
                    // Unlike the other services, this one also counts ATTENTE_CLIENT as
                    // subscribed.
                    if (status == "CONTRAT_ACTIF" || status == "ATTENTE_CLIENT" ||
                        status == "ACCORD_CLIENT" || status == "VALIDE"
                    ) {
                        subscribedServiceNames.add("SER_BILANCONSOEXP")
                    }
                }

                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val status = Service.findServiceByName("SER_SDC_HABITAT", services)?.map?.get("statut")
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        subscribedServiceNames.add("SER_SDC_HABITAT")
                    }
                }

                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val status = Service.findServiceByName("SER_SDC_EQUIPEMENT", services)?.map?.get("statut")
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        subscribedServiceNames.add("SER_SDC_EQUIPEMENT")
                    }
                }

                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val status = Service.findServiceByName("SER_SDC_ELEC_GAZ", services)?.map?.get("statut")
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        subscribedServiceNames.add("SER_SDC_ELEC_GAZ")
                    }
                }

                // The first of F1, F2 and F3 found is tested, and the name added is always
                // ASS_FACT_NRJSER_F1.
                selectedTradeAgreement.recurrentPromotingServices?.let { services ->
                    val service = Service.findServiceByName("ASS_FACT_NRJSER_F1", services)
                        ?: Service.findServiceByName("ASS_FACT_NRJSER_F2", services)
                        ?: Service.findServiceByName("ASS_FACT_NRJSER_F3", services)
                    val status = service?.map?.get("statut")
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        subscribedServiceNames.add("ASS_FACT_NRJSER_F1")
                    }
                }

                (viewModel as ContractAndServiceViewModel).subscribedServicesNames.value = subscribedServiceNames
                (viewModel as ContractAndServiceViewModel).suggestedServicesNames.value =
                    GetSuggestedServicesUseCase().invoke(selectedTradeAgreement)
            }
        }
    }

    /**
     * Sends the subscribed, suggested and eligible service names to tracking every third call,
     * each list joined with "|": ["FACTURE_ELECTRONIQUE", "SER_SUIVI_CONSO"] becomes
     * "FACTURE_ELECTRONIQUE|SER_SUIVI_CONSO", and a null list becomes "".
     */
    private fun sendTrackingWhenLoaded() {
        // Read before counting; the callers run bindContractDetails just before, so these are the
        // lists it last published.
        val subscribedServicesNames =
            (viewModel as ContractAndServiceViewModel).subscribedServicesNames.value
        val suggestedServicesNames =
            (viewModel as ContractAndServiceViewModel).suggestedServicesNames.value

        // For example, contracts success (1), eligibility error (2), eligibility view-state
        // content (3): tracking is sent and the count restarts, so a later round can send the page
        // again.
        loadedCount++
        if (loadedCount == 3) {
            val subscribedServicesBuilder = StringBuilder()
            subscribedServicesNames?.let {
                for (i in subscribedServicesNames.indices) {
                    if (subscribedServicesBuilder.isNotEmpty()) {
                        subscribedServicesBuilder.append("|")
                    }
                    subscribedServicesBuilder.append(subscribedServicesNames[i])
                }
            }
            val suggestedServicesBuilder = StringBuilder()
            suggestedServicesNames?.let {
                for (i in suggestedServicesNames.indices) {
                    if (suggestedServicesBuilder.isNotEmpty()) {
                        suggestedServicesBuilder.append("|")
                    }
                    suggestedServicesBuilder.append(suggestedServicesNames[i])
                }
            }

            // The eligible names come from the activity's selected agreement, joined the same way
            // as the two lists above.
            val eligibleServices = privateActivity?.selectedTradeAgreement?.contractualEligibilityServices

            val eligibleServicesNames = StringBuilder()
            eligibleServices?.let {
                for (i in eligibleServices.indices) {
                    if (eligibleServicesNames.isNotEmpty()) {
                        eligibleServicesNames.append("|")
                    }
                    eligibleServicesNames.append(eligibleServices[i].name)
                }
            }
            trackingUtils.addUserInfo(arrayOf(
                getString(R.string.Users_serSouscrit_TC_PAGE), subscribedServicesBuilder.toString(),
                getString(R.string.Users_serEligible_TC_PAGE), suggestedServicesBuilder.toString(),
                getString(R.string.Users_fourEligible_TC_PAGE), eligibleServicesNames.toString()
            ))
            // The page event is sent after the user info above has been added.
            trackContractsPage()
            // une fois envoyé, remettre à 0 // on peut envoyer plusieurs fois la page
            loadedCount = 0
        }
    }

    /**
     * Requests the attestation PDF and handles the outcome: it opens the file, shows a failure
     * dialog or disconnects. It does nothing when no activity is attached, which leaves the
     * waiting dialog showing.
     */
    private fun createDocumentWithoutPreview(waitingDialog: WaitingDialog) {
        privateActivity?.let { activity ->
            val documentState = (viewModel as ContractAndServiceViewModel).documentState
            // Same guard as in the partner flow: any document state the LiveData already holds is
            // skipped, and only the answer to the request made below is handled.
            var documentRequested = false
            lateinit var documentObserver: Observer<ComposerDocumentState?>
            documentObserver = Observer { composerDocumentState: ComposerDocumentState? ->
                // Only the state produced by the request below is handled, once.
                if (!documentRequested) return@Observer
                // These three states end the flow and detach the observer; any other state leaves
                // it listening.
                if (composerDocumentState is ComposerDocumentState.ReceivedPDF ||
                    composerDocumentState is ComposerDocumentState.FailedReceivingPDF ||
                    composerDocumentState is ComposerDocumentState.SessionExpired
                ) {
                    documentState.removeObserver(documentObserver)
                }
                if (composerDocumentState is ComposerDocumentState.ReceivedPDF) {
                    val pdf = composerDocumentState.pdf
                    if (!activity.isFinishing) {
                        waitingDialog.dismiss()
                        try {
                            val openPDf = Intent(Intent.ACTION_VIEW)
                            // Lets the PDF viewer read the content URI without access to the app's
                            // files.
                            openPDf.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            // With no file, the intent carries no data or type, and it is started
                            // anyway.
                            if (pdf != null) {
                                // The authority must match the FileProvider declared for the build
                                // flavor, and getUriForFile throws IllegalArgumentException for a
                                // file outside the provider's configured paths.
                                openPDf.setDataAndType(
                                    FileProvider.getUriForFile(
                                        activity,
                                        AppBuildConfig.buildFlavor + ".fileprovider",
                                        pdf
                                    ),
                                    "application/pdf"
                                )
                            }
                            activity.startActivity(openPDf)
                        } catch (e: ActivityNotFoundException) {
                            //ouverture du play store
                            try {
                                // When no app can open the PDF, the store page of a PDF reader is
                                // opened; if no app handles that either, a toast is shown.
                                val playStoreIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.adobe.reader")
                                )
                                startActivity(playStoreIntent)
                            } catch (e1: ActivityNotFoundException) {
                                Toast.makeText(
                                        activity,
                                        activity.getString(R.string.error_no_pdf_reader),
                                        Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                } else if (composerDocumentState is ComposerDocumentState.FailedReceivingPDF) {
                    val needUserSynchronization = composerDocumentState.needUserSynchronization
                    if (!activity.isFinishing) {
                        waitingDialog.dismiss()
                        // needUserSynchronization chooses between the "update the app" message and
                        // the generic download failure.
                        if (needUserSynchronization) {
                            EDFAlertDialogUtils.displayAlertDialog(
                                activity,
                                EDFAlertDialogType.FAILURE,
                                R.string.MSG_AUTH_01_TITLE,
                                R.string.msg_please_connect_mobile_version
                            )
                        } else {
                            EDFAlertDialogUtils.displayAlertDialog(
                                activity, EDFAlertDialogType.FAILURE,
                                R.string.msg_download_impossible_title, R.string.msg_download_unavailable
                            )
                        }
                    }
                } else if (composerDocumentState is ComposerDocumentState.SessionExpired) {
                    if (!activity.isFinishing) {
                        waitingDialog.dismiss()
                        // The waiting dialog is dismissed before the disconnect, so it does not
                        // stay over the closing screen.
                        activity.disconnectApplicative(1)
                    }
                }
            }
            // Tied to viewLifecycleOwner, so the observer is dropped with the view even when no
            // final state arrives.
            documentState.observe(viewLifecycleOwner, documentObserver)
            documentRequested = true

            (viewModel as ContractAndServiceViewModel).requestDocument(activity.selectedTradeAgreement)
        }
    }

    /**
     * Called by the base class with the eligibility view state. Content binds and counts as one
     * tracking completion; SessionExpired disconnects; other states change nothing, including the
     * loader.
     */
    override fun onEligibilityServicesLoaded(eligibilityServicesViewState: EligibilityServicesViewState?) {
        val activity = privateActivity
        if (activity != null && !activity.isFinishing && eligibilityServicesViewState != null) {
            when (eligibilityServicesViewState) {
                is EligibilityServicesViewState.Content -> {
                    bindContractDetails()
                    sendTrackingWhenLoaded()
                    showLoader(false)
                }
                is EligibilityServicesViewState.SessionExpired -> {
                    activity.disconnectApplicative(1)
                }
                else -> Unit
            }
        }
    }

    /**
     * NO_ACTION and downloadAttestation are reachable without an instance of the fragment's own
     * methods.
     */
    companion object {
        const val NO_ACTION = 0

        /** The attestation button's action: the contract attestation is generated and downloaded. */
        fun downloadAttestation(fragment: ContractsAndServicesFragment) {
            // Runs the listener set by bindContractDetails. It needs onCreateView to have assigned
            // binding, and before a bind has set the listener, callOnClick does nothing.
            fragment.binding.attestationButton.callOnClick()
        }
    }
}
