/*
 * Renders one MyPaymentsViewState onto the views of a MyPaymentsFragment. For a Content state it
 * first wires click listeners and fills the shared payment and IBAN blocks from the payment info
 * and trade agreement. It then switches on the payment situation to show or hide the bill, balance
 * and payment sections. It finishes by choosing the large-screen layout and turning the loading
 * indicator off. Every change goes through the fragment's view bindings and fields, and a view
 * that no branch touches keeps the visibility it already had.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.graphics.Paint
import android.text.Html
import android.view.View
import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfdata.repository.bill.model.transformToBill
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.labelOf
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco11
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.usecase.common.GetAutomaticPaymentStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed.HasSubscribedToEletronicBillUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetActiveElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.data.releve.AutomaticPaymentStatus
import com.zalvonex.edfetmoi.presentation.feature.bills.IBillAndPaymentContract
import unnamed.AgreementClickListener
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date

/**
 * Implements the function type (MyPaymentsViewState) -> Unit, so an instance can be passed
 * anywhere a plain state callback is expected. It keeps no state of its own; everything it changes
 * belongs to the fragment it wraps.
 */
class MyPaymentsStateHandler(val fragment: MyPaymentsFragment) : (MyPaymentsViewState) -> Unit {
    /**
     * Handles only the Content and SessionExpired states and ignores any other subtype. Only the
     * Content path turns the loading indicator off again at its end.
     */
    override fun invoke(viewState: MyPaymentsViewState) {
        fragment.apply {
            // Loading is switched on before any view is touched, and the Content path switches it
            // off again in its last statement.
            setLoadingVisible(true)
            if (viewState is MyPaymentsViewState.Content) {
                val content = viewState
                // Stays null when the content carries no bill. The PA and SOLDE_A_PAYER branches
                // check for null before they read it.
                val bill = content.bill?.transformToBill()
                val tradeAgreement = content.tradeAgreement

                // The integer passed to each listener selects its action. Both
                // AgreementClickListener instances receive the same tradeAgreement, which is
                // distinguished only by 0 or 1, while the MyPaymentsClickListener instances take
                // 2, 3, 4 and 5.
                itemBillBinding.paymentButton.setOnClickListener(AgreementClickListener(fragment, tradeAgreement, 0))
                itemBillBinding.agendaButton.setOnClickListener(MyPaymentsClickListener(fragment, 2))
                billsPaymentMonSoldeBlockBinding.downloadButton.setOnClickListener(MyPaymentsClickListener(fragment, 3))
                billsPaymentMonSoldeBlockBinding.contractButton.setOnClickListener(AgreementClickListener(fragment, tradeAgreement, 1))
                // The cast assumes the locale's NumberFormat is a DecimalFormat. Setting
                // minimumFractionDigits to 2 forces two decimals, so a balance of 12.5 is shown as
                // 12.50, using the separators of GlobalConstants.LOCALE.
                val decimalFormat = NumberFormat.getInstance(GlobalConstants.LOCALE) as DecimalFormat
                decimalFormat.minimumFractionDigits = 2
                val paymentInformation = content.paymentInfo

                // The formatted text is followed by a space and the euro sign. It is reused by the
                // PA, SOLDE_REPORTE and SOLDE_A_PAYER branches and by the calendar texts.
                val data = decimalFormat.format(paymentInformation.balance) + " €"
                val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity
                var activeElectricContract: ContractEntity? = null
                var isReachableContract = false
                // With no trade agreement entity, there is no active electricity contract and
                // isReachableContract stays false. That hides the payment button here and the IBAN
                // edit controls later on.
                if (tradeAgreementEntity != null) {
                    activeElectricContract = GetActiveElectricityContractUseCase.getActive(tradeAgreementEntity)
                    // One contract that is not terminated is enough to set the flag. The loop has
                    // no break, so it always visits the whole list. An empty list leaves the flag
                    // false.
                    for (contract in tradeAgreementEntity.contractList) {
                        if (!IsContractTerminatedUseCase.isTerminated(contract)) {
                            isReachableContract = true
                        }
                    }
                }
                // These checks run in order. An active contract whose offer name matches
                // Transco02.ELEC_PE_WEB hides the button even when other contracts are reachable.
                // Several situation branches further down may hide the button again, but none of
                // them shows it.
                if (tradeAgreementEntity != null && activeElectricContract != null &&
                        activeElectricContract.offer.name == Transco02.ELEC_PE_WEB.key) {
                    billsPaymentMonPaiementBlockBinding.paymentButton.visibility = View.GONE
                } else if (isReachableContract) {
                    billsPaymentMonPaiementBlockBinding.paymentButton.visibility = View.VISIBLE
                    billsPaymentMonPaiementBlockBinding.paymentButton.setOnClickListener(MyPaymentsClickListener(fragment, 4))
                } else {
                    billsPaymentMonPaiementBlockBinding.paymentButton.visibility = View.GONE
                }

                // When billingPeriodicity is null, paymentTypeText keeps its previous text.
                // Otherwise its key is turned into a label through Transco11.labelOf.
                paymentInformation.billingPeriodicity?.let {
                    billsPaymentMonPaiementBlockBinding.paymentTypeText.text = getString(R.string.my_payments_periodicity, Transco11.labelOf(it.key))
                }

                val nextBillDate = paymentInformation.nextBillDate
                if (nextBillDate != null) {
                    billsPaymentMonPaiementBlockBinding.paymentDateText.visibility = View.VISIBLE
                    // A new ParseDateToStringUseCase is created on every render and given the
                    // fixed pattern dd/MM/yyyy.
                    val formattedDate = ParseDateToStringUseCase().parseDateToString("dd/MM/yyyy", nextBillDate)
                    billsPaymentMonPaiementBlockBinding.paymentDateText.text = getString(R.string.bills_payment_infos_periodicity_complement, formattedDate)
                } else {
                    billsPaymentMonPaiementBlockBinding.paymentDateText.visibility = View.GONE
                }

                val editIbanButton = billsPaymentIbanInfoBlockV4Binding.editIbanButton
                // The underline is added with a bitwise OR, so the button's existing paint flags
                // are kept.
                editIbanButton.paintFlags = editIbanButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                billsPaymentIbanInfoBlockV4Binding.editIbanButton.setOnClickListener(
                        MyPaymentsClickListener(fragment, 5)
                )
                // Like the periodicity, the owner text is only set when a value is present. A null
                // owner leaves the old text in place.
                paymentInformation.accountOwner?.let {
                    billsPaymentIbanInfoBlockV4Binding.accountOwnerText.text = it
                }

                // The masking below applies only to a space-free length from 14 to 34. An IBAN of
                // any other length is shown exactly as received, spaces included, without masking.
                var iban = paymentInformation.iban
                if (iban != null) {
                    // Spaces are removed first so that the length check and character indexes
                    // count only IBAN characters.
                    var hiddenIban = iban.replace(" ", "");
                    if (hiddenIban.length in 14 until 35) {
                        val ibanHiddenSb = StringBuilder().apply {
                            // The first ten characters are always shown as they are.
                            append(hiddenIban.substring(0, 10))
                            // 4 masked characters, then 6 visible ones, then the pattern restarts on the same index
                            var switch = 0
                            var i = 10
                            // The loop stops two characters before the end, because those two are
                            // always replaced by the closing "**". For a 27-character IBAN,
                            // indexes 10-13 are masked, 14-19 are shown, 20-23 are masked, 24 is
                            // shown and the loop ends at 25. That gives 10 + 15 + 2 = 27
                            // characters.
                            while (i < hiddenIban.length - 2) {
                                when (switch) {
                                    in 0 until 4 -> {
                                        append("*")
                                    }
                                    in 4 until 10 -> {
                                        append(hiddenIban[i])
                                    }
                                    else -> {
                                        // The counter is reset without advancing i, so the
                                        // character at this index is processed again as the first
                                        // masked one of the next group.
                                        switch = 0
                                        continue
                                    }
                                }
                                switch += 1
                                i += 1
                            }
                            // The final two characters are always masked, whatever the counter was
                            // when the loop ended.
                            append("**")
                        }
                        hiddenIban = ibanHiddenSb.toString()
                        // The result is regrouped into blocks of four separated by spaces, for
                        // example "FR76 1234 5678 ****" at the start. Only masked IBANs pass
                        // through this regrouping.
                        iban = hiddenIban.chunked(4).joinToString(" ")
                    }
                    // This runs for both masked and unmasked IBANs. A null IBAN leaves ibanText
                    // unchanged.
                    billsPaymentIbanInfoBlockV4Binding.ibanText.text = iban
                }

                // The let call only passes paymentInformation along. The status is computed by a
                // new GetAutomaticPaymentStatusUseCase each time.
                val paymentStatus = paymentInformation.let {
                    GetAutomaticPaymentStatusUseCase().getStatus(it)
                }

                // The partner-service request is made only for the SUBSCRIBED status, and it is
                // repeated on every Content render that has that status.
                if (paymentStatus == AutomaticPaymentStatus.SUBSCRIBED) {
                    fragment.requestPartnerService(tradeAgreement)
                }

                // Either this check or the next one is enough to hide the edit button and the
                // hint. Nothing in this handler makes them visible again.
                if(!paymentInformation.canEditIban) {
                    billsPaymentIbanInfoBlockV4Binding.editIbanButton.visibility = View.GONE
                    billsPaymentIbanInfoBlockV4Binding.ibanHint.visibility = View.GONE
                }
                if (!isReachableContract) {
                    billsPaymentIbanInfoBlockV4Binding.editIbanButton.visibility = View.GONE
                    billsPaymentIbanInfoBlockV4Binding.ibanHint.visibility = View.GONE
                }
                // mon solde section
                var notFirstDisplaying = true
                // Stays true except in MENS_EC and DEMENS_EC. On large screens it decides between
                // showEcheancierFragment and hideOptionalView.
                var moreThanOneBillDisplaying = true
                // Each branch changes only the views it names. This is why most branches hide the
                // three bill items explicitly, and why views left over from an earlier render keep
                // their visibility.
                when (content.paymentInfoSituation) {
                    // Hides the bill items and the balance block, and replaces the payment details
                    // with an issues message. It also forces the payment button hidden, which
                    // overrides the choice made above.
                    PaymentInfoSituationContract.MENS_EC -> {
                        itemBillBinding.root.visibility = View.GONE
                        itemExceededDeadlineBinding.root.visibility = View.GONE
                        itemNotificationBillBinding.root.visibility = View.GONE
                        myPaymentsBinding.monSoldeBlock.root.visibility = View.GONE

                        billsPaymentMonPaiementBlockBinding.paymentDetailsLayout.visibility = View.GONE
                        billsPaymentMonPaiementBlockBinding.paymentIssuesLayout.visibility = View.VISIBLE
                        billsPaymentMonPaiementBlockBinding.paymentIssuesText.text =
                            getString(R.string.bills_payment_issues_mensu)
                        billsPaymentMonPaiementBlockBinding.paymentButton.visibility = View.GONE
                        myPaymentsBinding.ibanInfoBlock.root.visibility = View.VISIBLE
                        moreThanOneBillDisplaying = false
                    }
                    // Behaves like MENS_EC but uses a different issues text. It does not make the
                    // IBAN block visible.
                    PaymentInfoSituationContract.DEMENS_EC -> {
                        itemBillBinding.root.visibility = View.GONE
                        itemExceededDeadlineBinding.root.visibility = View.GONE
                        itemNotificationBillBinding.root.visibility = View.GONE
                        myPaymentsBinding.monSoldeBlock.root.visibility = View.GONE

                        billsPaymentMonPaiementBlockBinding.paymentDetailsLayout.visibility = View.GONE
                        billsPaymentMonPaiementBlockBinding.paymentIssuesLayout.visibility = View.VISIBLE
                        billsPaymentMonPaiementBlockBinding.paymentIssuesText.text =
                            getString(R.string.bills_payment_issues_demensu)
                        billsPaymentMonPaiementBlockBinding.paymentButton.visibility = View.GONE
                        moreThanOneBillDisplaying = false
                    }
                    // Hides the bill items, the balance block and the payment button. It clears
                    // notFirstDisplaying, so monPaiementBlock is not made visible at the end.
                    PaymentInfoSituationContract.PM -> {
                        itemBillBinding.root.visibility = View.GONE
                        itemExceededDeadlineBinding.root.visibility = View.GONE
                        itemNotificationBillBinding.root.visibility = View.GONE
                        myPaymentsBinding.monSoldeBlock.root.visibility = View.GONE

                        billsPaymentMonPaiementBlockBinding.paymentButton.visibility = View.GONE
                        myPaymentsBinding.ibanInfoBlock.root.visibility = View.VISIBLE
                        notFirstDisplaying = false
                    }
                    // Swaps the balance layout for the refund terms. The resource's own format
                    // specifier receives the raw balance, not the two-decimal data string.
                    PaymentInfoSituationContract.SOLDE_NEGATIF_AVEC_PA -> {
                        itemBillBinding.root.visibility = View.GONE
                        itemExceededDeadlineBinding.root.visibility = View.GONE
                        itemNotificationBillBinding.root.visibility = View.GONE
                        billsPaymentMonSoldeBlockBinding.balanceLayout.visibility = View.GONE
                        billsPaymentMonSoldeBlockBinding.refundTermsLayout.visibility = View.VISIBLE
                        // The electronic-bill subscription decides both the text variant and
                        // whether the download button, which carries listener code 3, is visible.
                        if (HasSubscribedToEletronicBillUseCase.hasSubscribedElectronicBill(
                                        paymentInformation
                                )
                        ) {
                            billsPaymentMonSoldeBlockBinding.refundTermsText.text =
                                String.format(
                                        getString(R.string.my_bills_refund_terms_downloadable),
                                        paymentInformation.balance
                                )
                            billsPaymentMonSoldeBlockBinding.downloadButton.visibility = View.VISIBLE
                        } else {
                            billsPaymentMonSoldeBlockBinding.refundTermsText.text =
                                String.format(getString(R.string.my_bills_refund_terms), paymentInformation.balance)
                            billsPaymentMonSoldeBlockBinding.downloadButton.visibility = View.GONE
                        }
                        billsPaymentMonPaiementBlockBinding.automaticPaymentRow.visibility = View.VISIBLE
                        billsPaymentMonPaiementBlockBinding.automaticPaymentText.setText(R.string.my_bills_automatic_payment)
                        myPaymentsBinding.ibanInfoBlock.root.visibility = View.VISIBLE
                    }
                    // Handles the refund terms in the same way as SOLDE_NEGATIF_AVEC_PA. It does
                    // not show the automatic payment row or the IBAN block.
                    PaymentInfoSituationContract.SOLDE_NEGATIF_SANS_PA -> {
                        itemBillBinding.root.visibility = View.GONE
                        itemExceededDeadlineBinding.root.visibility = View.GONE
                        itemNotificationBillBinding.root.visibility = View.GONE
                        billsPaymentMonSoldeBlockBinding.balanceLayout.visibility = View.GONE
                        billsPaymentMonSoldeBlockBinding.refundTermsLayout.visibility = View.VISIBLE
                        if (HasSubscribedToEletronicBillUseCase.hasSubscribedElectronicBill(
                                        paymentInformation
                                )
                        ) {
                            billsPaymentMonSoldeBlockBinding.refundTermsText.text =
                                String.format(
                                        getString(R.string.my_bills_refund_terms_downloadable),
                                        paymentInformation.balance
                                )
                            billsPaymentMonSoldeBlockBinding.downloadButton.visibility = View.VISIBLE
                        } else {
                            billsPaymentMonSoldeBlockBinding.refundTermsText.text =
                                String.format(getString(R.string.my_bills_refund_terms), paymentInformation.balance)
                            billsPaymentMonSoldeBlockBinding.downloadButton.visibility = View.GONE
                        }
                        // The remote enabler can only hide the payment button here. When it is
                        // enabled, the button keeps the visibility set above.
                        if (!ToothpickUtils.scope().getRemoteEnabler(EnablerQuery.IsSouscriptionPaActive()).isEnable) {
                            billsPaymentMonPaiementBlockBinding.paymentButton.visibility = View.GONE
                        }
                    }
                    // Shows the refund layout, the automatic payment row and the IBAN block. The
                    // payment button is left as the contract checks set it.
                    PaymentInfoSituationContract.SOLDE_NUL_AVEC_PA -> {
                        itemBillBinding.root.visibility = View.GONE
                        itemExceededDeadlineBinding.root.visibility = View.GONE
                        itemNotificationBillBinding.root.visibility = View.GONE
                        billsPaymentMonSoldeBlockBinding.balanceLayout.visibility = View.GONE
                        billsPaymentMonSoldeBlockBinding.refundLayout.visibility = View.VISIBLE
                        billsPaymentMonPaiementBlockBinding.automaticPaymentRow.visibility = View.VISIBLE
                        billsPaymentMonPaiementBlockBinding.automaticPaymentText.setText(R.string.my_bills_automatic_payment)
                        myPaymentsBinding.ibanInfoBlock.root.visibility = View.VISIBLE
                    }
                    // Shows the refund layout, and the payment button is again subject to the
                    // remote enabler.
                    PaymentInfoSituationContract.SOLDE_NUL_SANS_PA -> {
                        itemBillBinding.root.visibility = View.GONE
                        itemExceededDeadlineBinding.root.visibility = View.GONE
                        itemNotificationBillBinding.root.visibility = View.GONE
                        billsPaymentMonSoldeBlockBinding.balanceLayout.visibility = View.GONE
                        billsPaymentMonSoldeBlockBinding.refundLayout.visibility = View.VISIBLE
                        if (!ToothpickUtils.scope().getRemoteEnabler(EnablerQuery.IsSouscriptionPaActive()).isEnable) {
                            billsPaymentMonPaiementBlockBinding.paymentButton.visibility = View.GONE
                        }
                    }
                    // Shows the formatted balance in the less-debit layout. The automatic payment
                    // row and the IBAN block are always shown in this branch.
                    PaymentInfoSituationContract.PA -> {
                        itemBillBinding.root.visibility = View.GONE
                        itemExceededDeadlineBinding.root.visibility = View.GONE
                        itemNotificationBillBinding.root.visibility = View.GONE
                        billsPaymentMonSoldeBlockBinding.lessDebitLayout.visibility = View.VISIBLE
                        billsPaymentMonSoldeBlockBinding.lessDebitAmountText.text = data
                        // The safe call covers both a null bill and a null debitedDate. If either
                        // is null, debitedDateLayout keeps its previous visibility.
                        if (bill?.debitedDate != null) {
                            billsPaymentMonSoldeBlockBinding.debitedDateLayout.visibility = View.VISIBLE
                            val simpleDateFormat = DateFormatHolder().dateFormat
                            billsPaymentMonSoldeBlockBinding.debitedDateText.text = simpleDateFormat.format(bill.debitedDate)
                        }
                        billsPaymentMonPaiementBlockBinding.automaticPaymentRow.visibility = View.VISIBLE
                        billsPaymentMonPaiementBlockBinding.automaticPaymentText.setText(R.string.my_bills_automatic_payment)
                        myPaymentsBinding.ibanInfoBlock.root.visibility = View.VISIBLE
                    }
                    // Shows the formatted balance in the debit layout and applies the same
                    // remote-enabler rule to the payment button.
                    PaymentInfoSituationContract.SOLDE_REPORTE -> {
                        itemBillBinding.root.visibility = View.GONE
                        itemExceededDeadlineBinding.root.visibility = View.GONE
                        itemNotificationBillBinding.root.visibility = View.GONE
                        billsPaymentMonSoldeBlockBinding.balanceLayout.visibility = View.GONE
                        billsPaymentMonSoldeBlockBinding.debitLayout.visibility = View.VISIBLE
                        billsPaymentMonSoldeBlockBinding.debitAmountText.text = data
                        if (!ToothpickUtils.scope().getRemoteEnabler(EnablerQuery.IsSouscriptionPaActive()).isEnable) {
                            billsPaymentMonPaiementBlockBinding.paymentButton.visibility = View.GONE
                        }
                    }
                    // The bill card is shown only when a bill exists. The balance block is hidden
                    // in both cases, and the tab icon call below runs in both cases.
                    PaymentInfoSituationContract.SOLDE_A_PAYER -> {
                        myPaymentsBinding.monSoldeBlock.root.visibility = View.GONE
                        if (bill != null) {
                            itemBillBinding.root.visibility = View.VISIBLE
                            val simpleDateFormat = DateFormatHolder().dateFormat
                            val dueDate = simpleDateFormat.format(bill.expiryDate)
                            val res = getString(R.string.bill_payement_message, data, dueDate)
                            itemBillBinding.messageText.text = res
                            itemBillBinding.whereText.visibility = View.VISIBLE
                            itemBillBinding.agendaButton.visibility = View.VISIBLE

                            // Html.fromHtml parses any markup in the string resource, and toString
                            // keeps only the plain text for the calendar title and description.
                            calendarTitle = Html.fromHtml(
                                getString(R.string.add_bill_calendar_title, data)
                            ).toString()

                            calendarDescription = Html.fromHtml(
                                getString(R.string.add_bill_calendar_description, data)
                            ).toString()

                            // These fragment fields are set only in this branch and only when a
                            // bill exists. They are stored on the fragment next to the agenda
                            // button that is made visible above.
                            calendarEndDate = bill.expiryDate

                            // payment deadline exceeded
                            val expiryDate = bill.expiryDate
                            // One day is added to the expiry date before it is compared with the
                            // current time, so the bill is not flagged as overdue while it is
                            // still on its due date. Once overdue, the normal where text and
                            // agenda button are swapped for the exceeded-deadline alert.
                            if (expiryDate != null && expiryDate.toLocalDate().plusDays(1).toDate().before(Date(System.currentTimeMillis()))) {
                                itemNotificationBillBinding.root.visibility = View.GONE
                                itemBillBinding.whereText.visibility = View.GONE
                                itemBillBinding.agendaButton.visibility = View.GONE
                                itemExceededDeadlineBinding.root.visibility = View.VISIBLE
                                with(itemExceededDeadlineBinding) {
                                    layoutAlertMessage.alertMessageTitle.visibility = View.VISIBLE
                                    layoutAlertMessage.alertMessageTitle.text = getString(R.string.bill_exceeded_title)
                                    layoutAlertMessage.alertMessage.text = getString(R.string.bill_exceeded_message)
                                }
                            }
                        }
                        // The parent fragment must implement
                        // IBillAndPaymentContract.ViewCapability, otherwise the cast throws. With
                        // no parent fragment, nothing happens.
                        parentFragment?.let {
                            (it as IBillAndPaymentContract.ViewCapability).showTabIcon()
                        }
                    }
                    else -> Unit
                }

                // Only the PM branch clears this flag. In every other case the payment block is
                // forced visible after the switch.
                if (notFirstDisplaying) {
                    myPaymentsBinding.monPaiementBlock.root.visibility = View.VISIBLE
                }

                // On screens that are not large, neither call is made.
                if (UIHelpers.isLargeScreen()) {
                    if (moreThanOneBillDisplaying) {
                        showEcheancierFragment()
                    } else {
                        hideOptionalView()
                    }
                }
                // Runs only at the end of the Content path.
                setLoadingVisible(false)
            } else
                if (viewState is MyPaymentsViewState.SessionExpired) {
                    mActivity.disconnectApplicative(1)
                }
        }

    }
}
