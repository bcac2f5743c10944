/*
 * Sets a MistralConsentNavigator's activity field to the FragmentActivity the scope provides, so
 * that scope must be able to supply one.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral;

import androidx.fragment.app.FragmentActivity;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MistralConsentNavigator__MemberInjector implements MemberInjector<MistralConsentNavigator> {
  @Override public void inject(MistralConsentNavigator target, Scope scope) {
    target.activity = scope.getInstance(FragmentActivity.class);
  }
}
