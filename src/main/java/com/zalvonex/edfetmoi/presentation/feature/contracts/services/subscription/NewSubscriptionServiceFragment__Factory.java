/*
 * Toothpick factory that builds the fragment with its no-argument constructor and then injects its
 * fields in the given scope. All annotation flags are false, so the factory keeps no scope of its
 * own and each createInstance call returns a new fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewSubscriptionServiceFragment__Factory implements Factory<NewSubscriptionServiceFragment> {

  private MemberInjector<NewSubscriptionServiceFragment> memberInjector =
      new NewSubscriptionServiceFragment__MemberInjector();

  @Override
  public NewSubscriptionServiceFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    NewSubscriptionServiceFragment newSubscriptionServiceFragment = new NewSubscriptionServiceFragment();
    // Injection happens after construction, so the injected fields are still unset while the
    // fragment's constructor runs.
    memberInjector.inject(newSubscriptionServiceFragment, scope);
    return newSubscriptionServiceFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
