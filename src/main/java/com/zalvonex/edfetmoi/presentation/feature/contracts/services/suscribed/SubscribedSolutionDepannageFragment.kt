/*
 * Shows the detail screen of a subscribed troubleshooting option (habitat, equipment or
 * electricity/gas), filling it when the view model publishes that service's contacts.
 * onViewCreated first registers the contacts observer, then reads the "service_name" argument,
 * asks the view model for that service's contacts, and looks the Service up in the current trade
 * agreement's recurrent services. The observer reads serviceName and service from the fields these
 * steps set. It sets the title, page tracking, a Compose cancellation item, the declaration
 * button's visibility, the price and date description, and one call row per contact. Declaration
 * and contact taps go through trackAndOpenDeclaration and onContactClicked, which send tracking
 * and open a link, a call confirmation or a closed-hours alert.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.color
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.safeContext
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22
import com.zalvonex.edfetmoi.databinding.ContractServiceSinistreDescriptionBinding
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetSinisterDeclarationUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractAndServiceNavigator
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.ServiceDescriptionViewModel
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

import java.text.ParseException
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.koin.android.ext.android.inject

import timber.log.Timber

import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Fragment for the subscribed service options "Solution depannage confiance"
 */
class SubscribedSolutionDepannageFragment : KtpVbBaseFragment<ContractServiceSinistreDescriptionBinding>() {

    /**
     * Host activity, cast from the fragment's context in onViewCreated; it is lateinit, so reading
     * it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: EDFFragmentActivityPrivate

    @Inject
    lateinit var trackingUtils: TrackingUtils

    @Inject
    lateinit var viewModel: ServiceDescriptionViewModel

    /**
     * Koin `by inject()` delegates resolve lazily on first access, which here happens inside the
     * observer and the click handlers.
     */
    private val enablerRepository: EnablerConfigurationRepository by inject()
    private val sinisterUrlUseCase: GetSinisterDeclarationUrlUseCase by inject()
    private val resiliationUrlUseCase: GetUrlForResiliationUseCase by inject()

    /**
     * Both are set in onViewCreated from the "service_name" argument and the trade agreement. They
     * stay null when the argument is absent or no recurrent service has that name, yet the
     * observer dereferences service with !!.
     */
    private var service: Service? = null
    private var serviceName: String? = null

    //region Override Part

    override fun createModules(): Array<Module> = arrayOf(module {
        // Inflates a separate binding instance from the fragment's layoutInflater for the
        // Toothpick module; it is not attached to any container, unlike the one returned by
        // createViewBinding.
        bind<ContractServiceSinistreDescriptionBinding>() toInstance ContractServiceSinistreDescriptionBinding.inflate(layoutInflater)
    })

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return ContractServiceSinistreDescriptionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be an EDFFragmentActivityPrivate; any other host makes this cast throw
        // ClassCastException.
        mActivity = safeContext() as EDFFragmentActivityPrivate

        viewModel.contacts.observe(viewLifecycleOwner) {
            // Only the three troubleshooting options fill the screen; any other name leaves the
            // layout as inflated. Inside this lambda serviceName is the property, because the
            // local of the same name is declared further down.
            if (serviceName == "SER_SDC_HABITAT" || serviceName == "SER_SDC_EQUIPEMENT" || serviceName == "SER_SDC_ELEC_GAZ") {
                val listContactServiceEntities = ArrayList<ContactServiceEntity>()
                var servicePrice = ""
                var contactServiceName = ""

                // Every contact entity is kept for the call rows. contactServiceName ends as the
                // name of the last one, and the description container becomes visible only if at
                // least one exists.
                for (contactServiceEntity in it.filterIsInstance<ContactServiceEntity>()) {
                    contactServiceName = contactServiceEntity.name.toString()
                    binding.containerBlocDescription.visibility = View.VISIBLE
                    listContactServiceEntities.add(contactServiceEntity)
                }

                var idContrat = ""

                // idContrat stays empty when there is no default trade agreement or it has no
                // entity.
                Session.getDefaultTradeAgreement()?.let { contractListItem ->
                    contractListItem.tradeAgreementEntity?.let { tradeAgreementEntity ->
                        idContrat = tradeAgreementEntity.id
                    }
                }

                // This stays defaultCode (0) if no branch below matches; each branch picks the
                // tracking resource sent on the cancellation click.
                var codeTrackingToSend = defaultCode

                when (serviceName) {
                    "SER_SDC_HABITAT" -> {
                        binding.titleTextView.text = getString(string.contract_and_services_troubleshooting_solution_habitat_option)

                        val titlePage = mActivity.resources.getString(string.ContratServices_souscrit_SDC_HAB_TC_PAGE)
                        trackingUtils.trackPageViewDefault(titlePage)

                        codeTrackingToSend = array.Services_souscrits_Solution_depannage_confiance_option_habitat_Resiliation_CLICK
                    }
                    "SER_SDC_EQUIPEMENT" -> {
                        binding.titleTextView.text = getString(string.contract_and_services_troubleshooting_solution_equipments_option)

                        val titlePage = mActivity.resources.getString(string.ContratServices_souscrit_SDC_EQUIP_TC_PAGE)
                        trackingUtils.trackPageViewDefault(titlePage)

                        codeTrackingToSend = array.Services_souscrits_Solution_depannage_confiance_option_equipement_Resiliation_CLICK
                    }
                    "SER_SDC_ELEC_GAZ" -> {
                        binding.titleTextView.text = getString(string.contract_and_services_troubleshooting_solution_elec_gas_option)

                        val titlePage = mActivity.resources.getString(string.ContratServices_souscrit_SDC_EG_TC_PAGE)
                        trackingUtils.trackPageViewDefault(titlePage)

                        codeTrackingToSend = array.Services_souscrits_Solution_depannage_confiance_option_electricite_gaz_Resiliation_CLICK
                    }
                }

                // The Compose cancellation item is set up only when the binding has this nullable
                // view. Its composition is disposed with the view tree's lifecycle.
                binding.resiliationItem?.let { composeView ->
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    composeView.setContent {
                        ResiliationItem {
                            // The URL is built at click time from the service name and contract
                            // id, for example with an empty idContrat when no default agreement
                            // was found. It is opened by whatever app handles ACTION_VIEW.
                            val resiliationLink = resiliationUrlUseCase.buildResiliationUrl(serviceName!!, idContrat)

                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(resiliationLink)
                            safeContext().startActivity(intent)

                            // tc
                            trackingUtils.sendClickEventFromResource(codeTrackingToSend, null)
                        }
                    }
                }

                // The subscription date is stored as text in the service's map. A ParseException
                // is only logged, so datedifference stays null, which hides the declaration button
                // and leaves the description unchanged.
                val suscribedDate = service!!.map["dateSouscription"]
                var datedifference: Date? = null

                if (suscribedDate != null) {
                    try {
                        val formatter = DateFormatHolder().apiDateFormat
                        datedifference = formatter.parse(suscribedDate)
                    } catch (e: ParseException) {
                        Timber.e("StackTrace : $e")
                    }
                }


                try {
                    val isEnabled =
                        enablerRepository.getRemoteEnabler(EnablerQuery.IsLienFederationSolutionDepannageActive())
                    // The declaration button shows only when the remote enabler is on and the
                    // subscription date is strictly before the current date; in every other case
                    // it is hidden.
                    if (isEnabled.isEnable && datedifference != null) {
                        val currentDate = Calendar.getInstance()
                        // Formatting now with the display format and parsing it back drops every
                        // field that format does not print. If it keeps only the day, a
                        // subscription parsed as 09:00 today is not before today's midnight, so
                        // the button is hidden.
                        val formattedDateString = DateFormatHolder().displayDateFormat.format(currentDate.time)
                        val currentDateParsed = DateFormatHolder().displayDateFormat.parse(formattedDateString)

                        if (datedifference.before(currentDateParsed)) {
                            binding.containerBlocDescription.visibility = View.VISIBLE
                            binding.ecrCtse211Button.visibility = View.VISIBLE
                        } else {
                            binding.ecrCtse211Button.visibility = View.GONE
                        }
                    } else {
                        binding.ecrCtse211Button.visibility = View.GONE
                    }
                } catch (e: ParseException) {
                    Timber.e("StackTrace : $e")
                }


                // For example, a montantMensualiteTTC of 12.5 gives "12.5 € TTC/Mois"; without
                // that entry servicePrice stays empty in the description.
                val serviceCost = service!!.map["montantMensualiteTTC"]
                if (serviceCost != null) {
                    servicePrice = "$serviceCost €" + " TTC/Mois"
                }

                // The description is replaced and the star footnote hidden only when at least one
                // contact exists and the subscription date was parsed.
                if (contactServiceName.isNotEmpty() && datedifference != null) {
                    val severalLinkActionText = getString(
                        string.sinistre_service_contract_details,
                        servicePrice,
                        contactServiceName,
                        DateFormatHolder().displayDateFormat.format(datedifference)
                    )
                    binding.descriptionTextView.text = severalLinkActionText
                    binding.textEtoileTextView.visibility = View.GONE
                }

                for (contactEntity in listContactServiceEntities) {

                    // Each contact gets its own row, inflated with a null parent and added to
                    // listViewBoutonSinistre below; activity!! throws if the fragment is detached.
                    val buttonLayout = activity!!.layoutInflater.inflate(R.layout.bouton_sinistre_adapter, null)
                    val nameAssureur: TextView = buttonLayout.findViewById(R.id.nameAssureur)
                    val scheduleAssureur: TextView = buttonLayout.findViewById(R.id.scheduleAssureur)
                    val schedulePhoneCallCost: TextView = buttonLayout.findViewById(R.id.phoneCallTextViewCost)
                    nameAssureur.text = contactEntity.name
                    scheduleAssureur.text = contactEntity.schedule
                    schedulePhoneCallCost.text = mActivity.getString(string.string_in_parentesis, contactEntity.price)

                    // Without telephony or Skype the row gets no click listener, its call icon is
                    // hidden and its background uses the disabled colour. Otherwise a tap goes to
                    // onContactClicked.
                    if (!HasTelephonyOrSkypeFeatureUseCase().execute()) {
                        val phoneGreenIcon = buttonLayout.findViewById<View>(R.id.image_call_phone_contacts)
                        phoneGreenIcon.visibility = View.GONE

                        val layoutPhoneCallBackground = buttonLayout.findViewById<View>(R.id.relativeLayoutCallSubscribe)
                        layoutPhoneCallBackground.setBackgroundColor(ContextCompat.getColor(mActivity, color.contacts_cell_phone_unable))
                    } else {
                        buttonLayout.setOnClickListener {
                            onContactClicked(contactEntity)
                        }
                    }

                    binding.listViewBoutonSinistre.addView(buttonLayout)
                }
            }
        }

        // Contacts are requested only when the argument is present; without it this call never
        // feeds the observer.
        val serviceName: String? = arguments?.getString("service_name")
        if (serviceName != null) {
            viewModel.getContactsService(serviceName)
        }

        this.serviceName = arguments?.getString("service_name")

        // Get suscribed service **********************************
        service = Service.findServiceByName(serviceName, mActivity.currentTradeAgreement().recurrentPromotingServices)

        // The loader is hidden at once, not after the contacts arrive.
        binding.loaderView.root.visibility = View.GONE

        val servicesFromContract = mActivity.currentTradeAgreement().recurrentPromotingServices

        // The service list is captured once here; trackAndOpenDeclaration picks the service and
        // tracking code from it at tap time.
        binding.ecrCtse211Button.setOnClickListener {
            trackAndOpenDeclaration(servicesFromContract)
        }

    }

    //endregion

    //region Private Part

    fun trackAndOpenDeclaration(services: ArrayList<Service>?) {
        // Scans all services and keeps the last one whose name matches one of the three option
        // keys. For example, a list holding habitat and then equipment ends with the equipment
        // code and service. With no match the code stays defaultCode and the method does nothing.
        var trackingCodeToSend = 0
        var selectedService: Service? = null

        if (services != null) {
            for (service in services) {
                when (service.name) {
                    Transco22.SER_SDC_HABITAT.key -> {
                        trackingCodeToSend =
                            array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionHabitat_EnLigne_TC_Click
                        selectedService = service
                    }
                    Transco22.SER_SDC_EQUIPEMENT.key -> {
                        trackingCodeToSend =
                            array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionEquipements_EnLigne_TC_Click
                        selectedService = service
                    }
                    Transco22.SER_SDC_ELEC_GAZ.key -> {
                        trackingCodeToSend =
                            array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionElecGaz_EnLigne_TC_Click
                        selectedService = service
                    }
                }
            }
        }

        if (trackingCodeToSend != defaultCode) {

            // tc
            trackingUtils.sendClickEventFromResource(trackingCodeToSend, null)

            // The use case returns a pair whose first element is the URI to open; the second is
            // passed through to the navigator. Nothing opens when first is null.
            val link = selectedService?.let { sinisterUrlUseCase.execute(it) }

            if (link?.first != null) {
                ContractAndServiceNavigator.openUri(link.first!!, mActivity, link.second)
            }
        }
    }

    /**
     * Opening hours are checked through the view model's use case. When open, a call confirmation
     * shows the number formatted into the call_number string with GlobalConstants.LOCALE, plus
     * price and number, using empty strings for nulls. When closed, an error alert shows the
     * contact's close message. Tracking follows in both cases.
     */
    fun onContactClicked(contactEntity: ContactServiceEntity) {
        val isOpened = viewModel.isContactServiceOpenedUseCase.isOpened(contactEntity)
        if (isOpened) {
            (activity as EDFFragmentActivityCommon?)!!.showSimpleConfirmation(
                mActivity.getString(string.call_number).format(
                    GlobalConstants.LOCALE,
                    contactEntity.phoneNumber
                ), contactEntity.price ?: "", contactEntity.phoneNumber ?: ""
            )
        } else {
            val closedTitle = getString(string.contacts_closed)
            EDFAlertDialogUtils.showAlertDialog(
                mActivity,
                EDFAlertDialogType.ERROR,
                closedTitle,
                contactEntity.scheduleCloseMessage
            )
        }

        // Tracking keys on the looked-up service's name. Habitat sends a named event carrying the
        // contact's name, which !! requires to be non-null, with the string array as arguments;
        // the other two send resource click events, and any other name sends nothing.
        when (service?.name) {
            "SER_SDC_ELEC_GAZ" ->
                trackingUtils.sendClickEventFromResource(array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionElecGaz_NomAssureur_TC_Click, null)

            "SER_SDC_HABITAT" ->
                trackingUtils.sendNamedEvent(
                    url = null,
                    name = contactEntity.name!!,
                    args = mActivity.resources.getStringArray(array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionHabitat_NomAssureur_TC_Click)
                )

            "SER_SDC_EQUIPEMENT" ->
                trackingUtils.sendClickEventFromResource(array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionEquipements_NomAssureur_TC_Click, null)
        }
    }

    //endregion

    companion object {
        /**
         * Sentinel meaning that no tracking resource was chosen; Android resource ids are never 0,
         * so any real array id differs from it.
         */
        const val defaultCode = 0
    }

}
