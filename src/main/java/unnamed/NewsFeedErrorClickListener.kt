/*
 * Handles clicks on the news feed error screen, wrapped in Dynatrace enter and exit calls. Type 0
 * starts consent activation on the fragment, and any other type presses back on the host activity.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.common.utils.extension.requireHostActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error.NewsFeedErrorFragment

class NewsFeedErrorClickListener(

    val fragment: NewsFeedErrorFragment,
    val type: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    Callback.onClick_enter(v)
    try {
      when (type) {
          0 -> fragment.onActivateConsentClick()

          else -> (fragment.requireHostActivity() as? EDFMainActivity)?.onBackPressed()
      }
    } finally {
      // Being in finally, the exit call is made even when the handler throws, keeping enter and
      // exit paired.
      Callback.onClick_exit()
    }
  }
}
