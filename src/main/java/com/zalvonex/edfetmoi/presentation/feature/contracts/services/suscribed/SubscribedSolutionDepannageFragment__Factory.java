/*
 * Builds a SubscribedSolutionDepannageFragment for Toothpick. createInstance calls the no-argument
 * constructor, then passes the new fragment to the member injector so its fields are filled from
 * the scope the request came with. Every annotation flag method returns false, and each
 * createInstance call builds a new fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SubscribedSolutionDepannageFragment__Factory implements
    Factory<SubscribedSolutionDepannageFragment> {
  /**
   * One injector is created with the factory and reused for every fragment this factory builds.
   */
  private MemberInjector<SubscribedSolutionDepannageFragment> memberInjector = new SubscribedSolutionDepannageFragment__MemberInjector();

  @Override public SubscribedSolutionDepannageFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so injection reads from the caller's own
    // scope.
    Scope targetScope = getTargetScope(scope);
    SubscribedSolutionDepannageFragment subscribedSolutionDepannageFragment = new SubscribedSolutionDepannageFragment();
    memberInjector.inject(subscribedSolutionDepannageFragment, targetScope);
    return subscribedSolutionDepannageFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
