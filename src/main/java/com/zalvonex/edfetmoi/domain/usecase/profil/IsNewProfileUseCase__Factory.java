/*
 * Provides IsNewProfileUseCase to Toothpick through plain construction, since the class has no
 * injected fields. The scope argument is not used when creating it.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.Scope;

public final class IsNewProfileUseCase__Factory implements Factory<IsNewProfileUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public IsNewProfileUseCase createInstance(Scope scope) {
    IsNewProfileUseCase isNewProfileUseCase = new IsNewProfileUseCase();
    return isNewProfileUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the requesting scope, and the all-false flags mark the binding as
    // unscoped.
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
