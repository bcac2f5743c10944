/*
 * Produces SubscriptionServicesSinistreViewModel instances for Toothpick. It pulls the Application
 * from the passed scope, constructs the view model with it, then runs
 * SubscriptionServicesSinistreViewModel__MemberInjector over the result.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscriptionServicesSinistreViewModel__Factory implements Factory<SubscriptionServicesSinistreViewModel> {
  private MemberInjector<SubscriptionServicesSinistreViewModel> memberInjector =
      new SubscriptionServicesSinistreViewModel__MemberInjector();

  @Override public SubscriptionServicesSinistreViewModel createInstance(Scope scope) {
    // The target scope is the incoming one, so the Application lookup and the field injection
    // share it.
    Scope targetScope = getTargetScope(scope);
    Application param1 = targetScope.getInstance(Application.class);
    SubscriptionServicesSinistreViewModel subscriptionServicesSinistreViewModel = new SubscriptionServicesSinistreViewModel(param1);
    // The field is set only after the constructor returns, so the constructor cannot use the
    // injected use case.
    memberInjector.inject(subscriptionServicesSinistreViewModel, targetScope);
    return subscriptionServicesSinistreViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so no scope, singleton or releasable marking is declared.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
