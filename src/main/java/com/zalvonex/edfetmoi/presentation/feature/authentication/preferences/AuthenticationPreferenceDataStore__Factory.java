/*
 * Builds the preference store for Toothpick: createInstance looks up a Context in the scope it is
 * handed and passes it to a new store. Every flag returns false, so no instance is kept and each
 * request yields a new store over the same preferences file.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.preferences;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped factory for the preference store: the Context comes from the scope (the root scope
 * binds the application).
 */
public final class AuthenticationPreferenceDataStore__Factory implements Factory<AuthenticationPreferenceDataStore> {
  @Override public AuthenticationPreferenceDataStore createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new AuthenticationPreferenceDataStore(targetScope.getInstance(Context.class));
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
