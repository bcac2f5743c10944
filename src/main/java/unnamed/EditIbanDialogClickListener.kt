package unnamed

import android.content.DialogInterface
import com.zalvonex.edfetmoi.presentation.feature.bills.EditIbanFragment

/**
 * Dialog button listener: id 0 sends the IBAN request for the selected trade agreement and any
 * other id dismisses the fragment. The which argument is ignored.
 */
class EditIbanDialogClickListener(private val fragment : EditIbanFragment, private val id : Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog : DialogInterface, which : Int) {
        when (id) {
            0 -> fragment.requestAddOrModifyIban(fragment.mActivity.getmTradeAgreementSelected())
            else -> fragment.dismiss()
        }

    }
}
