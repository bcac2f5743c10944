/*
 * Handles clicks on a monthly bi-energy consumption view holder. Index 0 opens the repartition
 * tab, and any other index shows an info alert dialog on the news feed navigator's activity. Both
 * branches cast the holder's clickListener to NewsFeedFragment, so any other listener type throws
 * ClassCastException. Each click is wrapped in Callback.onClick_enter and onClick_exit.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.MonthlyBiEnergyConsumptionsViewHolder

class BiEnergyConsumptionClickListener(val viewHolder: MonthlyBiEnergyConsumptionsViewHolder,
                                       val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            when(index){
                0 -> (viewHolder.clickListener as NewsFeedFragment).openRepartitionTab()
                else -> {
                    // Info popup about the last month's electricity statement
                    val navigator = (viewHolder.clickListener as NewsFeedFragment).newsFeedNavigator as NewsFeedNavigator
                    EDFAlertDialogUtils.showAlertDialog(navigator.activity, EDFAlertDialogType.INFO,
                            R.string.evol_conso_monthly_statement,
                            R.string.evol_conso_last_month_elec_including_heating_popup_text)
                }
            }
        } finally {
            // Sits in finally so onClick_exit still pairs with onClick_enter when a cast or dialog
            // call throws.
            Callback.onClick_exit()
        }
    }
}
