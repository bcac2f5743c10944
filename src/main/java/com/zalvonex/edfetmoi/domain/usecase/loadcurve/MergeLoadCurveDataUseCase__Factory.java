/*
 * Creates MergeLoadCurveDataUseCase for Toothpick. It constructs the use case, then runs the
 * companion member injector against the requesting scope. All annotation flags are false, so the
 * type is unscoped and not cached as a singleton. getTargetScope returns the scope unchanged, the
 * same scope InitializeGlobalLoadCurveDataDBUseCase's injector uses when it requests this type.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class MergeLoadCurveDataUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loadcurve.MergeLoadCurveDataUseCase> {
  /**
   * A single injector object is kept by this factory and reused for every instance.
   */
  public MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loadcurve.MergeLoadCurveDataUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.MergeLoadCurveDataUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loadcurve.MergeLoadCurveDataUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.loadcurve.MergeLoadCurveDataUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.MergeLoadCurveDataUseCase();
    // Member injection must run before the return so callers never see the use case without its
    // injected fields.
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
