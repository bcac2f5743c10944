/*
 * Builds EquilibreLoadingBeforeRedirectionFragment instances for Toothpick. createInstance calls
 * the no-argument constructor, then hands the new fragment to its member injector, which fills its
 * fields from the scope. The scope is used as given. All five annotation checks return false, so
 * no scope, singleton or releasable handling applies, and each createInstance call yields a fresh
 * fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.equilibre;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EquilibreLoadingBeforeRedirectionFragment__Factory
    implements Factory<com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionFragment> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionFragment> memberInjector
      = new com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionFragment__MemberInjector();

  @Override public com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionFragment createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionFragment equilibreLoadingBeforeRedirectionFragment = new com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionFragment();
    // Injection has to follow construction; without this call viewModel, navigator and mActivity
    // stay unset.
    memberInjector.inject(equilibreLoadingBeforeRedirectionFragment, targetScope);
    return equilibreLoadingBeforeRedirectionFragment;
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
