/*
 * Declares what the ConsoGoal edition view model exposes: LiveData for view state, title,
 * boundaries type and save enabling, plus selecting boundaries by int value and submitting.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfetmoi.domain.data.consogoal.BoundariesType;
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEditionViewState;

public interface ConsoGoalEditionContract$ViewModel {
    LiveData<ConsoGoalEditionViewState> getViewState();
    LiveData<String> getTitle();
    LiveData<BoundariesType> getBoundariesType();
    LiveData<Boolean> getSaveEnabled();
    void selectBoundaries(int value);
    void submit();
}
