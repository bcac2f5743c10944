/*
 * Lets Toothpick build GetPdlAndPceContractNumberUseCase: createInstance makes the object,
 * getTargetScope returns the scope given, and the five flags all answer false, so no scope,
 * singleton or releasable annotation is read on the class.
 */
package com.zalvonex.edfetmoi.domain.usecase.common;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPdlAndPceContractNumberUseCase__Factory implements Factory<GetPdlAndPceContractNumberUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetPdlAndPceContractNumberUseCase createInstance(Scope scope) {
    // Nothing is injected, and each call gives a new object.
    return new GetPdlAndPceContractNumberUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
