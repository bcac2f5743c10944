/*
 * Creates SubscribeServiceViewModel instances for Toothpick. The Application comes from the scope
 * handed in and goes into the constructor. SubscribeServiceViewModel__MemberInjector then sets the
 * contacts use case on the new object.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribeServiceViewModel__Factory implements Factory<SubscribeServiceViewModel> {
  private MemberInjector<SubscribeServiceViewModel> memberInjector =
      new SubscribeServiceViewModel__MemberInjector();

  @Override public SubscribeServiceViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the constructor argument and the injected
    // field both come from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    Application param1 = targetScope.getInstance(Application.class);
    SubscribeServiceViewModel subscribeServiceViewModel = new SubscribeServiceViewModel(param1);
    memberInjector.inject(subscribeServiceViewModel, targetScope);
    return subscribeServiceViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so no scope, singleton or releasable marking is reported for this type.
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
