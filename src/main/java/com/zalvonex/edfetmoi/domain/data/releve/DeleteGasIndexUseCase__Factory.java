/*
 * Builds DeleteGasIndexUseCase objects for Toothpick: createInstance constructs one with the
 * no-argument constructor, then passes it and the target scope to the member injector, which fills
 * its repository field.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DeleteGasIndexUseCase__Factory implements Factory<DeleteGasIndexUseCase> {
  private MemberInjector<DeleteGasIndexUseCase> memberInjector = new DeleteGasIndexUseCase__MemberInjector();

  @Override public DeleteGasIndexUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DeleteGasIndexUseCase dgiuc = new DeleteGasIndexUseCase();
    // Injection runs before the return, so callers never receive an instance whose
    // releveRepository has not yet been assigned.
    memberInjector.inject(dgiuc, targetScope);
    return dgiuc;
  }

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
