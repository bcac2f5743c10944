/*
 * Toothpick factory for SubscribedAssurenergiePlusFragment. It keeps the incoming scope,
 * constructs the fragment with no arguments, has
 * SubscribedAssurenergiePlusFragment__MemberInjector set its view model and navigator, and returns
 * it. Every annotation query returns false, so this factory declares no scope, singleton or
 * releasable behavior.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedAssurenergiePlusFragment__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusFragment> {
  /**
   * Shared by every fragment this factory creates.
   */
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusFragment> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusFragment__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusFragment createInstance(
      Scope scope) {
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusFragment subscribedAssurenergiePlusFragment = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusFragment();
    // Until this returns, the fragment's viewModel and navigator fields are null.
    memberInjector.inject(subscribedAssurenergiePlusFragment, scope);
    return subscribedAssurenergiePlusFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
