package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.presentation.feature.bills.mypayments.MyPaymentsFragment

/**
 * Listener of the payments tab's buttons that act on the selected trade agreement: selector 0 is
 * the pay button of the bill to pay, 1 the pay button of the balance block. Both start the online
 * payment of [tradeAgreement].
 */
class AgreementClickListener(
    private val fragment: MyPaymentsFragment,
    private val tradeAgreement: TradeAgreement,
    private val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        Callback.onClick_enter(view)
        try {
            when (selector) {
                0, 1 -> fragment.onPayBillClicked(tradeAgreement)
                else -> Unit
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
