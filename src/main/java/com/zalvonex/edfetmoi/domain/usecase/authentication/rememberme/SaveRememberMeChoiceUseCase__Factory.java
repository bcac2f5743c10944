/*
 * Toothpick factory for SaveRememberMeChoiceUseCase. It calls the no-argument constructor and
 * returns the object without any member injection, resolving nothing from the scope it receives.
 * Every annotation query answers false, so Toothpick applies no scope, singleton or releasable
 * binding, and each call yields a fresh instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class SaveRememberMeChoiceUseCase__Factory implements Factory<SaveRememberMeChoiceUseCase> {

  @Override public SaveRememberMeChoiceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SaveRememberMeChoiceUseCase saveRememberMeChoiceUseCase = new SaveRememberMeChoiceUseCase();
    return saveRememberMeChoiceUseCase;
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
