/*
 * Toothpick factory that builds the activity view model with the scope's Application and then
 * injects its use case fields. All annotation flags are false, so the factory keeps no scope of
 * its own and each createInstance call returns a new view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscriptionServiceActivityViewModel__Factory implements Factory<SubscriptionServiceActivityViewModel> {

  private MemberInjector<SubscriptionServiceActivityViewModel> memberInjector =
      new SubscriptionServiceActivityViewModel__MemberInjector();

  @Override
  public SubscriptionServiceActivityViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The Application must come from the scope before construction because the constructor takes
    // it.
    Application application = scope.getInstance(Application.class);
    SubscriptionServiceActivityViewModel subscriptionServiceActivityViewModel = new SubscriptionServiceActivityViewModel(application);
    // The use cases are set only here, after construction, so they are not available inside the
    // constructor.
    memberInjector.inject(subscriptionServiceActivityViewModel, scope);
    return subscriptionServiceActivityViewModel;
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
