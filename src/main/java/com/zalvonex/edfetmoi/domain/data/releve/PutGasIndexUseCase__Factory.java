/*
 * Produces PutGasIndexUseCase objects for Toothpick, building each with the no-argument
 * constructor and then letting the member injector set its data store and repository from the same
 * scope it was given.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PutGasIndexUseCase__Factory implements Factory<PutGasIndexUseCase> {
  private MemberInjector<PutGasIndexUseCase> memberInjector = new PutGasIndexUseCase__MemberInjector();

  @Override public PutGasIndexUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PutGasIndexUseCase pgiuc = new PutGasIndexUseCase();
    memberInjector.inject(pgiuc, targetScope);
    return pgiuc;
  }

  /**
   * Returns the scope unchanged, so both fields resolve from the scope passed to createInstance.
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
