/*
 * Fills the five use-case fields of SimilarHomeViewModel from a Toothpick scope, asking the scope
 * for an instance of each field's class.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SimilarHomeViewModel__MemberInjector implements MemberInjector<SimilarHomeViewModel> {
  /**
   * Every field is set in turn by scope.getInstance, which resolves that class in the given scope.
   */
  @Override public void inject(SimilarHomeViewModel target, Scope scope) {
    target.getCompatSimilarHomeYearlyElectricityComparisonsUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetCompatSimilarHomeYearlyElectricityComparisonsUseCase.class);
    target.getCompatSimilarHomeYearlyGasComparisonsUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetCompatSimilarHomeYearlyGasComparisonsUseCase.class);
    // Unlike the other four, this use case is looked up from the edfdata profile repository
    // package.
    target.getProfileSimpleUseCase = scope.getInstance(com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase.class);
    target.getSimilarHomeYearlyElectricityComparisonsWsStateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase.class);
    target.getSimilarHomeYearlyGasComparisonsWsStateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetSimilarHomeYearlyGasComparisonsWsStateUseCase.class);
  }
}
