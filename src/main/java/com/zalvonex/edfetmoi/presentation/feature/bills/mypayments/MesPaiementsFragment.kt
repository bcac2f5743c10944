/*
 * Renders the payments tab for the activity's selected trade agreement. initBindings wires the
 * three block bindings and asks the view model to load payments, and onViewStateChanged hands each
 * Content state to renderContent. renderContent picks the visible balance, payment-mode and IBAN
 * blocks from the payment-info situation, fills in amounts and dates, and starts a SEPA order
 * check when automatic payment is subscribed. That check keeps a waiting dialog up while partner
 * service states arrive, refreshes the cached SEPA info, then redraws the SEPA section from that
 * cache. A separate observer on the telefact key state opens the telepayment screen after the user
 * taps the pay card.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.MandateSituation
import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfdata.repository.bill.model.transformToBill
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.EnumUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco11
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState
import com.zalvonex.edfetmoi.databinding.BillsPaymentIbanInfoBlockV4Binding
import com.zalvonex.edfetmoi.databinding.BillsPaymentMonPaiementBlockBinding
import com.zalvonex.edfetmoi.databinding.BillsPaymentMonSoldeBlockBinding
import com.zalvonex.edfetmoi.databinding.FragmentMesPaiementsBinding
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.releve.AutomaticPaymentStatus
import com.zalvonex.edfetmoi.domain.usecase.bills.GetSepaInfoCompatInCacheUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetAutomaticPaymentStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed.HasSubscribedToEletronicBillUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetActiveElectricityContractUseCase
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.bills.IBillAndPaymentContract
import com.zalvonex.edfetmoi.presentation.feature.bills.TelepaymentFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentmode.PaymentModeFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MonEcheancierFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date

/**
 * Built with no arguments through the companion's newInstance; all input comes from the activity's
 * selected trade agreement and the view model's observable states.
 */
class MesPaiementsFragment : MyPaymentsFragment() {

    /**
     * These three are filled by initBindings from the sub-bindings of FragmentMesPaiementsBinding;
     * being lateinit, any read before initBindings runs throws.
     */
    override lateinit var billsPaymentMonSoldeBlockBinding: BillsPaymentMonSoldeBlockBinding
    override lateinit var billsPaymentMonPaiementBlockBinding: BillsPaymentMonPaiementBlockBinding
    override lateinit var billsPaymentIbanInfoBlockV4Binding: BillsPaymentIbanInfoBlockV4Binding

    /**
     * Only Content and SessionExpired change anything; every other state leaves the views exactly
     * as the previous render left them.
     */
    override fun onViewStateChanged(myPaymentsViewState: MyPaymentsViewState) {
        when (myPaymentsViewState) {
            is MyPaymentsViewState.Content -> {
                renderContent(myPaymentsViewState)
            }

            is MyPaymentsViewState.SessionExpired -> mActivity.onSessionExpired(1)
            else -> Unit
        }
    }

    /**
     * Each step only shows, hides or fills views and nothing is reset first, so visibility set by
     * an earlier render carries over unless a later branch changes it. The loading indicator is
     * hidden only after every block has been set.
     */
    fun renderContent(viewState: MyPaymentsViewState.Content) {
        val tradeAgreement = viewState.tradeAgreement
        // Null when the state carries no bill; the PA and SOLDE_A_PAYER branches then skip their
        // date lines.
        val bill = viewState.bill?.transformToBill()
        // Cleared only by MENS_EC and DEMENS_EC; on tablets it decides whether the schedule
        // fragment is added or its container hidden.
        var soldeApayerAffiche = true
        // Cleared only by PM; while true, the payment block root is made visible near the end.
        var monPaiementAffiche = true

        billsPaymentMonSoldeBlockBinding.idLigneAction.setOnClickListener(::onNavigateToBillsClicked)
        // The card asks for a telefact key for this agreement; the answer comes back through
        // observeTelefactKeyState, not here.
        billsPaymentMonSoldeBlockBinding.payMyBillCard.setOnClickListener { onAlreadyPaidClicked(tradeAgreement) }

        val paymentInfoEntity = viewState.paymentInfo
        // The cast lets the code force two fraction digits. For a balance of 12.5 the text is
        // 12.50, with the locale's decimal separator, then a space and the euro sign.
        val decimalFormat = NumberFormat.getInstance(GlobalConstants.LOCALE) as DecimalFormat
        decimalFormat.minimumFractionDigits = 2
        val formattedBalance = decimalFormat.format(paymentInfoEntity.balance) + " €"

        // Set by any contract in the agreement's list that is not terminated, whatever its energy;
        // no entity, or only terminated contracts, leaves it false, which later hides the IBAN
        // edit links.
        var isSubscribedToAtLeastOneElecOffer = false
        var electricityContractEntity: ContractEntity? = null
        if (tradeAgreement.tradeAgreementEntity != null) {
            electricityContractEntity =
                GetActiveElectricityContractUseCase().execute(tradeAgreement.tradeAgreementEntity!!)
            for (contract in tradeAgreement.tradeAgreementEntity!!.contractList) {
                val isContractTerminatedUseCase =
                    IsContractTerminatedUseCase()

                if (!isContractTerminatedUseCase.execute(contract)) {
                    isSubscribedToAtLeastOneElecOffer = true
                }
            }
        }
        // The payment-mode link needs at least one live contract, except when the active
        // electricity contract's offer is ELEC_PE_WEB, which hides it. Example: entity present,
        // active offer ELEC_PE_WEB, one live contract gives GONE. Situation branches below may
        // still hide it.
        if (tradeAgreement.tradeAgreementEntity == null || electricityContractEntity == null
            || electricityContractEntity.offer.name != Transco02.ELEC_PE_WEB.key
        ) {
            if (isSubscribedToAtLeastOneElecOffer) {
                billsPaymentMonPaiementBlockBinding.monPaiementLink.visibility = View.VISIBLE
                billsPaymentMonPaiementBlockBinding.monPaiementLink.setOnClickListener(::onPaymentModeClicked)
            } else {
                billsPaymentMonPaiementBlockBinding.monPaiementLink.visibility = View.GONE
            }
        } else billsPaymentMonPaiementBlockBinding.monPaiementLink.visibility = View.GONE

        // Situations not listed fall into the empty else and get only the common steps after the
        // when.
        when (viewState.paymentInfoSituation) {

            // Swaps the balance block for the IBAN block and hides the payment link; clearing
            // monPaiementAffiche stops the payment block root from being forced visible later.
            PaymentInfoSituationContract.PM -> {

                (viewBinding as FragmentMesPaiementsBinding).monSolde.root.setVisibility(View.GONE)
                billsPaymentMonPaiementBlockBinding.monPaiementLink.setVisibility(View.GONE)
                (viewBinding as FragmentMesPaiementsBinding).infoBlockIban.root.setVisibility(View.VISIBLE)
                monPaiementAffiche = false
            }

            PaymentInfoSituationContract.PA -> {
                billsPaymentMonSoldeBlockBinding.idSoldeAutomatique.visibility = View.VISIBLE
                billsPaymentMonSoldeBlockBinding.billAmountText.text = formattedBalance

                // Shows the last debit line only when the bill has a debited date, which is cast
                // to Date for the short format.
                if (bill?.debitedDate != null) {
                    billsPaymentMonSoldeBlockBinding.idGroupeDernierPrelevement.visibility = View.VISIBLE
                    billsPaymentMonSoldeBlockBinding.dateDernierPrelevement.text =
                        DateFormatHolder().shortDateFormat()
                            .format(bill.debitedDate as Date)
                }
                billsPaymentMonPaiementBlockBinding.idModePaiementRembsemenent.setVisibility(View.VISIBLE)
                billsPaymentMonPaiementBlockBinding.monPaiementByBillingAddressTitle.setText(R.string.my_bills_automatic_payment)

                (viewBinding as FragmentMesPaiementsBinding).infoBlockIban.root.setVisibility(View.VISIBLE)
            }

            PaymentInfoSituationContract.SOLDE_A_PAYER -> {

                billsPaymentMonSoldeBlockBinding.idSoldeAutomatique.visibility = View.VISIBLE
                billsPaymentMonSoldeBlockBinding.idSoldeAPayer.visibility = View.VISIBLE
                billsPaymentMonSoldeBlockBinding.payMyBillCard.visibility = View.VISIBLE

                if (bill?.expiryDate != null) {
                    billsPaymentMonSoldeBlockBinding.expiringDateText.setText(
                        DateFormatHolder().shortDateFormat()
                            .format(bill.expiryDate!!)
                    )
                    // Compared with the current instant, not the calendar day, so an expiry time
                    // earlier today already counts as past and shows the pay-my-balance group.
                    if (bill.expiryDate!!.before(Date(System.currentTimeMillis()))) {
                        billsPaymentMonSoldeBlockBinding.idPayerMonSolde.visibility = View.VISIBLE
                    }
                }
                billsPaymentMonSoldeBlockBinding.billAmountText.text = formattedBalance

                // With the IsSouscriptionPaActive enabler off the payment link is hidden; with it
                // on, the link keeps what the offer check above set. The parent is then asked to
                // show its tab icon; the nullable cast skips the call when there is no parent
                // fragment.
                if (!ToothpickUtils.configurationRepository()
                        .getRemoteEnabler(EnablerQuery.IsSouscriptionPaActive()).isEnable
                ) {
                    billsPaymentMonPaiementBlockBinding.monPaiementLink.setVisibility(View.GONE)
                }

                (parentFragment as IBillAndPaymentContract.ViewCapability?)
                    ?.showTabIcon()
            }

            // Hides the balance block and the payment-mode group, shows the recommendation text
            // and the IBAN block; clearing soldeApayerAffiche makes tablets hide the schedule
            // container.
            PaymentInfoSituationContract.MENS_EC -> {

                (viewBinding as FragmentMesPaiementsBinding).monSolde.root.setVisibility(View.GONE)
                billsPaymentMonPaiementBlockBinding.idGroupeModePaiement.visibility = View.GONE
                billsPaymentMonPaiementBlockBinding.idGroupeRecommandationMensu.visibility = View.VISIBLE
                billsPaymentMonPaiementBlockBinding.recommandationMensu.text =
                    getString(R.string.bills_payment_issues_mensu)
                billsPaymentMonPaiementBlockBinding.monPaiementLink.setVisibility(View.GONE)
                (viewBinding as FragmentMesPaiementsBinding).infoBlockIban.root.setVisibility(View.VISIBLE)
                soldeApayerAffiche = false
            }

            // Same as MENS_EC except for the message text, and the IBAN block is left as it was.
            PaymentInfoSituationContract.DEMENS_EC -> {

                (viewBinding as FragmentMesPaiementsBinding).monSolde.root.setVisibility(View.GONE)
                billsPaymentMonPaiementBlockBinding.idGroupeModePaiement.visibility = View.GONE
                billsPaymentMonPaiementBlockBinding.idGroupeRecommandationMensu.visibility = View.VISIBLE
                billsPaymentMonPaiementBlockBinding.recommandationMensu.text =
                    getString(R.string.bills_payment_issues_demensu)
                billsPaymentMonPaiementBlockBinding.monPaiementLink.setVisibility(View.GONE)
                soldeApayerAffiche = false
            }

            // The refund message gets the raw balance, not formattedBalance, so the string
            // resource's format specifier decides how it prints. Subscribers to the electronic
            // bill get the downloadable wording and the link to the bills tab.
            PaymentInfoSituationContract.SOLDE_NEGATIF_AVEC_PA -> {
                billsPaymentMonSoldeBlockBinding.soldeCrediteurMessage.visibility = View.GONE
                billsPaymentMonSoldeBlockBinding.idGroupeMessageRemboursement.visibility = View.VISIBLE
                if (HasSubscribedToEletronicBillUseCase.hasSubscribedElectronicBill(paymentInfoEntity)) {
                    billsPaymentMonSoldeBlockBinding.messageRemboursement.text = String.format(
                        getString(R.string.my_bills_refund_terms_downloadable),
                        paymentInfoEntity.balance
                    )
                    billsPaymentMonSoldeBlockBinding.idLigneAction.visibility = View.VISIBLE
                } else {
                    billsPaymentMonSoldeBlockBinding.messageRemboursement.text = String.format(
                        getString(R.string.my_bills_refund_terms),
                        paymentInfoEntity.balance
                    )
                    billsPaymentMonSoldeBlockBinding.idLigneAction.visibility = View.GONE
                }
                billsPaymentMonPaiementBlockBinding.idModePaiementRembsemenent.visibility = View.VISIBLE
                billsPaymentMonPaiementBlockBinding.monPaiementByBillingAddressTitle.setText(R.string.my_bills_automatic_payment)
                (viewBinding as FragmentMesPaiementsBinding).infoBlockIban.root.setVisibility(View.VISIBLE)
            }

            // Same refund message rules as SOLDE_NEGATIF_AVEC_PA, but without the automatic
            // payment title or IBAN block, and with the enabler check on the payment link.
            PaymentInfoSituationContract.SOLDE_NEGATIF_SANS_PA -> {
                billsPaymentMonSoldeBlockBinding.soldeCrediteurMessage.visibility = View.GONE
                billsPaymentMonSoldeBlockBinding.idGroupeMessageRemboursement.visibility = View.VISIBLE
                if (HasSubscribedToEletronicBillUseCase.hasSubscribedElectronicBill(paymentInfoEntity)) {
                    billsPaymentMonSoldeBlockBinding.messageRemboursement.text = String.format(
                        getString(R.string.my_bills_refund_terms_downloadable),
                        paymentInfoEntity.balance
                    )
                    billsPaymentMonSoldeBlockBinding.idLigneAction.visibility = View.VISIBLE
                } else {
                    billsPaymentMonSoldeBlockBinding.messageRemboursement.text = String.format(
                        getString(R.string.my_bills_refund_terms),
                        paymentInfoEntity.balance
                    )
                    billsPaymentMonSoldeBlockBinding.idLigneAction.visibility = View.GONE
                }
                if (!ToothpickUtils.configurationRepository()
                        .getRemoteEnabler(EnablerQuery.IsSouscriptionPaActive()).isEnable
                ) {
                    billsPaymentMonPaiementBlockBinding.monPaiementLink.setVisibility(View.GONE)
                }
            }

            // A zero balance with automatic payment shows the zero-balance message, the automatic
            // payment title and the IBAN block.
            PaymentInfoSituationContract.SOLDE_NUL_AVEC_PA -> {
                billsPaymentMonSoldeBlockBinding.soldeCrediteurMessage.visibility = View.GONE
                billsPaymentMonSoldeBlockBinding.soldeNulMessage.visibility = View.VISIBLE
                billsPaymentMonPaiementBlockBinding.idModePaiementRembsemenent.visibility = View.VISIBLE
                billsPaymentMonPaiementBlockBinding.monPaiementByBillingAddressTitle.setText(R.string.my_bills_automatic_payment)
                (viewBinding as FragmentMesPaiementsBinding).infoBlockIban.root.setVisibility(View.VISIBLE)
            }

            // A zero balance without automatic payment shows only the zero-balance message, plus
            // the enabler check on the link.
            PaymentInfoSituationContract.SOLDE_NUL_SANS_PA -> {
                billsPaymentMonSoldeBlockBinding.soldeCrediteurMessage.visibility = View.GONE
                billsPaymentMonSoldeBlockBinding.soldeNulMessage.visibility = View.VISIBLE
                if (!ToothpickUtils.configurationRepository()
                        .getRemoteEnabler(EnablerQuery.IsSouscriptionPaActive()).isEnable
                ) {
                    billsPaymentMonPaiementBlockBinding.monPaiementLink.setVisibility(View.GONE)
                }
            }

            // The carried-over balance uses its own amount view, billAmountTextSolde, with the
            // same formatted text as the other branches.
            PaymentInfoSituationContract.SOLDE_REPORTE -> {
                billsPaymentMonSoldeBlockBinding.soldeCrediteurMessage.visibility = View.GONE
                billsPaymentMonSoldeBlockBinding.idGroupeMessageSoldeReporte.visibility = View.VISIBLE
                billsPaymentMonSoldeBlockBinding.billAmountTextSolde.text = formattedBalance
                if (!ToothpickUtils.configurationRepository()
                        .getRemoteEnabler(EnablerQuery.IsSouscriptionPaActive()).isEnable
                ) {
                    billsPaymentMonPaiementBlockBinding.monPaiementLink.setVisibility(View.GONE)
                }
            }

            else -> {}
        }
        // Runs on every render when the status is SUBSCRIBED, and each call sends a new partner
        // service request.
        if (GetAutomaticPaymentStatusUseCase().execute(paymentInfoEntity) == AutomaticPaymentStatus.SUBSCRIBED) {
            checkSepaOrderState(tradeAgreement)
        }
        // Either this condition or the one below hides the IBAN details and edit item; nothing in
        // this method shows them again.
        if (!paymentInfoEntity.canEditIban) {
            billsPaymentIbanInfoBlockV4Binding.idIcanDetails.visibility = View.GONE
            billsPaymentIbanInfoBlockV4Binding.idIcanItem.visibility = View.GONE
        }
        if (!isSubscribedToAtLeastOneElecOffer) {
            billsPaymentIbanInfoBlockV4Binding.idIcanDetails.visibility = View.GONE
            billsPaymentIbanInfoBlockV4Binding.idIcanItem.visibility = View.GONE
        }
        // A null owner or IBAN leaves whatever text the view already had.
        if (paymentInfoEntity.accountOwner != null) {
            billsPaymentIbanInfoBlockV4Binding.titulaireCompte.text =
                paymentInfoEntity.accountOwner
        }
        val iban = paymentInfoEntity.iban
        if (iban != null) {
            // Shown masked and grouped by four; a length outside 15 to 34 is shown unchanged.
            billsPaymentIbanInfoBlockV4Binding.idIcan.text =
                formatIban(iban)
        }
        if (paymentInfoEntity.billingPeriodicity != null) {
            // The periodicity key is turned into its display label through Transco11.
            billsPaymentMonPaiementBlockBinding.monPaiementByPaymentMode.text = EnumUtils.labelFromKey(
                Transco11.Companion,
                paymentInfoEntity.billingPeriodicity!!.key
            )
        }

        if (paymentInfoEntity
                .nextBillDate != null
        ) {
            billsPaymentMonPaiementBlockBinding.monPaiementDateEcheance.visibility = View.VISIBLE
            // Written as day/month/four-digit year, for example 05/03/2024.
            billsPaymentMonPaiementBlockBinding.monPaiementDateEcheance.text = ParseDateToStringUseCase().parseDateToString(
                "dd/MM/yyyy",
                paymentInfoEntity.nextBillDate
            )
        } else {
            billsPaymentMonPaiementBlockBinding.monPaiementDateEcheance.visibility = View.GONE
        }
        // OR-ing the flag keeps the existing paint flags, and repeated renders leave the underline
        // set only once.
        billsPaymentIbanInfoBlockV4Binding.idIcanDetails.setPaintFlags(
            billsPaymentIbanInfoBlockV4Binding.idIcanDetails.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
        )
        billsPaymentIbanInfoBlockV4Binding.idIcanDetails.setOnClickListener(::onDetailsClicked)

        // The payment block root is made visible here, after the situation branches, unless PM
        // cleared the flag.
        if (monPaiementAffiche) {
            UIHelpers.isTablet()
            (viewBinding as FragmentMesPaiementsBinding).monPaiement.root.visibility = View.VISIBLE
        }
        // Phones never touch the schedule container.
        if (UIHelpers.isTablet()) {
            if (soldeApayerAffiche) {
                // add is used, not replace; a MonEcheancierFragment already in main_content is
                // kept.
                showMonthlyEcheancier()
            } else hideEcheancierContainer()
        }
        setLoadingVisible(false)
    }

    /** The view that already follows the partner service state (one observer per view). */
    private var sepaOrderStateOwner: LifecycleOwner? = null

    /** The trade agreement of the latest SEPA order check. */
    private var sepaTradeAgreement: TradeAgreement? = null

    /**
     * The first call on a view creates its waiting dialog and registers the observer on
     * viewLifecycleOwner, which acts for the latest trade agreement. The observer is removed when
     * the view is destroyed.
     */
    fun checkSepaOrderState(tradeAgreement: TradeAgreement) {
        // Set before any state arrives so the observer, which reads this field at each emission,
        // handles the answer with this agreement.
        sepaTradeAgreement = tradeAgreement
        // Identity comparison: a recreated view has a new owner, so the dialog and observer are
        // set up again for it.
        if (sepaOrderStateOwner !== viewLifecycleOwner) {
            sepaOrderStateOwner = viewLifecycleOwner
            val dialog = WaitingDialog(mActivity)
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && dialog.isShowing) dialog.dismiss()
            })
            // LiveData gives a new active observer its latest value, so a state already held can
            // be handled before the answer to this request.
            viewModel.partnerServiceState()
                .observe(
                    viewLifecycleOwner
                ) { state -> onPartnerServiceState(dialog, sepaTradeAgreement, this, state) }
        }
        // Sent on every call, not only the first one.
        viewModel.requestPartnerService(tradeAgreement)
    }

    /**
     * Only called from the observer in checkSepaOrderState, which passes this fragment as
     * fragment.
     */
    private fun onPartnerServiceState(
        dialog: WaitingDialog,
        tradeAgreement: TradeAgreement?,
        fragment: MesPaiementsFragment,
        state: PartnerServiceState?
    ) {
        // Shown on every state change. It is dismissed when the SEPA update answers, when the
        // request fails or the session expires, and when the view is destroyed.
        dialog.show()
        when (state) {
            is PartnerServiceState.Succeeded -> {
                // The fifth component of the result is passed on as the address for the SEPA
                // update.
                val address = state.result.component5()
                var paymentInfo: PaymentInfoEntity? = null
                // Payment info comes from BillDataStore by the agreement entity's id; it stays
                // null when the agreement, its entity or the id is null.
                if (tradeAgreement?.tradeAgreementEntity != null) {
                    tradeAgreement.tradeAgreementEntity?.id?.let {
                        paymentInfo = BillDataStore.getPaymentInfoCompat(it)
                    }
                }
                // The callback closes the dialog on every outcome; on success the SEPA section is
                // redrawn from the refreshed cache.
                fragment.viewModel.updateSepaInfo(
                    tradeAgreement,
                    address,
                    paymentInfo,
                    object : SimpleCallback() {
                        override fun onSuccess() {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // With no agreement to redraw, success is handled like an expired
                            // session.
                            if (tradeAgreement != null) {
                                fragment.updateSepaSection(tradeAgreement)
                            } else {
                                fragment.mActivity.onSessionExpired(1)
                            }
                        }

                        // Every error shows the same unreachable/unavailable alert, whatever
                        // isFatal or errorCode hold.
                        override fun onError(isFatal: Boolean, errorCode: String) {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            EDFAlertDialogUtils.showAlertDialog(
                                fragment.mActivity,
                                EDFAlertDialogType.ERROR,
                                R.string.error_sepa_order_unreachable,
                                R.string.error_sepa_order_unavailable
                            )
                        }

                        override fun onSessionExpired() {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // A finishing activity is not sent through the session-expired path
                            // again.
                            if (!fragment.mActivity.isFinishing) {
                                fragment.mActivity.onSessionExpired(1)
                            }
                        }
                    })
            }

            is PartnerServiceState.SessionExpired -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                if (!fragment.mActivity.isFinishing) {
                    fragment.mActivity.onSessionExpired(1)
                }
            }

            is PartnerServiceState.Failed -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            else -> {}
        }
    }

    /**
     * Does nothing once the view is gone, and also when no SEPA info is cached for the agreement.
     */
    fun updateSepaSection(tradeAgreement: TradeAgreement) {
        view?.let {
            // The return leaves updateSepaSection itself, since let is inline.
            val sepa = GetSepaInfoCompatInCacheUseCase().execute(tradeAgreement) ?: return
            when (sepa.mandateSituation) {
                // Signed or DERIVE mandates show only the valid badge; the error label gets its
                // text but stays hidden.
                MandateSituation.SIGNED, MandateSituation.DERIVE -> {
                    billsPaymentIbanInfoBlockV4Binding.labelActionSepa.visibility = View.GONE
                    billsPaymentIbanInfoBlockV4Binding.labelErrorSepa.visibility = View.GONE
                    billsPaymentIbanInfoBlockV4Binding.idSepaIsOk.visibility = View.VISIBLE
                    billsPaymentIbanInfoBlockV4Binding.actionButton.visibility = View.GONE
                    billsPaymentIbanInfoBlockV4Binding.labelErrorSepa.text =
                        getString(R.string.my_payments_sepa_order_valid)
                }

                // The other mandate states show a tappable action label; its click re-reads the
                // cache in showSepaActions.
                MandateSituation.TEMPORARY, MandateSituation.REVOKED, MandateSituation.UNKNOWN -> {
                    billsPaymentIbanInfoBlockV4Binding.labelActionSepa.setOnClickListener { showSepaActions(tradeAgreement) }
                    billsPaymentIbanInfoBlockV4Binding.labelActionSepa.visibility = View.VISIBLE
                    billsPaymentIbanInfoBlockV4Binding.idSepaIsOk.visibility = View.GONE
                    billsPaymentIbanInfoBlockV4Binding.labelErrorSepa.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    /**
     * Reads the cache again at click time, so the mandate state may differ from the one that drew
     * the action label.
     */
    fun showSepaActions(tradeAgreement: TradeAgreement) {
        view?.let {
            val sepa = GetSepaInfoCompatInCacheUseCase().execute(tradeAgreement) ?: return
            when (sepa.mandateSituation) {
                // A temporary mandate shows the retry button, which opens the SEPA mandate screen.
                MandateSituation.TEMPORARY -> {
                    billsPaymentIbanInfoBlockV4Binding.labelActionSepa.visibility = View.GONE
                    billsPaymentIbanInfoBlockV4Binding.labelErrorSepa.visibility = View.VISIBLE
                    billsPaymentIbanInfoBlockV4Binding.actionButton.visibility = View.VISIBLE
                    billsPaymentIbanInfoBlockV4Binding.actionButton.setOnClickListener(::onRetrySepaClicked)
                    billsPaymentIbanInfoBlockV4Binding.labelErrorSepa.text =
                        getString(R.string.bills_payment_sepa_button_message_1)
                }

                // A revoked mandate shows only the disabled message, with no button.
                MandateSituation.REVOKED -> {
                    billsPaymentIbanInfoBlockV4Binding.labelActionSepa.visibility = View.GONE
                    billsPaymentIbanInfoBlockV4Binding.labelErrorSepa.visibility = View.VISIBLE
                    billsPaymentIbanInfoBlockV4Binding.actionButton.visibility = View.GONE
                    billsPaymentIbanInfoBlockV4Binding.labelErrorSepa.text =
                        getString(R.string.my_payments_sepa_order_disabled)
                }

                // An unknown mandate hides the label, message and button, so the action row goes
                // away after the tap.
                MandateSituation.UNKNOWN -> {
                    billsPaymentIbanInfoBlockV4Binding.labelErrorSepa.visibility = View.GONE
                    billsPaymentIbanInfoBlockV4Binding.labelActionSepa.visibility = View.GONE
                    billsPaymentIbanInfoBlockV4Binding.actionButton.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    /**
     * The clicked view is not used; the tap always opens the SEPA mandate screen.
     */
    private fun onRetrySepaClicked(view: View?) {
        openSepaMandate()
    }

    /**
     * Formattage de l'iban : masque une partie des caractères et groupe par 4
     */
    fun formatIban(iban: String): String {
        // Example: a 40-character string is returned as it is, with neither masking nor grouping.
        val taille = iban.length

        return if (taille < 15 || taille >= 35) {
            iban
        } else {
            // Count of full groups of four; 27 characters give 6 groups and a remainder of 3.
            val chunk = taille / 4
            val sb = StringBuilder()
            val array = iban.toCharArray()
            var compteur = 0
            // From index 9 up to three before the end, the counter masks 4 characters, then keeps
            // 2, then repeats. For 27 characters that masks 9 to 12, 15 to 18 and 21 to 24, and
            // keeps 13, 14, 19 and 20.
            run {
                var i = 9
                while (i < taille - 2) {
                    if (compteur < 4) {
                        compteur++
                        array[i] = 'X'
                    } else if (compteur < 5) {
                        compteur++
                    } else {
                        compteur = 0
                    }
                    i++
                }
            }
            // The last two characters are always masked, whatever the loop did to them.
            array[taille - 1] = 'X'
            array[taille - 2] = 'X'
            val string = String(array)

            // Full groups are followed by one space each; the remainder after them is appended as
            // is, so 27 characters give six groups of four and a final group of three.
            for (i in 0 until chunk) {
                sb.append(string.substring(i * 4, i * 4 + 4))
                sb.append(" ")
            }
            // When the length is a multiple of 4, the last substring is empty and the trailing
            // space is trimmed.
            sb.append(string.substring(chunk * 4, taille)).toString().trimEnd()
        }
    }

    /**
     * mainContent is nullable in the binding, so the container is hidden only when the inflated
     * layout has it.
     */
    fun hideEcheancierContainer() {
        if (view != null && (viewBinding as FragmentMesPaiementsBinding).mainContent != null) {
            (viewBinding as FragmentMesPaiementsBinding).mainContent?.visibility = View.GONE
        }
    }

    /**
     * Must run before renderContent or any handler reads the bindings; a null agreement still
     * binds the views but loads nothing.
     */
    fun initBindings(tradeAgreement: TradeAgreement?) {
        billsPaymentMonSoldeBlockBinding = (viewBinding as FragmentMesPaiementsBinding).monSolde
        billsPaymentMonPaiementBlockBinding = (viewBinding as FragmentMesPaiementsBinding).monPaiement
        billsPaymentIbanInfoBlockV4Binding = (viewBinding as FragmentMesPaiementsBinding).infoBlockIban
        if (tradeAgreement == null) {
            return
        }
        // The load result comes back as a view state through onViewStateChanged.
        viewModel.loadPayments(tradeAgreement)
    }

    fun showMonthlyEcheancier() {
        // Stops repeated tablet renders from stacking a second schedule fragment in the same
        // container.
        if (childFragmentManager.findFragmentById(R.id.main_content) is MonEcheancierFragment) return
        childFragmentManager.beginTransaction()
            .add(R.id.main_content, MonEcheancierFragment())
            .commit()
    }

    /**
     * Runs after the view exists, so viewLifecycleOwner is available to the observers set up here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mActivity = activity as EDFFragmentActivityPrivate

        mActivity.title = getString(R.string.bills_title)
        // Bindings are wired before the telefact observer is registered, and the load starts from
        // the activity's selected agreement.
        initBindings(mActivity.selectedTradeAgreement)

        observeTelefactKeyState()
    }

    /**
     * Tracks the click, flags the payment request on the activity and logs the event before asking
     * for the key.
     */
    private fun onAlreadyPaidClicked(tradeAgreement: TradeAgreement) {
        trackingUtils.trackClick(R.array.FacturePaiements_jePaye_TC_Click)
        mActivity.paymentRequested = true
        val je_paye_label = getString(R.string.je_paye_label)
        val je_paye_nom_event = getString(R.string.je_paye_nom_event)
        appsFlyerUtils.logEvent(je_paye_label, je_paye_nom_event)
        submitAlreadyPaid(tradeAgreement)
    }

    fun submitAlreadyPaid(tradeAgreement: TradeAgreement) {
        requestTelefactKey(tradeAgreement)
    }

    /**
     * Switches the parent to tab 0; requireParentFragment throws when there is no parent, and the
     * cast throws if the parent lacks ViewCapability.
     */
    private fun onNavigateToBillsClicked(view: View?) {
        (requireParentFragment() as IBillAndPaymentContract.ViewCapability)
            .selectTab(0)
    }

    private fun onDetailsClicked(view: View?) {
        openIbanDetails()
    }

    /**
     * Opens the payment-mode screen on top through FragmentManagerUtils.
     */
    private fun onPaymentModeClicked(view: View?) {
        FragmentManagerUtils.addFragment(
            mActivity,
            PaymentModeFragment()
        )
    }

    /**
     * mActivity is taken from the current host again whenever the fragment pauses or resumes.
     */
    override fun onPause() {
        super.onPause()
        mActivity = activity as EDFFragmentActivityPrivate
    }

    override fun onResume() {
        super.onResume()
        mActivity = activity as EDFFragmentActivityPrivate
    }

    /**
     * The page is tracked only when the hint is true and the fragment is already visible; a hint
     * given before the view is shown tracks nothing.
     */
    override fun setUserVisibleHint(isUserVisible: Boolean) {
        super.setUserVisibleHint(isUserVisible)

        if (isVisible && isUserVisible) {
            trackingUtils.trackPage(
                mActivity.resources
                    .getString(R.string.FacturesPaiements_Mes_paiements_TC_PAGE))
        }
    }

    /**
     * Each emission first shows the loading indicator; only the failure and key branches hide it
     * again, and only while the activity is not finishing.
     */
    fun observeTelefactKeyState() {
        (viewModel as MyPaymentsViewModel).telefactKeyState
            .observe(viewLifecycleOwner) { telefactKeyState ->
                setLoadingVisible(true)
                // A session expiry leaves the loading indicator shown while the activity handles
                // the expiry.
                when (telefactKeyState) {
                    is TelefactKeyState.SessionExpired -> {
                        if (!mActivity.isFinishing) {
                            mActivity
                                .onSessionExpired(1)
                        }
                    }

                    is TelefactKeyState.FailedReceivingTelefactKey -> {
                        // No connection picks the FAILURE dialog with the mobile-connection
                        // message; any other failure shows the payment-unavailable error.
                        val isMobileConnection = telefactKeyState.connectionUnavailable
                        if (!mActivity.isFinishing) {
                            setLoadingVisible(false)

                            EDFAlertDialogUtils.showAlertDialog(
                                mActivity,
                                if (isMobileConnection)
                                    EDFAlertDialogType.FAILURE
                                else
                                    EDFAlertDialogType.ERROR,
                                if (isMobileConnection)
                                    R.string.MSG_AUTH_01_TITLE
                                else
                                    R.string.msg_error_payment_title,
                                if (isMobileConnection)
                                    R.string.msg_please_connect_mobile_version
                                else
                                    R.string.msg_payment_unavailable_text
                            )
                        }
                    }

                    is TelefactKeyState.ReceivedTelefactKey -> {
                        // The key and its date are handed to a new TelepaymentFragment opened over
                        // the current screen.
                        val telefactKey = telefactKeyState.telefactKey
                        if (!mActivity.isFinishing) {
                            setLoadingVisible(false)
                            FragmentManagerUtils.addFragment(
                                mActivity,
                                TelepaymentFragment.newInstance(
                                    telefactKey.key,
                                    telefactKey.date))
                        }
                    }
                }
            }
    }

    companion object {
        /**
         * No arguments are needed, since the selected trade agreement is read from the activity
         * when the fragment is attached.
         */
        fun newInstance() = MesPaiementsFragment()
    }
}
