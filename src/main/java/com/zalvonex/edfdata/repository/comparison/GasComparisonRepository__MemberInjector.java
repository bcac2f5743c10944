/*
 * Sets the repository's remote gas comparison request and its local gas data store from the given
 * Toothpick scope. The factory calls this after construction, so both fields are set before the
 * instance is returned.
 */
package com.zalvonex.edfdata.repository.comparison;

import com.zalvonex.edfdata.repository.comparison.remote.GetYearlyGasEnergiesComparisonsRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GasComparisonRepository__MemberInjector implements MemberInjector<GasComparisonRepository> {
  @Override
  public void inject(GasComparisonRepository target, Scope scope) {
    target.getYearlyGasEnergiesComparisonsRequest = scope.getInstance(GetYearlyGasEnergiesComparisonsRequest.class);
    target.gasComparisonDataStore = scope.getInstance(com.zalvonex.edfdata.repository.comparison.local.GasComparisonDataStore.class);
  }
}
