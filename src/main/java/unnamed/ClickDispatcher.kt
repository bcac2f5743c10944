/*
 * Routes a click to one of several screens or list cells, chosen by the action number given at
 * construction, so one listener class serves many views. The target must be of the type that
 * action's branch casts it to, or the cast throws ClassCastException. Action 6 and any number not
 * listed fall through to the savings screen's deals click. Every branch runs between the Dynatrace
 * click enter and exit callbacks.
 */
package unnamed

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireHostActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years.CalendarYearsFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve.WaitingLoadCurveFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.ConsentUpdatedViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.MonthlyElecComparisonViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.MonthlyElecEstimationViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.TypicalDailyConsumptionViewHolder
import com.zalvonex.edfetmoi.presentation.feature.pilotage.PilotageFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.accessdata.ProfileAccessDataBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.EquilibreProfileFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.EquilibreProfileViewModel
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.IProfilePersonalDataContract.ViewEvent.ProfileCells
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfilePersonalDataFragment
import com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment

class ClickDispatcher(val target: Any?, val action: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // Starts the Dynatrace timing for this click; the finally block closes it even when a
        // branch throws.
        Callback.onClick_enter(v)
        try {
            when (action) {
                // The clicked view is passed on, so v must be non-null here.
                0 -> (target as CalendarYearsFragment).onYearClicked(v!!)
                1 -> {
                    val fragment = target as WaitingLoadCurveFragment
                    // Reading the lateinit navigator fails fast when it has not been injected yet
                    fragment.navigator
                    // Leaves the waiting screen by popping the host activity's back stack.
                    fragment.requireHostActivity().supportFragmentManager.popBackStack()
                }
                2 -> (target as ConsentUpdatedViewHolder).onConsentUpdatedClick()
                3 -> (target as MonthlyElecComparisonViewHolder).clickListener.onMonthlyElecComparisonClick()
                4 -> {
                    val holder = target as MonthlyElecEstimationViewHolder
                    // The holder's click listener must be a NewsFeedFragment whose navigator is a
                    // NewsFeedNavigator, because the dialog is shown in that navigator's activity.
                    val navigator = (holder.clickListener as NewsFeedFragment).newsFeedNavigator as NewsFeedNavigator
                    EDFAlertDialogUtils.showAlertDialog(
                        navigator.requireActivity(),
                        EDFAlertDialogType.INFO,
                        R.string.newsfeed_estimated_month_consumption_popup_title,
                        R.string.newsfeed_estimated_month_consumption_popup_message
                    )
                }
                5 -> ((target as TypicalDailyConsumptionViewHolder).clickListener as NewsFeedFragment).showTypicalDailyConsumptionPopup()
                7 -> (target as PilotageFragment).viewModel.refreshBottomSheet()
                8 -> ProfileAccessDataBaseFragment.openRememberMeInfo(target as ProfileAccessDataBaseFragment)
                // Flips the stored boolean, so true becomes false and false becomes true; a null
                // value is left untouched.
                9 -> {
                    val toggleState = ((target as EquilibreProfileFragment).viewModel as EquilibreProfileViewModel).isLoading
                    val current = toggleState.value
                    if (current != null) {
                        toggleState.postValue(!current)
                    }
                }
                // A null target skips the popup; otherwise the target must also be a
                // ProfilePersonalDataFragment.
                10 -> (target as ProfileCells?)?.let { (it as ProfilePersonalDataFragment).showAlertMssPopup() }
                else -> MySavingsFragment.onBonsPlansClick(target as MySavingsFragment)
            }
        } finally {
            // Runs on every path, so each enter call is matched by an exit.
            Callback.onClick_exit()
        }
    }
}
