/*
 * Handles clicks in SuggestToActivateNotificationFragment: id 0 closes the suggestion, and any
 * other id calls onActivateClicked.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment

class SuggestNotificationClickListener(private val fragment : SuggestToActivateNotificationFragment, private val id : Int) : View.OnClickListener {
    override fun onClick(view : View) {
        Callback.onClick_enter(view)
        try {
            when (id) {
                0 -> {
                    // The close path runs in order: prepareClose, then a click tracking event read
                    // from the resource array, then completeClose, and last a back press on the
                    // host activity.
                    fragment.prepareClose()
                    TrackingUtils.sendClickEventFromResource(
                        R.array.Confirmation_preferences_incitation_notification_bouton_fermer_TC_Click, null)
                    fragment.completeClose()
                    fragment.hostActivity().onBackPressed()
                }
                else -> fragment.onActivateClicked()
            }
        } finally {
            Callback.onClick_exit()
        }
    }


}
