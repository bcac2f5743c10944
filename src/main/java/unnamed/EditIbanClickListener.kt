/*
 * Routes clicks on EditIbanFragment views by id. 0 requests adding or modifying the IBAN for the
 * selected trade agreement, 1 enables the alert dialog's positive button only while checkBoxCGU is
 * checked, and other ids animate the submit button.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.bills.EditIbanFragment

class EditIbanClickListener(private val fragment : EditIbanFragment, private val id : Int) : View.OnClickListener {
    override fun onClick(view : View) {
        Callback.onClick_enter(view)
        try {
            when (id) {
                0 -> fragment.requestAddOrModifyIban(fragment.mActivity.getmTradeAgreementSelected())
                1 -> {(fragment.alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE))?.isEnabled = fragment.binding.checkBoxCGU.isChecked}
                else -> fragment.animateSubmitButton()
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
