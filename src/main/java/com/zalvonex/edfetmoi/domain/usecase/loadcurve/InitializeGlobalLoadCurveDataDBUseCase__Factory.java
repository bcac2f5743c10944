/*
 * Creates InitializeGlobalLoadCurveDataDBUseCase for Toothpick. It constructs the use case, then
 * hands it to the companion member injector, which sets four collaborator fields from the scope.
 * Every annotation flag returns false, so the type is unscoped and not a singleton. getTargetScope
 * passes the caller's scope through, so that scope resolves the update, two merge and view-state
 * collaborators.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class InitializeGlobalLoadCurveDataDBUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loadcurve.InitializeGlobalLoadCurveDataDBUseCase> {
  /**
   * The factory creates one injector object up front and reuses it for every instance.
   */
  public MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loadcurve.InitializeGlobalLoadCurveDataDBUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.InitializeGlobalLoadCurveDataDBUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loadcurve.InitializeGlobalLoadCurveDataDBUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.loadcurve.InitializeGlobalLoadCurveDataDBUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.InitializeGlobalLoadCurveDataDBUseCase();
    // The four collaborators are set only by this call; the instance must not be returned before
    // it runs.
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
