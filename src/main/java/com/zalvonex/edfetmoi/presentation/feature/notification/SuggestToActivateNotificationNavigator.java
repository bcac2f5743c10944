/*
 * Final navigator adding no members. Its behavior comes from BaseNavigator while it satisfies the
 * ViewNavigation contract type.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class SuggestToActivateNotificationNavigator extends BaseNavigator implements ISuggestToActivateNotificationContract.ViewNavigation {
}
