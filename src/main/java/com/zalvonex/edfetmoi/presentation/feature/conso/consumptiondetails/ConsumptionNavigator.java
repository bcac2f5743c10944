/*
 * Navigator for the consumption details feature; it extends BaseNavigator, implements the
 * contract's ViewNavigation, and receives its activity by field injection.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class ConsumptionNavigator extends BaseNavigator implements IConsumptionContract.ViewNavigation {
  /**
   * Stays null until the member injector sets it from the scope.
   */
  public FragmentActivity activity;

  public ConsumptionNavigator() {
  }
}
