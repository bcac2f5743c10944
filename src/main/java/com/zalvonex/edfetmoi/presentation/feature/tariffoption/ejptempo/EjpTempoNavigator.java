package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

/**
 * Adds nothing; all navigation behaviour comes from BaseNavigator.
 */
public final class EjpTempoNavigator extends BaseNavigator {
}
