/*
 * Returns from the helpful-challenges life flow: navigateHome shows the toolbar when the activity
 * is the main activity, then calls BaseNavigator's navigateBack.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFCommonActivity;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity;

public final class HelpfulChallengesNavigator extends BaseNavigator {

    public final void navigateHome(final FragmentActivity activity) {
        // instanceof is false for any other activity and for null, so commonActivity becomes null
        // and the toolbar step is skipped.
        final EDFCommonActivity commonActivity = activity instanceof EDFMainActivity
                ? (EDFMainActivity) activity
                : null;
        if (commonActivity != null) {
            commonActivity.setToolbarVisible(true);
        }
        navigateBack(activity);
    }
}
