/*
 * Sets ConsumptionNavigator's activity field to the FragmentActivity found in the given scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails;

import androidx.fragment.app.FragmentActivity;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionNavigator__MemberInjector implements MemberInjector<ConsumptionNavigator> {
  @Override
  public void inject(ConsumptionNavigator target, Scope scope) {
    target.activity = scope.getInstance(FragmentActivity.class);
  }
}
