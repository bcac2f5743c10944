/*
 * Creates GetLegacyLoadCurveUseCase for Toothpick. It calls the constructor, then lets the
 * companion member injector fill three collaborator fields from the same scope. All annotation
 * flags are false, so the type is unscoped and a new object can be built per request.
 * getTargetScope hands back the requesting scope unchanged.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetLegacyLoadCurveUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyLoadCurveUseCase> {
  /**
   * This injector is shared across calls and keeps no per-instance state.
   */
  public MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyLoadCurveUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyLoadCurveUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyLoadCurveUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyLoadCurveUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyLoadCurveUseCase();
    // The use case is only complete after this call sets its collaborators; returning before it
    // would leave them unset.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
