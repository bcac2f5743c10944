/*
 * Supplies Toothpick with GetDMinUseCase objects made by the no-argument constructor, with nothing
 * injected; since every flag returns false, each lookup builds a new instance in the requesting
 * scope.
 */
package com.zalvonex.edfdata.repository.bill.usecase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDMinUseCase__Factory implements Factory<GetDMinUseCase> {
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The scope is ignored because GetDMinUseCase has no dependencies to look up.
   */
  @Override public GetDMinUseCase createInstance(Scope scope) {
    return new GetDMinUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
