/*
 * Handles clicks on the conso goal follow-up screen. Action 0 makes the host activity go back, and
 * any other value casts the fragment's navigator to ConsoGoalGlobalNavigator and navigates on from
 * the follow-up. Callback.onClick_enter and onClick_exit bracket the work, and the finally block
 * makes the exit call run even if navigation throws.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.ConsoGoalGlobalNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment

// action selects which button of the follow-up screen this listener serves
class ConsoGoalFollowUpClickListener(val fragment: ConsoGoalFollowUpFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            when (action) {
                0 -> fragment.hostActivity().onBackPressed()
                else -> (fragment.navigator as ConsoGoalGlobalNavigator).navigateFromFollowUp(fragment.hostActivity(), fragment)
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
