/*
 * Lets Toothpick provide the User-Agent use case: getTargetScope returns the scope given, and all
 * five annotation flags answer false, so no scope, singleton or releasable annotation is read on
 * the class.
 */
package com.zalvonex.edfetmoi.domain.usecase.common;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of GetUserAgentUseCase: a new instance per lookup, nothing injected.
 */
public final class GetUserAgentUseCase__Factory implements Factory<GetUserAgentUseCase> {
  @Override public GetUserAgentUseCase createInstance(Scope scope) {
    return new GetUserAgentUseCase();
  }

  /**
   * The object belongs to whichever scope requested it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
