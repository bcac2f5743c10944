/*
 * Updates the fragment's IBAN info block once a mandate request finishes. On success it reads the
 * stored SEPA info for the trade agreement's id and shows either the action button or the signed
 * block, depending on the mandate situation. Errors show an alert. A missing trade agreement or an
 * expired session disconnects the activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.MandateSituation
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import android.view.View
import unnamed.MyPaymentsClickListener

class MandateCallback(
    private val tradeAgreement: TradeAgreement?,
    private val fragment: MyPaymentsFragment,
) : SimpleCallback() {
    override fun onSuccess() {
        tradeAgreement?.also { tradeAgreement ->
            if (fragment.view != null) {
                // A null entity or id, or no stored SEPA info, leaves the block unchanged.
                val sepaInfoCompat = tradeAgreement.tradeAgreementEntity?.id?.let { BillDataStore.getSepaInfoCompat(it) }
                if (sepaInfoCompat != null) {
                    val mandateSituation = sepaInfoCompat.mandateSituation

                    when (mandateSituation) {
                        // Unsigned, revoked or unknown mandates get an action button wired to
                        // MyPaymentsClickListener for this trade agreement, and the signed block
                        // and status text are hidden.
                        MandateSituation.TEMPORARY, MandateSituation.REVOKED, MandateSituation.UNKNOWN -> {
                            fragment.billsPaymentIbanInfoBlockV4Binding.actionButton.setOnClickListener(MyPaymentsClickListener(fragment, tradeAgreement, 2))
                            fragment.billsPaymentIbanInfoBlockV4Binding.actionButton.visibility = View.VISIBLE
                            fragment.billsPaymentIbanInfoBlockV4Binding.signedBlock.visibility = View.GONE
                            fragment.billsPaymentIbanInfoBlockV4Binding.statusText.visibility = View.GONE
                        }

                        // Signed or derived mandates hide the action button, status text and IBAN
                        // hint, and show the signed block instead.
                        MandateSituation.SIGNED, MandateSituation.DERIVE -> with(fragment.billsPaymentIbanInfoBlockV4Binding) {
                            actionButton.visibility = View.GONE

                            statusText.visibility = View.GONE

                            signedBlock.visibility = View.VISIBLE
                            ibanHint.visibility = View.GONE

                            val orderValidText = fragment.getString(R.string.my_payments_sepa_order_valid)
                            statusText.text = orderValidText
                        }

                        else -> {}
                    }
                }
            }
        } ?: run {
            // A null trade agreement on success is handled like an expired session, disconnecting
            // with code 1.
            fragment.mActivity.disconnectApplicative(1)
        }
    }

    override fun onError(errorCode: String, isRequestError: Boolean) {
        // The error code and request-error flag are ignored, so every error shows the same
        // unreachable/unavailable alert.
        EDFAlertDialogUtils.showAlertDialog(fragment.mActivity, EDFAlertDialogType.ERROR,
                R.string.error_sepa_order_unreachable, R.string.error_sepa_order_unavailable)
    }

    override fun onSessionExpired() {
        // No disconnect is attempted while the activity is already finishing.
        if (!fragment.mActivity.isFinishing) {
            fragment.mActivity.disconnectApplicative(1)
        }
    }
}
