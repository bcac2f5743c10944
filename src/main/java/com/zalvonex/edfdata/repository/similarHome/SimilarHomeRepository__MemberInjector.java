/*
 * Fills the three dependencies of a SimilarHomeRepository from a toothpick Scope: its data store
 * and the yearly electricity and gas comparison requests.
 */
package com.zalvonex.edfdata.repository.similarHome;

import com.zalvonex.edfdata.repository.similarHome.local.SimilarHomeDataStore;
import com.zalvonex.edfdata.repository.similarHome.remote.GetSimilarHomeYearlyElectricityComparisonsRequest;
import com.zalvonex.edfdata.repository.similarHome.remote.GetSimilarHomeYearlyGasComparisonsRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SimilarHomeRepository__MemberInjector implements MemberInjector<SimilarHomeRepository> {
  @Override
  public void inject(SimilarHomeRepository target, Scope scope) {
    // Each field takes the instance the scope gives for its class, replacing any value the field
    // already held.
    target.similarHomeDataStore = scope.getInstance(SimilarHomeDataStore.class);
    target.getSimilarHomeYearlyElectricityComparisonsRequest = scope.getInstance(GetSimilarHomeYearlyElectricityComparisonsRequest.class);
    target.getSimilarHomeYearlyGasComparisonsRequest = scope.getInstance(GetSimilarHomeYearlyGasComparisonsRequest.class);
  }
}
