/*
 * Routes a click on a daily bi-energy consumption holder to the news feed fragment, and the kind
 * set at construction decides which popup opens. Kind 0 shows the unavailable popin with true and
 * kind 1 with false. Every other kind shows the typical daily consumption popup.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.DailyBiEnergyConsumptionHolder

class DailyBiEnergyClickListener(
    private val holder: DailyBiEnergyConsumptionHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // holder.clickListener must be a NewsFeedFragment, or the cast throws
                // ClassCastException. The finally keeps Dynatrace's onClick_exit paired with
                // onClick_enter even when the cast or the popup call throws.
                Callback.onClick_enter(view)
                try {
                    (holder.clickListener as NewsFeedFragment).showUnavailablePopin(true)
                } finally {
                    Callback.onClick_exit()
                }
            }
            1 -> {
                Callback.onClick_enter(view)
                try {
                    (holder.clickListener as NewsFeedFragment).showUnavailablePopin(false)
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                Callback.onClick_enter(view)
                try {
                    (holder.clickListener as NewsFeedFragment).showTypicalDailyConsumptionPopup()
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
