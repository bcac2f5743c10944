/*
 * Handles the buttons of the new-monthly-payment confirmation dialog. The value passed to the
 * constructor sets what a click does: it sends a tracking click event, asks the view model to
 * adjust the payment to mNewPaymentAmount, and dismisses the dialog.
 */
package unnamed

import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MonEcheancierFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MyPaymentScheduleViewModel

class PaymentScheduleClickListener(val mMyPaymentScheduleFragment: MonEcheancierFragment, val mNewPaymentAmount: String, val value: Int) : android.content.DialogInterface.OnClickListener {

    override fun onClick(dialog: android.content.DialogInterface, which: Int) {
        when (value) {
            // Case 0 logs the refusal event and passes false to adjustMonthlyPayment.
            0 -> {
                com.zalvonex.edfetmoi.common.tagging.TrackingUtils.getInstance()
                // Both branches tag the click before the adjustment request, then dismiss.
                com.zalvonex.edfetmoi.common.tagging.TrackingUtils.sendClickEventFromResource(com.zalvonex.edfetmoi.android.resources.R.array.FacturesPaiementsMonEcheancierNouvelleMensualiteRefus_Valider_TC_Click, MonEcheancierFragment.redirectionUrl)
                (mMyPaymentScheduleFragment.viewModel as MyPaymentScheduleViewModel).adjustMonthlyPayment(mNewPaymentAmount, false)
                dialog.dismiss()
            }
            else -> {
                com.zalvonex.edfetmoi.common.tagging.TrackingUtils.getInstance()
                com.zalvonex.edfetmoi.common.tagging.TrackingUtils.sendClickEventFromResource(com.zalvonex.edfetmoi.android.resources.R.array.FacturesPaiementsMonEcheancierNouvelleMensualiteValidation_Valider_TC_Click, MonEcheancierFragment.redirectionUrl)
                (mMyPaymentScheduleFragment.viewModel as MyPaymentScheduleViewModel).adjustMonthlyPayment(mNewPaymentAmount, true)
                dialog.dismiss()
            }
        }
    }
}
