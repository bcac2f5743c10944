/*
 * Produces a SubscriptionServiceViewModel for Toothpick. The Application is taken from the scope
 * and passed to the constructor. SubscriptionServiceViewModel__MemberInjector then sets the three
 * use-case fields from that same scope before the object is returned.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscriptionServiceViewModel__Factory implements Factory<SubscriptionServiceViewModel> {
  public MemberInjector<SubscriptionServiceViewModel> memberInjector = new SubscriptionServiceViewModel__MemberInjector();

  @Override public SubscriptionServiceViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SubscriptionServiceViewModel subscriptionServiceViewModel =     new SubscriptionServiceViewModel(application);
    memberInjector.inject(subscriptionServiceViewModel, targetScope);
    return subscriptionServiceViewModel;
  }

  /**
   * Every annotation query answers false and getTargetScope returns its argument, so nothing here
   * binds the instance to a particular scope or marks it for reuse.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
