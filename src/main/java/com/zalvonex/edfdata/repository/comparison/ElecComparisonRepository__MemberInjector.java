/*
 * Sets the repository's remote comparison request and its local electricity data store from the
 * given Toothpick scope. The factory calls this after construction, so both fields are set before
 * the instance is returned.
 */
package com.zalvonex.edfdata.repository.comparison;

import com.zalvonex.edfdata.repository.comparison.remote.GetYearlyElecEnergiesComparisonsRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ElecComparisonRepository__MemberInjector implements MemberInjector<ElecComparisonRepository> {
  @Override
  public void inject(ElecComparisonRepository target, Scope scope) {
    target.getYearlyElecEnergiesComparisonsRequest = scope.getInstance(GetYearlyElecEnergiesComparisonsRequest.class);
    target.elecComparisonDataStore = scope.getInstance(com.zalvonex.edfdata.repository.comparison.local.ElecComparisonDataStore.class);
  }
}
