/*
 * Handles a click on a monthly heating consumption cell in the news feed. Mode 0 opens the
 * repartition tab, and any other mode shows an info dialog. The holder's click listener must be a
 * NewsFeedFragment. The work is wrapped in the Dynatrace enter and exit callbacks, so the exit
 * runs even if it throws.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.MonthlyMonoEnergyHeatingConsumptionsViewHolder

class HeatingConsumptionClickListener(val holder: MonthlyMonoEnergyHeatingConsumptionsViewHolder, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            if (mode == 0) {
                (holder.clickListener as NewsFeedFragment).openRepartitionTab()
            } else {
                // The dialog needs the navigator's activity, so the feed's navigator must be a
                // NewsFeedNavigator.
                val navigator = (holder.clickListener as NewsFeedFragment).newsFeedNavigator as NewsFeedNavigator
                EDFAlertDialogUtils.showAlertDialog(
                    navigator.activity,
                    EDFAlertDialogType.INFO,
                    R.string.evol_conso_monthly_statement,
                    R.string.evol_conso_last_month_elec_including_heating_popup_text
                )
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
