package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment;

/**
 * The EJP/Tempo screen's navigation: BaseNavigator's, and the notification activation screen.
 */
public final class EjpTempoNavigator extends BaseNavigator {

    /** Opens the screen that suggests activating the notifications (reached from the tariff option, as from the profile). */
    public void navigateToActivateNotification(FragmentActivity activity) {
        navigateTo(activity, SuggestToActivateNotificationFragment.Companion.newInstance(
                SuggestToActivateNotificationFragment.NotificationScreenSource.SUGGEST_TO_ACTIVATE_NOTIFICATION_PROFILE));
    }
}
