/*
 * Every click calls submitAddress on the fragment between the Callback enter and exit hooks; type
 * is ignored.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress.EditAddressFragment

/**
 * Both variants submit the address.
 */
class EditAddressClickListener(private val fragment: EditAddressFragment, type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            fragment.submitAddress()
        } finally {
            // Runs even when submitAddress throws, pairing each enter with an exit.
            Callback.onClick_exit()
        }
    }
}
