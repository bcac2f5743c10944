/*
 * Joins BaseNavigator to the consumption ViewNavigation contract without adding members of its
 * own.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class ConsumptionNavigator extends BaseNavigator implements IConsumptionContract.ViewNavigation {
}
