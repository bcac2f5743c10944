/*
 * Toothpick factory for EnableAutoScrollUseCase, which holds no state: it is made with its no-arg
 * constructor and nothing is injected.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class EnableAutoScrollUseCase__Factory implements Factory<EnableAutoScrollUseCase> {

  @Override public EnableAutoScrollUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EnableAutoScrollUseCase enableAutoScrollUseCase = new EnableAutoScrollUseCase();
    return enableAutoScrollUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // No scope annotation binds the class to another scope, so it is built in the requesting one.
    return scope;
  }

  /**
   * All five flags return false, so the class is unscoped and Toothpick creates it anew on each
   * request.
   */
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
