/*
 * Menu item listener in which _kind decides how the fragment is cast. Case 0 treats it as
 * ConsoGoalFollowUpFragment, and any other value as PilotageFragment, and a fragment of the wrong
 * type throws ClassCastException. Each branch wraps its work in Callback enter/exit hooks, with
 * the exit hook in finally.
 */
package unnamed

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalFollowUpViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpViewModel
import com.zalvonex.edfetmoi.presentation.feature.pilotage.PilotageFragment

class MenuItemClickHandler(
    val `fragment`: Fragment,
    val _kind: Int,
) : MenuItem.OnMenuItemClickListener {
  override fun onMenuItemClick(v: MenuItem): Boolean = when (_kind) {
    0 -> {
      val consoGoalFragment = fragment as ConsoGoalFollowUpFragment
      Callback.onMenuItemClick_enter(v)
      // The settings dialog opens only when the view model's current state is GoalInfo with
      // non-null notificationData. Otherwise the click does nothing, but it still returns false.
      try {
        ((consoGoalFragment.viewModel as ConsoGoalFollowUpViewModel).stateLiveData.value
          as? ConsoGoalFollowUpViewState.GoalInfo)
          ?.notificationData?.let { notificationData ->
            consoGoalFragment.showNotificationSettingsDialog(notificationData)
          }
        // Returning false leaves the click unconsumed, so normal menu handling can still proceed.
        false
      } finally {
        Callback.onMenuItemClick_exit()
      }
    }
    else -> {
      val pilotageFragment = fragment as PilotageFragment
      Callback.onMenuItemClick_enter(v)
      try {
        pilotageFragment.onSettingsClick()
        false
      } finally {
        Callback.onMenuItemClick_exit()
      }
    }
  }
}
