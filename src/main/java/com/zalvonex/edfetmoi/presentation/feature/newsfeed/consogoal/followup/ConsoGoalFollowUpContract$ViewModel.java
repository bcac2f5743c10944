/*
 * Declares the ConsoGoal follow-up view model. It has two LiveData outputs, the screen's view
 * state and the notification view state, and one action that passes in a new
 * ConsoGoalNotificationState.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalFollowUpViewState;
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationState;
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationViewState;

public interface ConsoGoalFollowUpContract$ViewModel {
   // output
   LiveData<ConsoGoalFollowUpViewState> getViewState();
   LiveData<ConsoGoalNotificationViewState> getNotificationViewState();

   // action
   void updateNotificationState(ConsoGoalNotificationState state);
}
