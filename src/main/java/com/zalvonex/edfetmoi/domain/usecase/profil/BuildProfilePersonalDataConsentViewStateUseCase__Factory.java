/*
 * Lets Toothpick obtain BuildProfilePersonalDataConsentViewStateUseCase by calling its no-argument
 * constructor. There is no field injection step, so the scope argument to createInstance goes
 * unused.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.Scope;

public final class BuildProfilePersonalDataConsentViewStateUseCase__Factory implements Factory<BuildProfilePersonalDataConsentViewStateUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public BuildProfilePersonalDataConsentViewStateUseCase createInstance(Scope scope) {
    BuildProfilePersonalDataConsentViewStateUseCase buildProfilePersonalDataConsentViewStateUseCase = new BuildProfilePersonalDataConsentViewStateUseCase();
    return buildProfilePersonalDataConsentViewStateUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no redirection to a parent or annotated scope; the requesting scope is the target.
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
    // False here and in the other flags means no scope, singleton or releasable handling applies.
    return false;
  }

}
