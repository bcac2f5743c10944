/*
 * Handles clicks in the ConsoGoal notification settings dialog, choosing the action by the id
 * given at construction. Ids 0 and 1 toggle the SMS and EMAIL channel checkboxes in the view
 * model, 2 submits the choices, and any other id dismisses the dialog.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationChannel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsDialog
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsViewModel

class ConsoGoalChannelClickListener(private val dialog : ConsoGoalNotificationSettingsDialog, private val id: Int) : View.OnClickListener {
    override fun onClick(view : View) {
        Callback.onClick_enter(view)
        // The finally block makes onClick_exit pair with onClick_enter even when the handler
        // throws.
        try {
            when (id) {
                // dialog.viewModel must be a ConsoGoalNotificationSettingsViewModel, otherwise the
                // cast throws ClassCastException.
                0 -> (dialog.viewModel as ConsoGoalNotificationSettingsViewModel).toggleCheckBox(ConsoGoalNotificationChannel.SMS)
                1 -> (dialog.viewModel as ConsoGoalNotificationSettingsViewModel).toggleCheckBox(ConsoGoalNotificationChannel.EMAIL)
                2 -> ConsoGoalNotificationSettingsDialog.submitChoices(dialog)
                else -> dialog.dismiss()
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
