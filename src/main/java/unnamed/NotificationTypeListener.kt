/*
 * Maps the checked radio button in the ConsoGoal notification settings dialog to a notification
 * type, which it stores on the dialog's view model.
 */
package unnamed

import android.widget.RadioGroup
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationType
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsDialog
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsViewModel

class NotificationTypeListener(private val dialog : ConsoGoalNotificationSettingsDialog) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup : RadioGroup, checkedId : Int) {
        // Only two radio ids are handled. Any other checkedId, including -1 when the group is
        // cleared, leaves the view model unchanged.
        when (checkedId) {
            // Both branches cast dialog.viewModel, so any other view model type throws
            // ClassCastException.
            R.id.notification_on_dist_index_reception -> {
                (dialog.viewModel as ConsoGoalNotificationSettingsViewModel).setNotificationType(
                    ConsoGoalNotificationType.MONTHLY_NOTIFICATION)
            }
            R.id.notification_none -> {
                (dialog.viewModel as ConsoGoalNotificationSettingsViewModel).setNotificationType(
                    ConsoGoalNotificationType.NO_NOTIFICATION)
            }
        }
    }
}
