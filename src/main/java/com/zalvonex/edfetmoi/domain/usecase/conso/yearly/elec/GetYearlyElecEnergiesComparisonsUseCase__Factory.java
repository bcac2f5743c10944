/*
 * Builds GetYearlyElecEnergiesComparisonsUseCase objects. The no-argument constructor runs first,
 * then the member injector sets the ElecComparisonRepository field from the target scope.
 * getTargetScope returns the scope unchanged and each annotation flag is false, so the factory
 * reports no singleton, releasable or scope annotation.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetYearlyElecEnergiesComparisonsUseCase__Factory implements Factory<GetYearlyElecEnergiesComparisonsUseCase> {
  private MemberInjector<GetYearlyElecEnergiesComparisonsUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecEnergiesComparisonsUseCase__MemberInjector();

  @Override public GetYearlyElecEnergiesComparisonsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetYearlyElecEnergiesComparisonsUseCase instance = new GetYearlyElecEnergiesComparisonsUseCase();
    // Construction must come before injection because the injector writes into an object that
    // already exists.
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
