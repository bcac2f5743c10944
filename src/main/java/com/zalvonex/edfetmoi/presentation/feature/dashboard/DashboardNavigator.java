/*
 * Holds one shared DashboardNavigator in the public static instance field; it adds nothing to
 * BaseNavigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class DashboardNavigator extends BaseNavigator {

    public static final DashboardNavigator instance = new DashboardNavigator();
}
