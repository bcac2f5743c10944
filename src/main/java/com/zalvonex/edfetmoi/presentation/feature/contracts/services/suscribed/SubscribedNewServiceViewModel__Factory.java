/*
 * Makes a SubscribedNewServiceViewModel for Toothpick by reading the Application from the scope
 * and constructing the view model with it. The result goes to
 * SubscribedNewServiceViewModel__MemberInjector, which fills its eight use-case fields from the
 * same scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedNewServiceViewModel__Factory implements Factory<SubscribedNewServiceViewModel> {
  public MemberInjector<SubscribedNewServiceViewModel> memberInjector = new SubscribedNewServiceViewModel__MemberInjector();

  @Override public SubscribedNewServiceViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SubscribedNewServiceViewModel subscribedNewServiceViewModel =     new SubscribedNewServiceViewModel(application);
    // Member injection must follow construction because it writes into the new object; anything in
    // the constructor that touches those fields would see null.
    memberInjector.inject(subscribedNewServiceViewModel, targetScope);
    return subscribedNewServiceViewModel;
  }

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
