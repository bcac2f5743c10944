/*
 * Builds GetSimilarHomeYearlyGasComparisonsWsStateUseCase objects. createInstance calls the
 * no-argument constructor, then runs the paired member injector against the same scope. That
 * injector asks the scope for a GetSimilarHomeYearlyGasComparisonsUseCase, whose own injector
 * fills in a SimilarHomeRepository, so building one object pulls in that whole chain. Every
 * annotation flag is false, and the caller's scope is used as the target.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSimilarHomeYearlyGasComparisonsWsStateUseCase__Factory implements Factory<GetSimilarHomeYearlyGasComparisonsWsStateUseCase> {
  private MemberInjector<GetSimilarHomeYearlyGasComparisonsWsStateUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetSimilarHomeYearlyGasComparisonsWsStateUseCase__MemberInjector();

  @Override public GetSimilarHomeYearlyGasComparisonsWsStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSimilarHomeYearlyGasComparisonsWsStateUseCase instance = new GetSimilarHomeYearlyGasComparisonsWsStateUseCase();
    // Fields are set only after construction, so the constructor cannot rely on them.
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
