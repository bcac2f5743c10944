/*
 * Routes clicks on the app-update screen to one of six actions chosen by the constructor's kind: 0
 * and 1 hand the click to the fragment's update and later handlers, while 2, 3, 4 and any other
 * value switch the host activity's bottom menu to About, Offers, Tempo or Contact. Each menu
 * switch except Tempo also sends a tracking click event.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.feature.appupdate.AppUpdateFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.BottomMenuItem

class AppUpdateClickListener(val fragment: AppUpdateFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        Callback.onClick_enter(v)
        // The finally block makes the exit call pair with the enter call even when a branch
        // throws.
        try {
            when (kind) {
            0 -> AppUpdateFragment.onUpdateClicked(fragment)
            1 -> AppUpdateFragment.onLaterClicked(fragment)
            2 -> {
                fragment.mActivity.selectMenuItem(BottomMenuItem.ABOUT)
                // The label depends on the update type: if updateObject.isBlocked is false the
                // optional-update label is sent, and a blocked update sends the mandatory label.
                val stringId =
                    if (!fragment.updateObject.isBlocked) R.array.Accueil_MAJ_facultative_Informations_TC_Click else R.array.Accueil_MAJ_mandatory_Informations_TC_Click
                fragment.trackingUtils.value.sendClickEvent(stringId)
            }
            3 -> {
                fragment.mActivity.selectMenuItem(BottomMenuItem.OFFERS)
                val stringId =
                    if (!fragment.updateObject.isBlocked) R.array.Accueil_MAJ_facultative_Offers_TC_Click else R.array.Accueil_MAJ_mandatory_Offers_TC_Click
                fragment.trackingUtils.value.sendClickEvent(stringId)
            }
            4 -> fragment.mActivity.selectMenuItem(BottomMenuItem.TEMPO)
            else -> {
                fragment.mActivity.selectMenuItem(BottomMenuItem.CONTACT)
                val stringId =
                    if (!fragment.updateObject.isBlocked) R.array.Accueil_MAJ_facultative_Contacts_TC_Click else R.array.Accueil_MAJ_mandatory_Contacts_TC_Click
                fragment.trackingUtils.value.sendClickEvent(stringId)
            }
        }
        } finally {
            Callback.onClick_exit()
        }
    }
}
