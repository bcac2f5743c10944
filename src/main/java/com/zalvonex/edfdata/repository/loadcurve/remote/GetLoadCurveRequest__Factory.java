/*
 * Creates a fresh GetLoadCurveRequest with no injected members each time it is asked. Every
 * annotation flag answers false, so the instance is neither kept as a singleton nor tied to a
 * scope.
 */
package com.zalvonex.edfdata.repository.loadcurve.remote;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetLoadCurveRequest__Factory implements Factory<GetLoadCurveRequest> {

  @Override public GetLoadCurveRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetLoadCurveRequest getLoadCurveRequest = new GetLoadCurveRequest();
    return getLoadCurveRequest;
  }

  /**
   * The target scope is the caller's own scope, unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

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
