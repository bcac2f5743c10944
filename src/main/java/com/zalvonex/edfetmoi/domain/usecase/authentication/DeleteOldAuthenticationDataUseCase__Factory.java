/*
 * Builds DeleteOldAuthenticationDataUseCase for Toothpick. The class has no constructor parameters
 * and no members, so nothing is read from the scope. Every annotation query answers false, so it
 * is bound to no scope and is not kept as a singleton, and each lookup builds a fresh instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteOldAuthenticationDataUseCase__Factory implements Factory<DeleteOldAuthenticationDataUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public DeleteOldAuthenticationDataUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new DeleteOldAuthenticationDataUseCase();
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
