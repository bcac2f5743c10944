/*
 * Fills a ConsumeBetterListFragment's viewModel and ecoGestureAdapter fields by asking the given
 * Toothpick scope for an instance of each type. The view model is requested by its contract
 * interface, so the scope decides which implementation is supplied.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter.list;

import com.zalvonex.edfetmoi.presentation.feature.consumebetter.ConsumeBetterContract$ViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumeBetterListFragment__MemberInjector implements MemberInjector<ConsumeBetterListFragment> {
  @Override public void inject(ConsumeBetterListFragment target, Scope scope) {
    target.viewModel = scope.getInstance(ConsumeBetterContract$ViewModel.class);
    target.ecoGestureAdapter = scope.getInstance(EcoGesturesAdapter.class);
  }
}
