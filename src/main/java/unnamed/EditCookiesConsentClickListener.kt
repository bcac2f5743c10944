/*
 * Dispatches clicks on the cookie consent screen by action. Actions 0 and 1 both save the
 * consents, 2 turns every consent off, and any other value turns them all on. Enter and exit
 * tracking calls wrap each click.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.cookies.EditCookiesConsentFragment

// action selects which button of the cookies consent screen this listener serves
class EditCookiesConsentClickListener(val fragment: EditCookiesConsentFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            when (action) {
                0 -> fragment.saveConsents()
                1 -> fragment.saveConsents()
                2 -> fragment.setAllConsents(false)
                else -> fragment.setAllConsents(true)
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
