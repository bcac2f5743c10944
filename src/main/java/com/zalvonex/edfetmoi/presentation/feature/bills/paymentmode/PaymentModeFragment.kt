/*
 * Shows the bill payment-mode screen, choosing whether to offer automatic payment (PA), monthly
 * payment, or hotline call blocks for the selected trade agreement. When the activity is created,
 * it starts two chained Rx requests on a new thread and observes them on the main thread: billing
 * services first, then payment info. Only after both succeed does updatePaymentModeViews read
 * BillDataStore and ServiceDataStore and decide which blocks are visible. It stores its choice in
 * showPaBlock and showMensuBlock, which updateContactViews reads to fill the phone blocks and
 * route their clicks to onClick. A failure in either request disconnects the activity with code 1
 * unless the activity is finishing.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfdata.repository.service.local.ServiceDataStore
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.edf.PaMensuInfo
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.databinding.FragmentPaymentModeBinding
import com.zalvonex.edfetmoi.domain.data.releve.AutomaticPaymentStatus
import com.zalvonex.edfetmoi.domain.usecase.common.GetAutomaticPaymentStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactIsOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.GetTariffStructureUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.GetHotlineContactUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.HasSubscribedToAnnualMensualisationUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsMonthlyPaymentBeingActivatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsMonthlyPaymentBeingDeactivatedUseCase
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.inject

import unnamed.MiscHelpers

/**
 * Implements View.OnClickListener itself, so every button and contact block on the screen passes
 * `this` and is handled by the single onClick dispatch on view id.
 */
class PaymentModeFragment : PaymentModeBaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaymentModeBinding
    private val trackingUtils: TrackingUtils by inject()

    /**
     * Cast from the host activity in onActivityCreated and again in onPause and onResume;
     * onDestroy reads it, so one of those must have run first.
     */
    private lateinit var mActivity: EDFFragmentActivityPrivate

    /**
     * Null when the activity has no selected agreement; then the billing services request is
     * skipped and the failure path runs.
     */
    private var tradeAgreement: TradeAgreement? = null

    /**
     * When null, the contact blocks can still become visible but get no number, schedule or click
     * listener.
     */
    private var hotlineContact: ContactEntity? = null

    // affiche le bloc d'appel de la mensualisation
    private var showPaBlock: Boolean = false

    // affiche le bloc d'appel autre motif
    private var showMensuBlock: Boolean = false

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Fills the two hotline blocks from the fragment's flags. showPaBlock drives the telephone
         * block and showMensuBlock drives the other-reason block. Each visible block stores the
         * phone number in its tag, which onClick reads back when it builds the call confirmation.
         * A hidden block keeps whatever text it already had.
         */
        fun updateContactViews(fragment: PaymentModeFragment) {
            if (fragment.showPaBlock) {
                fragment.binding.billsModePaymentBlockMenTelephone.visibility = View.VISIBLE
                if (fragment.hotlineContact != null) {
                    fragment.binding.textViewPhone.text = fragment.hotlineContact?.phoneNumber

                    fragment.binding.billsModePaymentBlockMenTelephone.tag = fragment.hotlineContact?.phoneNumber
                    fragment.binding.billsModePaymentBlockMenTelephone.setOnClickListener(fragment)

                    fragment.binding.textViewOpenHour.text = fragment.hotlineContact?.schedule?.trim { it <= ' ' }
                }
            } else {
                fragment.binding.billsModePaymentBlockMenTelephone.visibility = View.GONE
            }

            if (fragment.showMensuBlock) {
                fragment.binding.billsModePaymentBlockAutreMotif.visibility = View.VISIBLE
                if (fragment.hotlineContact != null) {
                    fragment.binding.textViewPhoneMotif.text = fragment.hotlineContact?.phoneNumber

                    fragment.binding.billsModePaymentBlockAutreMotif.tag = fragment.hotlineContact?.phoneNumber
                    fragment.binding.billsModePaymentBlockAutreMotif.setOnClickListener(fragment)
                    fragment.binding.textViewOpenHourMotif.text = fragment.hotlineContact?.schedule
                }
            } else {
                fragment.binding.billsModePaymentBlockAutreMotif.visibility = View.GONE
            }
        }
    }

    //region CYCLE DE VIE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class result is discarded; this fragment inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState)

        // The parent is null, so the root view's layout_ attributes are not resolved against
        // container.
        val view = inflater.inflate(R.layout.fragment_payment_mode, null, false)
        binding = FragmentPaymentModeBinding.bind(view)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws ClassCastException if the host is not an EDFFragmentActivityPrivate.
        mActivity = activity as EDFFragmentActivityPrivate

        // Skips all setup while the activity is finishing, so no requests start against a closing
        // screen.
        if (!mActivity.isFinishing) {

            requireActivity().setTitle(string.bills_payment_title)

            tradeAgreement = mActivity.getSelectedTradeAgreement()
            hotlineContact = GetHotlineContactUseCase().execute()
            // Copied into a local val so the callbacks below capture a fixed value that Kotlin can
            // smart-cast, even if tradeAgreement is reassigned later.
            val agreement = tradeAgreement

            binding.billPaymentModeActionBtnMen.setOnClickListener(this)
            binding.billPaymentModeActionBtnPa.setOnClickListener(this)

            val model = viewModel as PaymentModeViewModel
            val tradeAgreementEntity = agreement?.tradeAgreementEntity

            // Handles the result of the billing services request, despite its name. Success chains
            // into the payment info request; failure disconnects.
            val onError: SimpleCallback = object : SimpleCallback() {
                // The Rx chains here only call onSucceeded and onFailed, so this override is not
                // reached from this fragment.
                override fun onError(errorCode: String, isApplicative: Boolean) {}

                override fun onFailed() {
                    if (!mActivity.isFinishing) {
                        mActivity.disconnectApplicative(1)
                    }
                }

                // Runs on the main thread because the chain observes on
                // AndroidSchedulers.mainThread(), so touching binding here is allowed.
                override fun onSucceeded() {
                    if (!mActivity.isFinishing) {
                        val agreementEntity = agreement?.tradeAgreementEntity
                        // With no agreement or entity, no payment info is requested and
                        // updatePaymentModeViews never runs, so only the contact refresh below
                        // happens.
                        if (agreement != null && agreementEntity != null) {
                            val paymentInfoCallback: SimpleCallback = object : SimpleCallback() {
                                override fun onError(errorCode: String, isApplicative: Boolean) {}

                                override fun onFailed() {
                                    if (!mActivity.isFinishing) {
                                        mActivity.disconnectApplicative(1)
                                    }
                                }

                                // Only reached after both requests succeed, so the stores read in
                                // updatePaymentModeViews are queried after both calls.
                                override fun onSucceeded() {
                                    updatePaymentModeViews(agreement, agreementEntity)
                                }
                            }

                            val paymentInfoEntity = agreement.tradeAgreementEntity
                            if (paymentInfoEntity != null) {
                                // The string is the tag passed to the view model's execute
                                // alongside the Single.
                                model.execute(
                                    model.getPaymentInfoUseCase.execute(paymentInfoEntity, true)
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSuccess { paymentInfoCallback.onSucceeded() }
                                        .doOnError { paymentInfoCallback.onFailed() },
                                    "GetPaymentInfoUseCase"
                                )
                            } else {
                                paymentInfoCallback.onFailed()
                            }
                        }

                        // Runs right after the payment info request starts, before it completes.
                        // The flags still hold their earlier values, false on first display, so
                        // both contact blocks are hidden until updatePaymentModeViews sets the
                        // flags and calls this again.
                        updateContactViews(this@PaymentModeFragment)
                    }
                }
            }

            // Uses the business partner id and the agreement id. With no entity, the elvis branch
            // calls onFailed directly, which disconnects the user.
            tradeAgreementEntity?.let {
                model.execute(
                    model.getBillingServicesUseCase.execute(
                        it.bp.id,
                        it.id,
                        false
                    ).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { onError.onSucceeded() }
                        .doOnError { onError.onFailed() },
                    "getBillingServicesUseCase"
                )
            } ?: onError.onFailed()

            // Hides the activity bars for this screen; onDestroy turns the first flag back on.
            mActivity.updateBarsVisibility(false, false, false, false)
        }
    }

    // choisit les blocs à afficher selon le prélèvement automatique et l'éligibilité à la mensualisation
    private fun updatePaymentModeViews(
        agreement: TradeAgreement,
        tradeAgreementEntity: com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
    ) {
        // Because the caller passes agreement.tradeAgreementEntity as tradeAgreementEntity, this
        // equals isPaSubscribedForEntity on the only shown call path. This value picks the final
        // layout, and the other one gates PA eligibility.
        val paymentInfo = agreement.tradeAgreementEntity?.id?.let { BillDataStore.getPaymentInfoCompat(it) }
        val isPaSubscribed = paymentInfo != null &&
            GetAutomaticPaymentStatusUseCase().execute(paymentInfo) == AutomaticPaymentStatus.SUBSCRIBED

        // Null when the entity has no id; the service-state override further down is then skipped.
        val eligibilityBillingServicesList =
            tradeAgreementEntity.id?.let { ServiceDataStore.getEligibilityBillingServicesList(it) }

        // All three flags start false, so only the checks below can turn them on.
        val info = PaMensuInfo()
        info.eligibleMensu = false
        info.eligiblePA = false
        info.presenceEstim = false

        val paymentInfoCompat = tradeAgreementEntity.id?.let { BillDataStore.getPaymentInfoCompat(it) }
        val isPaSubscribedForEntity = paymentInfoCompat != null &&
            GetAutomaticPaymentStatusUseCase().execute(paymentInfoCompat) == AutomaticPaymentStatus.SUBSCRIBED

        // éligibilité au prélèvement automatique
        val hasAnnualMensu = HasSubscribedToAnnualMensualisationUseCase.execute(tradeAgreementEntity, paymentInfoCompat)
        val contractList = tradeAgreementEntity.contractList
        val isBeingActivated = IsMonthlyPaymentBeingActivatedUseCase.execute(paymentInfoCompat, contractList)
        val isBeingDeactivated = IsMonthlyPaymentBeingDeactivatedUseCase.isMonthlyPaymentBeingDeactivated(paymentInfoCompat, contractList)
        // PA eligibility needs three things: the remote enabler is on, the agreement is not
        // subscribed, and either no annual monthly payment exists or no activation or deactivation
        // is pending. Example: enabler on, hasAnnualMensu true, isBeingActivated true gives (false
        // || false), so the agreement is not eligible.
        if (ToothpickUtils.getConfigurationRepository().getRemoteEnabler(EnablerQuery.IsSouscriptionPaActive()).isEnable
            && (!hasAnnualMensu || !isBeingActivated && !isBeingDeactivated) && !isPaSubscribedForEntity
        ) {
            info.eligiblePA = true
        }

        // éligibilité à la mensualisation
        val hasAnnualMensuForMensu =
            HasSubscribedToAnnualMensualisationUseCase.execute(tradeAgreementEntity, paymentInfoCompat)
        val mensuContractList = tradeAgreementEntity.contractList
        val isMensuBeingActivated = IsMonthlyPaymentBeingActivatedUseCase.execute(paymentInfoCompat, mensuContractList)
        val isMensuBeingDeactivated =
            IsMonthlyPaymentBeingDeactivatedUseCase.isMonthlyPaymentBeingDeactivated(paymentInfoCompat, mensuContractList)
        // This is the same pending-change rule as PA, without the enabler and subscription checks.
        // With hasAnnualMensu false, eligibility is true whatever the pending states are.
        info.eligibleMensu = !hasAnnualMensuForMensu || !isMensuBeingActivated && !isMensuBeingDeactivated

        // The annual monthly-payment service state can only raise eligibility; no branch here sets
        // eligibleMensu back to false.
        if (eligibilityBillingServicesList != null) {
            val annualService = eligibilityBillingServicesList.firstOrNull { it.serviceName == "MENS_ANNUELLE" }
            if (annualService != null) {
                val state = annualService.state
                val contracts = tradeAgreementEntity.contractList
                // Each of the six ESTIM states makes the agreement eligible with an estimate
                // present, whether or not the state carries the PA suffix.
                if (state != null && (state == "ESTIM_ELEC" || state == "ESTIM_GAZ"
                        || state == "ESTIM_ELEC_ESTIM_GAZ" || state == "ESTIM_ELEC_AVEC_PA"
                        || state == "ESTIM_GAZ_AVEC_PA"
                        || state == "ESTIM_ELEC_ESTIM_GAZ_AVEC_PA")
                ) {
                    info.eligibleMensu = true
                    info.presenceEstim = true
                } else if (state != null
                    && (state == "SANS_ESTIM_ELEC" || state == "SANS_ESTIM_ELEC_AVEC_PA")
                    && contracts != null && contracts.isNotEmpty()
                    && contracts[0].offer.name != Transco02.ELEC_DEREGULE.key
                ) {
                    val offer = contracts[0].offer
                    val pricingStructure = offer.pricingStructure
                    val priceOption = offer.priceOption
                    val tempoValue = TranscoRepository().getTransco03Value(Transco03.OPTION_TEMPO).value
                    if (pricingStructure != null &&
                        GetTariffStructureUseCase.execute(pricingStructure.name, priceOption?.name) != tempoValue
                    ) {
                        info.eligibleMensu = true
                        info.presenceEstim = false
                    }
                }
            }
        }

        // Picks the layout from isPaSubscribed and eligibleMensu, one branch per combination. In
        // this branch the flags are left unchanged, so the contact refresh at the end uses their
        // earlier values, both false on first display, and both contact blocks are hidden.
        if (!isPaSubscribed && info.eligibleMensu) {
            trackingUtils.sendPage(getString(string.FacturesPaiements_MesPaiements_GererModePaiementPA_TC_PAGE))
            binding.billsModePaymentBlockPa.visibility = View.VISIBLE
            binding.billsModePaymentBlockMen.visibility = View.GONE
            binding.billsModePaymentBlockAutreMotif.visibility = View.GONE
            binding.paymentModeMessagePa.text = MiscHelpers.concat(
                getString(string.bills_mode_paiement_pa_message_1),
                getString(string.bills_mode_paiement_pa_message_2)
            )
        } else if (!isPaSubscribed && !info.eligibleMensu) {
            trackingUtils.sendPage(getString(string.FacturesPaiements_MesPaiements_GererModePaiementPA_TC_PAGE))
            binding.billsModePaymentBlockPa.visibility = View.VISIBLE
            binding.billsModePaymentBlockMen.visibility = View.VISIBLE
            showPaBlock = true
            showMensuBlock = false
            binding.billPaymentModeActionBtnMen.visibility = View.GONE
            binding.billPaymentModeActionBtnPa.text = getString(string.bills_mode_paiement_pa_btn2)
        } else if (isPaSubscribed && info.eligibleMensu) {
            trackingUtils.sendPage(getString(string.FacturesPaiements_MesPaiements_GererModePaiementMensualisation_TC_PAGE))
            binding.billsModePaymentBlockPa.visibility = View.GONE
            binding.billsModePaymentBlockMen.visibility = View.VISIBLE
            showPaBlock = false
            showMensuBlock = true
        } else {
            trackingUtils.sendPage(getString(string.FacturesPaiements_MesPaiements_GererModePaiementMensualisation_TC_PAGE))
            binding.billsModePaymentBlockPa.visibility = View.GONE
            binding.billsModePaymentBlockMen.visibility = View.VISIBLE
            showPaBlock = true
            showMensuBlock = true
            binding.billPaymentModeActionBtnMen.visibility = View.GONE
        }
        // Must run after the flags are set above, because it reads them to show or hide the
        // contact blocks.
        updateContactViews(this)
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.bills_mode_payment_block_autre_motif -> {
                // When the hotline is outside its hours, the user gets an error alert with the
                // contact's closing message instead of a call prompt.
                if (!GetContactIsOpenedUseCase().isContactOpened(hotlineContact)) {
                    EDFAlertDialogUtils.showAlert(
                        mActivity,
                        EDFAlertDialogType.ERROR,
                        getString(string.contacts_closed),
                        hotlineContact?.scheduleCloseMessage
                    )
                } else {
                    // v.tag holds the phone number stored by updateContactViews and is substituted
                    // into the phone_call format string.
                    val localPhone = String.format(getString(string.phone_call), v.tag)
                    trackingUtils.sendNamedEventDefault(
                        v.tag.toString(), mActivity.resources.getStringArray(array.FacturesPaiementsGererModeDePaiementAppel_TC_Click)
                    )
                    // The confirmation receives the raw number as its last argument, separate from
                    // the formatted message.
                    mActivity.showSimpleConfirmation(
                        localPhone, getString(string.contract_cancel_call_message), v.tag.toString()
                    )
                }
            }
            R.id.bill_payment_mode_action_btn_men -> {
                // Navigation is triggered first; the tracking event is sent after it.
                openMonthlyPaymentSubscription()
                trackingUtils.sendResourceClick(array.FacturesPaiementsGererModeDePaiementEtreMensualise_TC_Click)
            }
            R.id.bills_mode_payment_block_men_telephone -> {
                // Same hours check and call flow as the other-reason block, but it sends a
                // different tracking event array.
                if (!GetContactIsOpenedUseCase().isContactOpened(hotlineContact)) {
                    EDFAlertDialogUtils.showAlert(
                        mActivity,
                        EDFAlertDialogType.ERROR,
                        getString(string.contacts_closed),
                        hotlineContact?.scheduleCloseMessage
                    )
                } else {
                    trackingUtils.sendNamedEventDefault(
                        v.tag.toString(), mActivity.resources.getStringArray(array.FacturePaiements_SouscriptionMens_Bouton_TC_Click)
                    )
                    val message = String.format(getString(string.phone_call), v.tag)
                    mActivity.showSimpleConfirmation(
                        message, getString(string.contract_cancel_call_message), v.tag.toString()
                    )
                }
            }
            R.id.bill_payment_mode_action_btn_pa -> {
                openAutomaticPaymentSubscription()
                trackingUtils.sendResourceClick(array.FacturesPaiementsGererModeDePaiementAuto_TC_Click)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Refreshes the activity reference so later callbacks and onDestroy use the current host.
        mActivity = activity as EDFFragmentActivityPrivate
    }

    override fun onResume() {
        super.onResume()
        mActivity = activity as EDFFragmentActivityPrivate
    }

    override fun onDestroy() {
        // Restores the bars hidden in onActivityCreated, unless the activity itself is going away.
        if (!mActivity.isFinishing) {
            mActivity.updateBarsVisibility(true, false, false, false)
        }
        super.onDestroy()
    }
}
