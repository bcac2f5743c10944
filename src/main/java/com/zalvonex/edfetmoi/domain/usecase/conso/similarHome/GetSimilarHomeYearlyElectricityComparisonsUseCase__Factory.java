/*
 * Builds GetSimilarHomeYearlyElectricityComparisonsUseCase for Toothpick: createInstance calls the
 * no-argument constructor, then runs the member injector with the scope from getTargetScope, which
 * is the caller's own. Every annotation query answers false, so no singleton or release handling
 * applies and each request gets a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSimilarHomeYearlyElectricityComparisonsUseCase__Factory implements Factory<GetSimilarHomeYearlyElectricityComparisonsUseCase> {
  private MemberInjector<GetSimilarHomeYearlyElectricityComparisonsUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetSimilarHomeYearlyElectricityComparisonsUseCase__MemberInjector();

  @Override public GetSimilarHomeYearlyElectricityComparisonsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSimilarHomeYearlyElectricityComparisonsUseCase instance = new GetSimilarHomeYearlyElectricityComparisonsUseCase();
    // This must come after construction and before the return: execute reads the lateinit
    // repository, which throws until this step sets it.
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
