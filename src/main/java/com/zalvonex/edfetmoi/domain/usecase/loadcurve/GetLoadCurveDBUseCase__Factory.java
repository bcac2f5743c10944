/*
 * Creates GetLoadCurveDBUseCase for Toothpick. It constructs the use case, then uses the companion
 * member injector to set its data-store field from the scope. All annotation flags return false,
 * so the use case is unscoped and not a singleton. getTargetScope returns the requesting scope,
 * which GetLegacyLoadCurveUseCase's injector uses when it asks for this type.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetLoadCurveDBUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveDBUseCase> {
  /**
   * The same injector object is reused for every instance this factory creates.
   */
  public MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveDBUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveDBUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveDBUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveDBUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveDBUseCase();
    // The data store is assigned here; until this line runs, the new instance has no data store.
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
