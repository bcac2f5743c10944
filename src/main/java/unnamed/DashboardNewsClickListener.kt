/*
 * Routes clicks on the dashboard news-feed block by clickType: 0 sends a tracking event carrying
 * the fragment's redirection URL, then asks the dashboard view model for the timeline redirection;
 * any other value hands a tracking resource to the fragment's onNewsClick.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.feature.dashboard.filactualites.DashboardBlocFilActualitesFragment

class DashboardNewsClickListener(val fragment: DashboardBlocFilActualitesFragment, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                Callback.onClick_enter(view)
                try {
                    // The event is sent before the redirection request is made.
                    fragment.trackingUtils.sendClickEventFromResource(R.array.TableauDeBord_Mon_fil_actu_TC_Click, DashboardBlocFilActualitesFragment.REDIRECTION_URL)
                    fragment.dashboardViewModel.getTimelineRedirection()
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                Callback.onClick_enter(view)
                try {
                    fragment.onNewsClick(R.array.TableauDeBord_Mon_fil_actu_TNC_Click)
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
