/*
 * Builds SubscribedNewServiceActivityViewModel for Toothpick. It asks the scope for the
 * Application, passes it to the constructor, and then runs
 * SubscribedNewServiceActivityViewModel__MemberInjector on the new object before returning it. The
 * scope is the one passed in, and every annotation query returns false, so nothing here marks the
 * view model as scoped or singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedNewServiceActivityViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedNewServiceActivityViewModel> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedNewServiceActivityViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedNewServiceActivityViewModel__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedNewServiceActivityViewModel createInstance(
      Scope scope) {
    scope = getTargetScope(scope);
    // If the scope cannot provide Application, the view model is never constructed and no member
    // injection happens.
    Application application = scope.getInstance(Application.class);
    com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedNewServiceActivityViewModel subscribedNewServiceActivityViewModel = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedNewServiceActivityViewModel(application);
    // Field injection follows construction, so the constructor sees only the Application and no
    // injected members.
    memberInjector.inject(subscribedNewServiceActivityViewModel, scope);
    return subscribedNewServiceActivityViewModel;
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
