/*
 * Toothpick factory for the end-of-month projection switch. It only calls the no-argument
 * constructor, so the instance keeps the EnablerConfigurationRepository it creates for itself. Any
 * repository bound in the scope is not handed to it here.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class IsProjectionFinDeMoisAfficheActiveUseCase__Factory implements Factory<IsProjectionFinDeMoisAfficheActiveUseCase> {

  @Override public IsProjectionFinDeMoisAfficheActiveUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository field is public and mutable, so a caller may still replace it after this
    // method returns.
    IsProjectionFinDeMoisAfficheActiveUseCase isProjectionFinDeMoisAfficheActiveUseCase = new IsProjectionFinDeMoisAfficheActiveUseCase();
    return isProjectionFinDeMoisAfficheActiveUseCase;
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
