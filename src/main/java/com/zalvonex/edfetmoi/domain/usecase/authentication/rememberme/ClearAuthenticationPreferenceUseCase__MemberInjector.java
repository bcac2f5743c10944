/*
 * Fills the lateinit data store of ClearAuthenticationPreferenceUseCase from a Toothpick scope.
 * The factory calls it right after construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme;

import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ClearAuthenticationPreferenceUseCase__MemberInjector implements MemberInjector<ClearAuthenticationPreferenceUseCase> {
  @Override
  public void inject(ClearAuthenticationPreferenceUseCase target, Scope scope) {
    // The field can be written directly because a Kotlin lateinit var exposes its backing field
    // with the property's visibility.
    target.authenticationPreferenceDataStore = scope.getInstance(AuthenticationPreferenceDataStore.class);
  }
}
