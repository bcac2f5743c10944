/*
 * Three click actions on the news feed, picked by type. Type 0 scrolls the list back to its first
 * item. Type 1 and every other type both close the notification popup, log the same tracked click
 * and mark activation as requested before leaving the screen. Type 1 goes to the notification
 * activation page; any other type opens SuggestToActivateNotificationFragment with the profile
 * suggestion source.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentNewsfeedBinding
import com.zalvonex.edfetmoi.presentation.feature.bills.mypayments.MyPaymentNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment

class NewsFeedClickListener(private val fragment: NewsFeedFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            when (type) {
                // Throws NullPointerException when binding is null.
                0 -> (fragment.binding!! as FragmentNewsfeedBinding).recyclerView.scrollToPosition(0)

                1 -> {
                    fragment.notificationPopup.dismiss()
                    TrackingUtils.trackClick(R.array.Tariff_option_EJP_activate_notification_TC_Click, null)
                    // The flag is set before navigating, so it is already true once the fragment
                    // is left.
                    fragment.isNotificationActivationRequested = true
                    MyPaymentNavigator.goToActivateNotification(fragment.requireFragmentActivity())
                }

                else -> {
                    fragment.notificationPopup.dismiss()
                    TrackingUtils.trackClick(R.array.Tariff_option_EJP_activate_notification_TC_Click, null)
                    fragment.isNotificationActivationRequested = true
                    MyPaymentNavigator.navigateToFragment(
                        fragment.requireFragmentActivity(),
                        SuggestToActivateNotificationFragment.newInstance(
                            SuggestToActivateNotificationFragment.NotificationScreenSource.SUGGEST_TO_ACTIVATE_NOTIFICATION_PROFILE
                        )
                    )
                }
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
