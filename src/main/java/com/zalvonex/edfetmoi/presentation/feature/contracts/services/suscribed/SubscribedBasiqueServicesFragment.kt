/*
 * Shows the detail screen for one subscribed service, chosen by the "service_name" fragment
 * argument. onViewCreated resolves that name to a Service from the current trade agreement and
 * asks the view model for the service's contacts. The contacts observer then fills in the title,
 * description, footnote, claim-declaration section, contact rows and an optional Compose
 * resiliation item, depending on the name. Clicks on contact rows and on the claim button go to
 * the companion functions, which read the fragment's private fields to track events, open URLs or
 * show dialogs. All of these share mActivity, which is refreshed on resume and on pause.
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
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.R as AppR
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback
import com.zalvonex.edfetmoi.databinding.ContractServiceDescriptionBinding
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetSinisterDeclarationUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractAndServiceNavigator
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.AssurEnergieAmountDescription
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.ServiceDescriptionViewModel
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject
import timber.log.Timber
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class SubscribedBasiqueServicesFragment : KtpVbBaseFragment<ContractServiceDescriptionBinding>() {

    /**
     * Both use cases come from Koin and are resolved on the first access to value. The
     * synchronized lazy mode makes that first resolution happen once, even when several threads
     * reach it.
     */
    private val sinisterDeclarationUrlUseCase: Lazy<GetSinisterDeclarationUrlUseCase> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val resiliationUrlUseCase: Lazy<GetUrlForResiliationUseCase> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Set in onViewCreated and set again in onResume and onPause. The companion functions, the
     * observer and the profile callbacks all read it, so it must be assigned before any of them
     * runs.
     */
    internal lateinit var mActivity: EDFFragmentActivityPrivate
    lateinit var trackingUtils: TrackingUtils
    /**
     * Assigned in onViewCreated with !!, which throws when no service matches. Every branch that
     * reads its map or name can therefore assume it exists.
     */
    private lateinit var serviceByName: Service
    /**
     * Must be set before onViewCreated, because that method observes its contacts and calls its
     * use cases straight away.
     */
    lateinit var viewModel: ServiceDescriptionViewModel

    /**
     * Copy of the "service_name" argument. When it is null, the observer skips all
     * service-specific setup and leaves the loader visible, and the claim button gets no listener.
     */
    private var serviceName: String? = null

    /**
     * Gives the scope a ContractServiceDescriptionBinding inflated with no parent. This is a
     * separate instance from the one createBinding returns for the fragment's view.
     */
    override fun getModules(): Array<Module> =
        arrayOf(
            module {
                bind<ContractServiceDescriptionBinding>().toInstance(ContractServiceDescriptionBinding.inflate(layoutInflater, null))
            })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException under any other activity type. The toolbar call further down
        // also casts this activity to EDFMainActivity.
        mActivity = requireActivity() as EDFFragmentActivityPrivate

        // Runs on each contacts emission and rebuilds the screen for serviceName. It reads
        // serviceName and serviceByName, which are assigned later in this method. The !! throws if
        // the emitted list is null, and entries that are not ContactServiceEntity are dropped.
        viewModel.contacts.observe(viewLifecycleOwner) {
            val contactServices = it!!.filterIsInstance<ContactServiceEntity>()
            // Comparing with true turns a null enabler result into false. This flag only gates the
            // claim section of the two SER_AD_ELEC branches.
            val isActive = ToothpickUtils.getInstance()
                .getRemoteEnabler(EnablerQuery.IsLienFederationSolutionDepannageActive())
                .isEnable == true
            // Same view as binding.ecrCtse211Button. Both names are used below to set its
            // visibility.
            var eCrTSE211Button = binding.ecrCtse211Button
            eCrTSE211Button.visibility = View.GONE
            // Stays empty unless the session's default trade agreement has an entity. It is passed
            // as the agreement id when the resiliation URL is built.
            var mCommentAgreementIdRef = ""

            // on alimente l'id de l'accord commercial
            val defaultTradeAgreement = Session.defaultTradeAgreement
            if (defaultTradeAgreement != null) {
                val tradeAgreementEntity = defaultTradeAgreement.tradeAgreementEntity
                if (tradeAgreementEntity != null) {
                    mCommentAgreementIdRef = tradeAgreementEntity.id
                }
            }
            // Tracking array of the resiliation click; 0 means no resiliation item is shown
            var resultIndexRef = 0

            if (serviceName != null) {
                // Names not listed here set no content. The loader is still hidden and
                // resultIndexRef stays 0, so no resiliation item appears.
                when (serviceName) {
                    //Suivi de consommation
                    "SER_SUIVI_CONSO" -> {
                        val title = TranscoRepository().getTransco22Value(Transco22.SER_SUIVI_CONSO).value
                        binding.titleTextView.text = title
                        val description = getString(R.string.suivi_conso_description)
                        binding.descriptionTextView.text = description
                        binding.textEtoileTextView.visibility = View.GONE
                    }

                    //Bilan de consommation expert
                    "SER_BILANCONSOEXP" -> {
                        val title = TranscoRepository().getTransco22Value(Transco22.SER_BILANCONSOEXP).value
                        binding.titleTextView.text = title
                        val description = getString(R.string.bilan_conso_expert_subscribe_description)
                        binding.descriptionTextView.text = description
                        binding.textEtoileTextView.visibility = View.GONE
                    }

                    //Bilan de consommation et programme relationnel
                    "PROGRAMME_RELATIONNEL", "BILAN_CONSO" -> {
                        binding.textEtoileTextView.visibility = View.GONE
                        val tradeAgreement = mActivity.currentTradeAgreement()
                        // The profile fetch starts only when the current agreement has an entity
                        // with at least one contract. Otherwise this branch sets no title or
                        // description.
                        if (tradeAgreement.tradeAgreementEntity != null &&
                            tradeAgreement.tradeAgreementEntity!!.contractList.isNotEmpty()
                        ) {
                            val equilibreTradeAgreement = mActivity.currentTradeAgreement()
                            viewModel.getEdeliaProfile(object : IGetProfileEdeliaCallback {
                                override fun onProfileLoaded(profileEntity: ProfileEntity) {
                                    // Both outcomes need a co-subscribed agreement. An unvalidated
                                    // profile shows description 2 and an uppercased
                                    // complete-profile button. A validated profile shows
                                    // description 3 and an edit button. Both buttons use the
                                    // GO_SAF_PROFIL_EQUILIBRE action, and an agreement that is not
                                    // co-subscribed leaves the views untouched.
                                    if (equilibreTradeAgreement.accordCoSouscritEquilibre && null != equilibreTradeAgreement.tradeAgreementEntity &&
                                        !viewModel.isProfileValidatedUseCase.isProfileValidated(equilibreTradeAgreement.tradeAgreementEntity!!.id)
                                    ) {
                                        binding.descriptionTextView.text = getString(R.string.bilan_conso_subscribe_description2)
                                        binding.contractServiceDescriptionLienButton.visibility = View.VISIBLE
                                        binding.contractServiceDescriptionLienButton.text =
                                            mActivity.resources.getString(R.string.profile_equilibre_complete_profile).uppercase(Locale.getDefault())
                                        binding.contractServiceDescriptionLienButton.setOnClickListener(SubscribedDestinationClickListenerFragment(this@SubscribedBasiqueServicesFragment, SubscribedDestinationClickListenerFragment.Action.GO_SAF_PROFIL_EQUILIBRE))
                                    } else if (equilibreTradeAgreement.accordCoSouscritEquilibre && null != equilibreTradeAgreement.tradeAgreementEntity &&
                                        viewModel.isProfileValidatedUseCase.isProfileValidated(equilibreTradeAgreement.tradeAgreementEntity!!.id)
                                    ) {
                                        binding.descriptionTextView.text = getString(R.string.bilan_conso_subscribe_description3)
                                        binding.contractServiceDescriptionLienButton.visibility = View.VISIBLE
                                        binding.contractServiceDescriptionLienButton.text =
                                            mActivity.resources.getString(R.string.profile_edit)
                                        binding.contractServiceDescriptionLienButton.setOnClickListener(SubscribedDestinationClickListenerFragment(this@SubscribedBasiqueServicesFragment, SubscribedDestinationClickListenerFragment.Action.GO_SAF_PROFIL_EQUILIBRE))
                                    }
                                }

                                override fun onServiceUnavailable() {
                                    val errorTextView = mActivity.resources.getString(R.string.msg_unavailable_service_2_text)
                                    // Shows the error view with the unavailable-service text and
                                    // leaves the description and button unchanged.
                                    binding.dataErrorView.root.visibility = View.VISIBLE
                                    binding.dataErrorView.root.text = errorTextView
                                }

                                override fun onSessionExpired() {
                                    // Skips the disconnect when the activity is already finishing.
                                    if (!mActivity.isFinishing) {
                                        mActivity.disconnectApplicative(1)
                                    }
                                }
                            })
                        }
                    }

                    //Assurance facture d'énergie !AFE
                    "ASS_FACT_ENERG_1T", "ASS_FACT_ENERG_2T" -> {
                        // The 1T and 2T names both show the 2T transco title.
                        val title = TranscoRepository().getTransco22Value(Transco22.ASS_FACT_ENERG_2T).value
                        binding.titleTextView.text = title
                        val description = getString(R.string.afe_description)
                        binding.descriptionTextView.text = description
                        binding.textEtoileTextView.visibility = View.GONE
                        trackingUtils.trackPageViewDefault(mActivity.resources.getString(R.string.ContratServices_souscrit_AFE_TC_PAGE))
                        // Called before the date check. A non-empty contact list already makes the
                        // claim title, description and container visible, and the else branch
                        // below only hides the button.
                        val list = showContactServices(contactServices)
                        // A missing key, or a value that fails to parse, leaves d null, which
                        // takes the else branch and hides the button.
                        var dateSouscription: String? = serviceByName.map["dateSouscription"]
                        var d: Date? = null
                        if (dateSouscription != null) {
                            try {
                                val sdf2SIP = DateFormatHolder().dateFormat
                                d = sdf2SIP.parse(dateSouscription)
                            } catch (e: ParseException) {
                                Timber.e("StackTrace : $e")
                            }
                        }
                        // getTodayDate can throw ParseException, which is why the comparison sits
                        // inside a try. Example: a subscription dated yesterday gives a d before
                        // today, so the section and button are shown.
                        try {
                            if (d != null && d.before(getTodayDate())) {
                                binding.containerDeclarationSinistre.visibility = View.VISIBLE
                                binding.titleDeclarationSinistre.visibility = View.VISIBLE
                                binding.descriptionDeclarationSinistre.visibility = View.VISIBLE
                                binding.ecrCtse211Button.visibility = View.VISIBLE
                            } else {
                                eCrTSE211Button.visibility = View.GONE
                            }
                        } catch (e: ParseException) {
                            Timber.e("StackTrace : $e")
                        }
                        addContactServiceViews(list)
                        // A non-zero id here makes the resiliation item appear and is the tracking
                        // array sent when it is clicked.
                        resultIndexRef =
                            R.array.Services_souscrits_Assurance_facture_energie_Resiliation_CLICK
                    }

                    // Assurenergie
                    "ASSU_FACT_ENERG_F1", "ASSU_FACT_ENERG_F2", "ASSU_FACT_ENERG_F3", "ASSU_FACT_ENERG_F4", "ASSU_FACT_ENERG_F5" -> {
                        binding.textEtoileTextView.visibility = View.VISIBLE
                        // All five tiers share the F5 transco title. The tier-specific text comes
                        // from the formatted amount below.
                        val title = TranscoRepository().getTransco22Value(Transco22.ASSU_FACT_ENERG_F5).value
                        binding.titleTextView.text = title
                        trackingUtils.trackPageViewDefault(mActivity.resources.getString(R.string.ContratServices_souscrit_AE_TC_PAGE))
                        val description = getString(R.string.assurenergie_description)
                        val descriptionAmount = getString(R.string.assurenergie_description_formule)
                        // Fills the formula text with the amount and tier of the enum matched to
                        // serviceName and appends it to the base description. The whole string is
                        // then rendered as HTML.
                        val descriptionWithAmount = description + String.format(
                            descriptionAmount,
                            serviceName?.let { name -> AssurEnergieAmountDescription.getEnum(name).amount },
                            serviceName?.let { name -> AssurEnergieAmountDescription.getEnum(name).tier }
                        )
                        binding.descriptionTextView.text = HttpUtils.formatHtml(descriptionWithAmount)
                        val descriptionEtoileWithPrice = getString(R.string.assurenergie_description_etoile)
                        binding.textEtoileTextView.text = descriptionEtoileWithPrice
                        val list = showContactServices(contactServices)
                        val dateSouscription = serviceByName.map["dateSouscription"]
                        var d: Date? = null
                        if (dateSouscription != null) {
                            try {
                                val sdf2SIP = DateFormatHolder().dateFormat
                                d = sdf2SIP.parse(dateSouscription)
                            } catch (e: ParseException) {
                                Timber.e("StackTrace : %s", e.localizedMessage)
                            }
                        }
                        // Same rule as the AFE branch: a parsed subscription date before today
                        // shows the claim section and button, and anything else hides the button.
                        try {
                            if (d != null && d.before(getTodayDate())) {
                                binding.containerDeclarationSinistre.visibility = View.VISIBLE
                                binding.titleDeclarationSinistre.visibility = View.VISIBLE
                                binding.descriptionDeclarationSinistre.visibility = View.VISIBLE
                                binding.ecrCtse211Button.visibility = View.VISIBLE
                            } else {
                                eCrTSE211Button.visibility = View.GONE
                            }
                        } catch (e: ParseException) {
                            Timber.e("StackTrace : %s", e.localizedMessage)
                        }
                        addContactServiceViews(list)
                        resultIndexRef =
                            R.array.Services_souscrits_Assurenergie_Resiliation_CLICK
                    }

                    // Services souscrits Solution depannage confiance
                    "SER_AD_ELEC", "SER_ASS_DEP_ELE" -> {
                        trackingUtils.trackPageViewDefault(mActivity.resources.getString(R.string.ContratServices_souscrit_ADE_TC_PAGE))
                        val list = showContactServices(contactServices)
                        val datum = serviceByName.map["dateSouscription"]
                        var dateSouscription: Date? = null
                        if (datum != null) {
                            try {
                                val sdf2SIP = DateFormatHolder().dateFormat
                                dateSouscription = sdf2SIP.parse(datum)
                            } catch (e: ParseException) {
                                Timber.e("StackTrace : %s", e.localizedMessage)

                            }
                        }
                        try {
                            // Only the SER_AD_ELEC name shows the claim button, and only with the
                            // remote enabler on and a subscription date before today. SER_AD_ELEC
                            // with the enabler off, for example, hides it, and SER_ASS_DEP_ELE
                            // always hides it. The check uses serviceByName.name, not serviceName.
                            if ("SER_AD_ELEC" == serviceByName.name && isActive &&
                                dateSouscription != null && dateSouscription!!.before(getTodayDate())
                            ) {
                                binding.containerDeclarationSinistre.visibility = View.VISIBLE
                                binding.titleDeclarationSinistre.visibility = View.VISIBLE
                                binding.descriptionDeclarationSinistre.visibility = View.VISIBLE
                                binding.ecrCtse211Button.visibility = View.VISIBLE
                            } else {
                                eCrTSE211Button.visibility = View.GONE
                            }
                        } catch (e: ParseException) {
                            Timber.e("StackTrace : %s", e.localizedMessage)
                        }
                        addContactServiceViews(list)
                        // Title, description and footnote are set after the contact rows. Both
                        // names share the SER_ASS_DEP_ELE title.
                        binding.titleTextView.text = TranscoRepository().getTransco22Value(Transco22.SER_ASS_DEP_ELE).value
                        binding.descriptionTextView.text = getString(R.string.ade_description)
                        binding.textEtoileTextView.visibility = View.VISIBLE
                        binding.textEtoileTextView.text = getString(R.string.ade_text_etoile)
                        resultIndexRef =
                            R.array.Services_souscrits_Solution_depannage_confiance_Resiliation_CLICK

                    }

                    // Services souscrits Solution depannage confiance option plomberie

                    "SER_AD_ELEC_PLOMB", "SER_ASS_DEP_ELE+P" -> {
                        trackingUtils.trackPageViewDefault(mActivity.resources.getString(R.string.ContratServices_souscrit_ADEP_TC_PAGE))
                        val list = showContactServices(contactServices)
                        val datum = serviceByName.map["dateSouscription"]
                        var dateSouscription: Date? = null
                        if (datum != null) {
                            try {
                                val sdf2SIP = DateFormatHolder().dateFormat
                                dateSouscription = sdf2SIP.parse(datum)
                            } catch (e: ParseException) {
                                Timber.e("StackTrace : %s", e.localizedMessage)
                            }
                        }
                        try {
                            // Same rule as the previous branch, limited to the SER_AD_ELEC_PLOMB
                            // name.
                            if ("SER_AD_ELEC_PLOMB" == serviceByName.name
                                && isActive
                                && dateSouscription != null && dateSouscription!!.before(getTodayDate())
                            ) {
                                binding.containerDeclarationSinistre.visibility = View.VISIBLE
                                binding.titleDeclarationSinistre.visibility = View.VISIBLE
                                binding.descriptionDeclarationSinistre.visibility = View.VISIBLE
                                binding.ecrCtse211Button.visibility = View.VISIBLE
                            } else {
                                eCrTSE211Button.visibility = View.GONE
                            }
                        } catch (e: ParseException) {
                            Timber.e("StackTrace : %s", e.localizedMessage)
                        }
                        addContactServiceViews(list)

                        binding.titleTextView.text = TranscoRepository().getTransco22Value(Transco22.SER_AD_ELEC_PLOMB).value
                        binding.descriptionTextView.text = getString(R.string.adep_description)
                        binding.textEtoileTextView.visibility = View.VISIBLE
                        binding.textEtoileTextView.text = getString(R.string.adep_text_etoile)
                        resultIndexRef =
                            R.array.Services_souscrits_Solution_depannage_confiance_option_plomberie_Resiliation_CLICK
                    }

                }
                // Only reached when serviceName is set. With a null name, the loader shown in
                // onViewCreated stays visible.
                binding.loaderView.root.visibility = View.GONE

            }
            // Only the insurance and claim-service branches set a tracking id, so only they get
            // the resiliation item.
            if (resultIndexRef != 0) {
                // The binding field is nullable, so a layout without this view skips the item
                // entirely.
                binding.resiliationItem?.apply {
                    // Ties disposal of the composition to the view tree's lifecycle, so it is
                    // released when the fragment's view is destroyed.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    setContent {
                        // On click, builds the URL from serviceName and the agreement id (empty
                        // when there is none), opens it with an ACTION_VIEW intent, then sends the
                        // click event with the branch's tracking array.
                        ResiliationItem(
                            onClick = {
                                val url = resiliationUrlUseCase.value.buildResiliationUrl(serviceName!!, mCommentAgreementIdRef)
                                mActivity.startActivity(
                                    Intent(Intent.ACTION_VIEW).apply {
                                        data = Uri.parse(url)
                                    })
                                trackingUtils.sendClickEventFromResource(resultIndexRef, null)
                            }
                        )
                    }
                }
            }
        }
        // The contacts fetch is requested only after the observer above is registered. A null
        // argument requests nothing.
        val serviceNameArgument = arguments?.getString("service_name")
        if (serviceNameArgument != null) {
            viewModel.getContactsService(serviceNameArgument)
        }
        serviceName = arguments?.getString("service_name")
        // Throws if no recurrent promoting service of the current agreement matches the name,
        // including when the name is null and nothing matches.
        serviceByName = Service.findServiceByName(serviceName, mActivity.currentTradeAgreement().recurrentPromotingServices)!!
        (this.mActivity as EDFMainActivity).updateToolbar(false, false, false, false)
        // Hidden again at the end of the observer's service branch.
        binding.loaderView.root.visibility = View.VISIBLE
        if (serviceName != null) {
            // The listener is set only when a service name exists. The button starts hidden and is
            // shown only by the date checks in the observer.
            binding.ecrCtse211Button.setOnClickListener { openSinisterDeclaration(this) }
        }
    }

    /**
     * Inflates one row per entry into listViewBoutonSinistre, filled with name, schedule and
     * price. Rows are appended, and existing children are not removed.
     */
    private fun addContactServiceViews(list: ArrayList<ContactServiceEntity>) {
        for (contactService in list) {
            // activity!! throws if the fragment is detached when the row is built.
            val inflater = activity!!.layoutInflater
            // Inflate the custom button layout
            val viewButton = inflater.inflate(AppR.layout.bouton_sinistre_adapter, null)
            val nameTextView = viewButton.findViewById<TextView>(AppR.id.nameAssureur)
            val scheduleTextView = viewButton.findViewById<TextView>(AppR.id.scheduleAssureur)
            val priceTextView = viewButton.findViewById<TextView>(AppR.id.phoneCallTextViewCost)
            nameTextView.text = contactService.name
            scheduleTextView.text = contactService.schedule
            // The price is wrapped by the string_in_parentesis format resource.
            priceTextView.text =
                mActivity.getString(R.string.string_in_parentesis, contactService.price)
            val hasTelephonyFeatureUseCase = HasTelephonyOrSkypeFeatureUseCase()

            // When HasTelephonyOrSkypeFeatureUseCase reports unavailable, the call icon is hidden
            // and the row is tinted with the unavailable colour. The row gets no click listener,
            // so tapping it does nothing.
            if (!hasTelephonyFeatureUseCase.isAvailable()) {
                (viewButton.findViewById<View>(AppR.id.image_call_phone_contacts)).visibility =
                    View.GONE
                (viewButton.findViewById<View>(AppR.id.relativeLayoutCallSubscribe)).setBackgroundColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.contacts_cell_phone_unable
                    )
                )
            } else {
                viewButton.setOnClickListener { onContactServiceClick(this@SubscribedBasiqueServicesFragment, contactService) }
            }
            // Add the custom button view to the list
            binding.listViewBoutonSinistre.addView(viewButton)


        }
    }

    /**
     * Copies the entries into a new list. A non-empty input makes the claim title, description and
     * container visible, while an empty input changes no view and returns an empty list.
     */
    private fun showContactServices(contactServices: List<ContactServiceEntity>): ArrayList<ContactServiceEntity> {
        val services = ArrayList<ContactServiceEntity>()

        for (contactService in contactServices) {
            binding.titleDeclarationSinistre.visibility = View.VISIBLE
            binding.descriptionDeclarationSinistre.visibility = View.VISIBLE
            binding.containerDeclarationSinistre.visibility = View.VISIBLE
            services.add(contactService)
        }
        return services
    }

    /**
     * Calls updateToolbar with the first flag true, the counterpart of the false passed in
     * onViewCreated. It goes through mActivity and its cast to EDFMainActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (this.mActivity as EDFMainActivity).updateToolbar(true, false, false, false)
    }

    override fun onPause() {
        super.onPause()
        // Refreshes mActivity from the attached activity. The !! throws if no activity is attached
        // at this point.
        mActivity = (activity as EDFFragmentActivityPrivate?)!!
    }

    override fun onResume() {
        super.onResume()
        mActivity = (activity as EDFFragmentActivityPrivate?)!!
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContractServiceDescriptionBinding {
        return ContractServiceDescriptionBinding.inflate(inflater, container)
    }

    companion object {

        /**
         * Formats the current time with the display format and parses it back, which drops every
         * field that format does not print. Example: if it prints only day, month and year, the
         * result is today at midnight. A subscription dated today is then not before() it, so only
         * dates from yesterday or earlier count. The parse can throw ParseException.
         */
        fun getTodayDate(): Date {
            val dateFormat = DateFormatHolder().displayDateFormat
            val currentTime = Calendar.getInstance().time
            return DateFormatHolder().displayDateFormat.parse(dateFormat.format(currentTime))
        }

        /*
             * Détermine l'url à utiliser pour afficher la declaration de sinistre dans le browser
             */
        fun openSinisterDeclaration(fragment: SubscribedBasiqueServicesFragment) {
            // A companion function may read the fragment's private serviceName. Only the three SDC
            // option keys send a click event, and any other name is not tracked.
            val serviceName = fragment.serviceName
            if (serviceName == Transco22.SER_SDC_HABITAT.key) {
                fragment.trackingUtils.sendClickEventFromResource(R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionHabitat_EnLigne_TC_Click, null)
            } else if (serviceName == Transco22.SER_SDC_EQUIPEMENT.key) {
                fragment.trackingUtils.sendClickEventFromResource(R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionEquipements_EnLigne_TC_Click, null)
            } else if (serviceName == Transco22.SER_SDC_ELEC_GAZ.key) {
                fragment.trackingUtils.sendClickEventFromResource(R.array.ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionElecGaz_EnLigne_TC_Click, null)
            }
            // The use case returns a URI and a transco for the resolved service. A null URI opens
            // nothing.
            val (uri, transco) = fragment.sinisterDeclarationUrlUseCase.value.getSinisterDeclarationUrl(fragment.serviceByName)
            if (uri != null) {
                ContractAndServiceNavigator.openUri(uri, fragment.mActivity, transco)
            }
        }

        fun onContactServiceClick(fragment: SubscribedBasiqueServicesFragment, contactService: ContactServiceEntity) {
            // Whether the contact service is open decides the dialog. Open shows a call
            // confirmation with the number inserted into the call_number text, using empty strings
            // for a missing price or number. Closed shows an error alert with the schedule's
            // closing message.
            val isOpened = fragment.viewModel.isContactServiceOpenedUseCase.isOpened(contactService)

            if (isOpened) {
                (fragment.activity as EDFFragmentActivityCommon?)!!.showSimpleConfirmation(
                    String.format(GlobalConstants.locale, fragment.mActivity.getString(R.string.call_number), contactService.phoneNumber),
                    contactService.price ?: "",
                    contactService.phoneNumber ?: ""
                )
            } else {
                EDFAlertDialogUtils.showAlert(
                    fragment.mActivity,
                    EDFAlertDialogType.ERROR,
                    fragment.getString(R.string.contacts_closed),
                    contactService.scheduleCloseMessage
                )
            }

            // Tracking runs whether the service was open or closed, only for the five Assurenergie
            // names, and only when both names are non-null. The insurer name is sent with the
            // resource string array.
            if (fragment.serviceByName.name != null && contactService.name != null) {
                when (fragment.serviceByName.name) {
                    "ASSU_FACT_ENERG_F1", "ASSU_FACT_ENERG_F2", "ASSU_FACT_ENERG_F3", "ASSU_FACT_ENERG_F4", "ASSU_FACT_ENERG_F5" ->
                        fragment.trackingUtils.sendNamedEvent(null, contactService.name, fragment.mActivity.resources.getStringArray(R.array.ContratServices_ServicesSouscrits_Assurenergie_NomAssureur_TC_Click))
                }
            }
        }
    }
}
