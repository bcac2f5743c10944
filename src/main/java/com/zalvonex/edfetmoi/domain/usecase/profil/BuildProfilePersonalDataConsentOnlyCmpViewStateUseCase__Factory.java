/*
 * Supplies BuildProfilePersonalDataConsentOnlyCmpViewStateUseCase objects to Toothpick by plain
 * construction. There is no member injector because the class has no injected fields, so
 * createInstance never uses the scope passed in.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.Scope;

public final class BuildProfilePersonalDataConsentOnlyCmpViewStateUseCase__Factory implements Factory<BuildProfilePersonalDataConsentOnlyCmpViewStateUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public BuildProfilePersonalDataConsentOnlyCmpViewStateUseCase createInstance(Scope scope) {
    BuildProfilePersonalDataConsentOnlyCmpViewStateUseCase buildProfilePersonalDataConsentOnlyCmpViewStateUseCase = new BuildProfilePersonalDataConsentOnlyCmpViewStateUseCase();
    return buildProfilePersonalDataConsentOnlyCmpViewStateUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged. With every annotation flag below set to false,
    // Toothpick treats the binding as unscoped and builds a new instance per request.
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
