/*
 * Toothpick factory that builds ExtractUrlFromStringUseCase with its no-argument constructor.
 * Every annotation query answers false, so a scope does not keep the instance as a singleton and
 * each lookup yields a new object.
 */
package com.zalvonex.edfetmoi.domain.usecase.video;

import toothpick.Factory;
import toothpick.Scope;

public final class ExtractUrlFromStringUseCase__Factory implements Factory<ExtractUrlFromStringUseCase> {
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ExtractUrlFromStringUseCase createInstance(Scope scope) {
    // No member injection follows, so the object is returned just as the constructor left it and
    // the scope is not consulted.
    com.zalvonex.edfetmoi.domain.usecase.video.ExtractUrlFromStringUseCase extractUrlFromStringUseCase = new com.zalvonex.edfetmoi.domain.usecase.video.ExtractUrlFromStringUseCase();
    return extractUrlFromStringUseCase; 
  }

  /**
   * Returns the target scope in which this factory should be used - always the current scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
