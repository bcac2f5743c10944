/*
 * Declares a navigator that adds no members of its own to BaseNavigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification.suggesttoactivatesystemnotification;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class SuggestToActivateSystemNotificationNavigator extends BaseNavigator {
}
