/*
 * Sets the navigator's activity field from the FragmentActivity binding in the given Toothpick
 * scope, replacing any earlier value.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ConsumptionDetailsNavigator__MemberInjector implements MemberInjector<ConsumptionDetailsNavigator> {
  @Override
  public void inject(ConsumptionDetailsNavigator target, Scope scope) {
      target.activity = scope.getInstance(androidx.fragment.app.FragmentActivity.class);
  }
}
