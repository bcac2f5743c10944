/*
 * Toothpick factory for GetCheckBoxStateUseCase: each createInstance builds a new one through the
 * no-argument constructor, with nothing injected.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCheckBoxStateUseCase__Factory implements Factory<GetCheckBoxStateUseCase> {
  @Override public GetCheckBoxStateUseCase createInstance(Scope scope) {
    return new GetCheckBoxStateUseCase();
  }

  /**
   * Returns the requesting scope unchanged, so the instance is not bound to any named scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
