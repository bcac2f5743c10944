/*
 * Supplies IsValidatedProfileUseCase to Toothpick by calling its no-argument constructor. There is
 * no member injection, so createInstance leaves the scope untouched.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.Scope;

public final class IsValidatedProfileUseCase__Factory implements Factory<IsValidatedProfileUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public IsValidatedProfileUseCase createInstance(Scope scope) {
    IsValidatedProfileUseCase isValidatedProfileUseCase = new IsValidatedProfileUseCase();
    return isValidatedProfileUseCase;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Together with the other false flags, this leaves the binding unscoped, so Toothpick builds a
    // new instance for each request.
    return false;
  }

}
