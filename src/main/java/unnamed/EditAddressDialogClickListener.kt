package unnamed

import android.content.DialogInterface
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress.EditAddressFragment

/**
 * Dialog button listener for [EditAddressFragment]: case 0 submits the address, any other case dismisses.
 */
class EditAddressDialogClickListener(private val myFragment: EditAddressFragment,
                                     private val currentCase: Int) : DialogInterface.OnClickListener {

    /**
     * Runs the action matching [currentCase].
     * @param dialog the current opened dialog
     * @param which the button that was clicked
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The pressed button (which) is never read. The action depends only on currentCase, so
        // each button needs its own listener.
        when (currentCase) {
            0 -> myFragment.submitAddress()
            else -> myFragment.dismiss()
        }
    }

}
