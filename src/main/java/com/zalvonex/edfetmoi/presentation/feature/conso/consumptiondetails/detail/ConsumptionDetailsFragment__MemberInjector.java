/*
 * Fills a ConsumptionDetailsFragment's view model, navigator and hosting
 * EDFFragmentActivityPrivate from the given Toothpick scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ConsumptionDetailsFragment__MemberInjector implements MemberInjector<ConsumptionDetailsFragment> {
  @Override
  public void inject(ConsumptionDetailsFragment target, Scope scope) {
      // Each field is looked up by its type, so the scope must hold bindings for all three.
      target.viewModel = scope.getInstance(IConsumptionDetailsContract.ViewModel.class);
      target.navigator = scope.getInstance(IConsumptionDetailsContract.ViewNavigation.class);
      target.mActivity = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate.class);
  }
}
