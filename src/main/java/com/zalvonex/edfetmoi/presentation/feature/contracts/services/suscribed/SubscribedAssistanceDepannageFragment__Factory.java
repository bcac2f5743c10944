/*
 * Creates SubscribedAssistanceDepannageFragment instances for Toothpick in two steps. It
 * constructs the fragment through the no-argument constructor, then sets its fields through
 * SubscribedAssistanceDepannageFragment__MemberInjector. The scope is used as passed, and all five
 * annotation queries return false, so no scope or singleton caching is declared for the fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedAssistanceDepannageFragment__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageFragment> {
  /**
   * One injector is created with the factory and reused for every instance it builds.
   */
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageFragment> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageFragment__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageFragment subscribedAssistanceDepannageFragment = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageFragment();
    // Fields such as viewModel and navigator are still null until this call, so the fragment's
    // constructor cannot rely on them.
    memberInjector.inject(subscribedAssistanceDepannageFragment, scope);
    return subscribedAssistanceDepannageFragment;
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
