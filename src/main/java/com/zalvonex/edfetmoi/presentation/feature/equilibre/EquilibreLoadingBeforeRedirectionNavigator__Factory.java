/*
 * Toothpick factory for EquilibreLoadingBeforeRedirectionNavigator. createInstance constructs the
 * navigator with its no-argument constructor, then runs the member injector so that its activity
 * field is set from the same scope. getTargetScope passes the caller's scope through, and every
 * annotation query answers false, which leaves the binding unscoped. No instance is cached here,
 * so each call returns a new navigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.equilibre;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EquilibreLoadingBeforeRedirectionNavigator__Factory
    implements Factory<com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionNavigator> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionNavigator> memberInjector
      = new com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionNavigator__MemberInjector();

  @Override public com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionNavigator createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionNavigator equilibreLoadingBeforeRedirectionNavigator = new com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionNavigator();
    // Until this call activity is still null; the navigator receives it through field injection
    // rather than through a constructor parameter.
    memberInjector.inject(equilibreLoadingBeforeRedirectionNavigator, targetScope);
    return equilibreLoadingBeforeRedirectionNavigator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
