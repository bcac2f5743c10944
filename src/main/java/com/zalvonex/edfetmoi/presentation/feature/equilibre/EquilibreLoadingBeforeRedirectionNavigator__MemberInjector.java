/*
 * Sets the navigator's activity field to the FragmentActivity bound in the scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.equilibre;

import androidx.fragment.app.FragmentActivity;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EquilibreLoadingBeforeRedirectionNavigator__MemberInjector
    implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionNavigator> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionNavigator target, Scope scope) {
    // Looks up the FragmentActivity type itself, so the scope has to provide a binding for that
    // class.
    target.activity = scope.getInstance(FragmentActivity.class);
  }
}
