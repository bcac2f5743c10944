/*
 * Click listener for DashBoardFragment whose action code picks the handler: 0 and 1 both navigate
 * to bills, and any other value hides banners.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment

class DashBoardClickListener(
    val fragment: DashBoardFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Dynatrace user action tracking around the click
        Callback.onClick_enter(v)
        try {
            when (action) {
                0 -> fragment.navigateToBills()
                1 -> fragment.navigateToBills()
                else -> fragment.hideBanners()
            }
        } finally {
            // Placed in finally so the tracked action is closed even when the handler throws.
            Callback.onClick_exit()
        }
    }
}
