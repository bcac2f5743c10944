/*
 * Handles the two clicks of the fingerprint preference screen, chosen by kind. Kind 0 sends a
 * back-click tracking event, closes the activity and plays a left-to-right transition. Any other
 * value sends an info-click event and opens the remember-me information screen for fingerprint.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.feature.authentication.fingerprint.FingerprintPreferenceActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInformationActivity

public class FingerprintActionClickListener(
    private val activity: FingerprintPreferenceActivity,
    private val kind: Int
  ) : View.OnClickListener {
  override public fun onClick(v: View): Unit {
    when(kind) {
      0 -> {
        // Enter and exit are paired through the finally block, so an exception in tracking or
        // navigation still closes the monitored action.
        Callback.onClick_enter(v)
        try {
          // The tracking event is sent before finishing, while the activity is still alive.
          activity.trackingUtilsLazy.value.sendClickEvent(R.array.Accueil_Authentification_Fingerprint_Back_TC_Click)
          activity.finish()
          // Called right after finish so the closing transition uses these animations instead of
          // the default one.
          activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        } finally {
          Callback.onClick_exit()
        }

      }
      else -> {
        Callback.onClick_enter(v)
        try {
          activity.trackingUtilsLazy.value.sendClickEvent(R.array.Accueil_Authentification_Fingerprint_Info_TC_Click)
          RememberMeInformationActivity.Companion.start(activity, RememberMeInformationActivity.RememberMeInformation.FINGERPRINT)
        } finally {
          Callback.onClick_exit()
        }

      }
    }

  }
}
