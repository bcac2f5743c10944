package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.BillPaymentViewHolder

/**
 * Listener for bill payment cells: selector 0 starts payment, and any other value adds the bill's
 * calendar reminder (as the payments tab's agenda button does).
 */
class BillPaymentClickListener(
    val holder: BillPaymentViewHolder,
    val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        Callback.onClick_enter(view)
        try {
            when (selector) {
                // The holder's newsFeedFragment must be a NewsFeedFragment, or the cast throws.
                0 -> (holder.clickListener as NewsFeedFragment).onPayBillClick()
                else -> holder.addCalendarReminder()
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
