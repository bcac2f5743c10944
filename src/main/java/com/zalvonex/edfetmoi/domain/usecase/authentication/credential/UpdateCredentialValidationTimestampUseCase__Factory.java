/*
 * Toothpick factory for UpdateCredentialValidationTimestampUseCase: createInstance builds the
 * object with its no-argument constructor, getTargetScope returns the incoming scope unchanged,
 * and the five annotation checks report that the type is neither scoped, singleton nor releasable.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.credential;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateCredentialValidationTimestampUseCase__Factory implements Factory<UpdateCredentialValidationTimestampUseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public UpdateCredentialValidationTimestampUseCase createInstance(Scope scope) {
    // No dependency is read from the scope; a new instance comes back each time.
    com.zalvonex.edfetmoi.domain.usecase.authentication.credential.UpdateCredentialValidationTimestampUseCase target = new com.zalvonex.edfetmoi.domain.usecase.authentication.credential.UpdateCredentialValidationTimestampUseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding happens in the requesting scope.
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
  public boolean hasSingletonAnnotation() {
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
}
