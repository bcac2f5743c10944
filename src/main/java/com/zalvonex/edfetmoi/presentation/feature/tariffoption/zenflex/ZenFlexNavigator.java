package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

/**
 * Adds no behaviour of its own; all navigation comes from BaseNavigator.
 */
public final class ZenFlexNavigator extends BaseNavigator {

}
