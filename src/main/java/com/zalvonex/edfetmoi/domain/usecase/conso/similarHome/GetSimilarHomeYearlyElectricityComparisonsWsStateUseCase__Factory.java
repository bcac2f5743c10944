/*
 * Builds GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase for Toothpick: a no-argument
 * construction, then the member injector with the caller's scope, since getTargetScope returns it
 * unchanged. All annotation queries answer false, so the instance is neither kept as a singleton
 * nor releasable, and every request builds a fresh one.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase__Factory implements Factory<GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase> {
  private MemberInjector<GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase__MemberInjector();

  @Override public GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase instance = new GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase();
    // Sets the wrapped comparisons use case from the same scope; the instance is returned only
    // after that, so its lateinit field is ready.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
