/*
 * Navigation helper for the ZenFlex tariff-option screen whose single action opens the system
 * notification settings page for this app.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class ZenFlexNavigator extends BaseNavigator {

    /** Opens the system settings of the app's notifications (notifications already accepted). */
    public void openNotificationSettings(FragmentActivity activity) {
        // The package extra tells the settings screen which app to show, taken from the activity's
        // own package name.
        activity.startActivity(
            new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())
        );
    }
}
