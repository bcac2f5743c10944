/*
 * Toothpick factory for ShouldOpenMaintenanceEntityPopupUseCase: a plain no-argument construction
 * with no member injection, since the class declares nothing to inject.
 */
package com.zalvonex.edfetmoi.domain.usecase.maintenance;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class ShouldOpenMaintenanceEntityPopupUseCase__Factory implements Factory<ShouldOpenMaintenanceEntityPopupUseCase> {

  @Override public ShouldOpenMaintenanceEntityPopupUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call constructs a new instance.
    ShouldOpenMaintenanceEntityPopupUseCase shouldOpenMaintenanceEntityPopupUseCase = new ShouldOpenMaintenanceEntityPopupUseCase();
    return shouldOpenMaintenanceEntityPopupUseCase;
  }

  /**
   * The requesting scope is returned unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * All flags are false, so the scope neither keeps nor releases the instance, and each request
   * builds another.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
