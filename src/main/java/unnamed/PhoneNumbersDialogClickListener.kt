/*
 * Handles a dialog button press for the phone-numbers screen. eventType 0 saves the numbers, any
 * other value dismisses the fragment, and which button was pressed is ignored.
 */
package unnamed

import android.content.DialogInterface
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.PhoneNumbersFragment

class PhoneNumbersDialogClickListener(
    val fragment: PhoneNumbersFragment,
    val eventType: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (eventType) {
            0 -> {
                fragment.savePhoneNumbers()
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
