/*
 * Supplies HasTelephonyOrSkypeFeatureUseCase to a Toothpick scope. The class has only a
 * no-argument constructor and no fields, and it reads the package manager through ToothpickUtils
 * at each execute call. A fresh instance per lookup therefore answers the same as a kept one
 * would, and the five false flags mean no caching or scope binding.
 */
package com.zalvonex.edfetmoi.domain.usecase.relocation;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class HasTelephonyOrSkypeFeatureUseCase__Factory implements Factory<HasTelephonyOrSkypeFeatureUseCase> {

  @Override public HasTelephonyOrSkypeFeatureUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HasTelephonyOrSkypeFeatureUseCase hasTelephonyOrSkypeFeatureUseCase = new HasTelephonyOrSkypeFeatureUseCase();
    return hasTelephonyOrSkypeFeatureUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
