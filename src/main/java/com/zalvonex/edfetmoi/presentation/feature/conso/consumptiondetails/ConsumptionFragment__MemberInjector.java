package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionFragment__MemberInjector implements MemberInjector<ConsumptionFragment> {
  @Override
  public void inject(ConsumptionFragment target, Scope scope) {
    // Both contracts must be bound in the fragment's scope (its module) or a parent scope.
    target.consumptionViewModel = scope.getInstance(IConsumptionContract.ViewModel.class);
    target.navigator = scope.getInstance(IConsumptionContract.ViewNavigation.class);
  }
}
