/*
 * Dispatches clicks in the general-info popup to the fragment's static handlers. Each case wraps
 * its handler in Callback.onClick_enter and onClick_exit, with the exit in a finally block, so the
 * pair closes even when the handler throws.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpInfoGeneralesFragment

/**
 * clickType selects the action: 0 dismisses, 1 validates, 2 handles the habitation choice, 3 the
 * residence choice and 4 steps the household count down. Any other value steps it up.
 */
class PopUpInfoClickListener(val fragment: PopUpInfoGeneralesFragment, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                Callback.onClick_enter(view)
                try {
                    // With no dialog attached, nothing is dismissed, but the enter/exit pair still
                    // runs.
                    fragment.dialog?.dismiss()
                } finally {
                    Callback.onClick_exit()
                }
            }
            1 -> {
                Callback.onClick_enter(view)
                try {
                    PopUpInfoGeneralesFragment.onValidateClick(fragment)
                } finally {
                    Callback.onClick_exit()
                }
            }
            2 -> {
                Callback.onClick_enter(view)
                try {
                    // Only the habitation and residence cases pass the clicked view on to their
                    // handler; the other cases pass just the fragment.
                    PopUpInfoGeneralesFragment.onHabitationClick(fragment, view)
                } finally {
                    Callback.onClick_exit()
                }
            }
            3 -> {
                Callback.onClick_enter(view)
                try {
                    PopUpInfoGeneralesFragment.onResidenceClick(fragment, view)
                } finally {
                    Callback.onClick_exit()
                }
            }
            4 -> {
                Callback.onClick_enter(view)
                try {
                    PopUpInfoGeneralesFragment.onFoyerMinusClick(fragment)
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                // else catches 5 and every other value, so an unexpected clickType also runs
                // onFoyerPlusClick.
                Callback.onClick_enter(view)
                try {
                    PopUpInfoGeneralesFragment.onFoyerPlusClick(fragment)
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
