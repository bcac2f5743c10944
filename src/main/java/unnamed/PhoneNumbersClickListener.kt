/*
 * Forwards a click to the phone numbers fragment so it saves the phone numbers, whatever kind was
 * given. The call sits between Dynatrace's onClick_enter and onClick_exit. The finally block keeps
 * the exit paired with the enter even when saving throws.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.PhoneNumbersFragment

class PhoneNumbersClickListener(
    private val fragment: PhoneNumbersFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val i = PhoneNumbersFragment.DEFAULT_FLAGS
                Callback.onClick_enter(view)
                try {
                    fragment.savePhoneNumbers()
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                val i = PhoneNumbersFragment.DEFAULT_FLAGS
                Callback.onClick_enter(view)
                try {
                    fragment.savePhoneNumbers()
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
