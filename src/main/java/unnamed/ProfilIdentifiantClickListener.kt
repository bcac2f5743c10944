/*
 * Click listener that calls submitNewEmail on ProfilIdentifiantFragment for every id, so views
 * registered with different ids act the same. The call runs between the enter and exit click
 * hooks, with exit in finally.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.ProfilIdentifiantFragment

class ProfilIdentifiantClickListener(val fragment : ProfilIdentifiantFragment, val id : Int) : View.OnClickListener {

    override fun onClick(view : View) {
        Callback.onClick_enter(view)
        try {
            when (id) {
                0 -> {
                    fragment.submitNewEmail()
                }
                else -> {
                    fragment.submitNewEmail()
                }
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
