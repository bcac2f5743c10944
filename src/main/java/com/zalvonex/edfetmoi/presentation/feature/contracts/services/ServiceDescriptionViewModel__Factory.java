/*
 * Builds ServiceDescriptionViewModel instances for Toothpick. createInstance takes the Application
 * from the given scope and passes it to the constructor. It then hands the new object to
 * ServiceDescriptionViewModel__MemberInjector, which fills its use-case fields from the same
 * scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceDescriptionViewModel__Factory implements Factory<ServiceDescriptionViewModel> {
  private MemberInjector<ServiceDescriptionViewModel> memberInjector =
      new ServiceDescriptionViewModel__MemberInjector();

  @Override public ServiceDescriptionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application param1 = targetScope.getInstance(Application.class);
    ServiceDescriptionViewModel serviceDescriptionViewModel = new ServiceDescriptionViewModel(param1);
    // Field injection runs after construction, so the injected use cases are still unset while the
    // constructor runs.
    memberInjector.inject(serviceDescriptionViewModel, targetScope);
    return serviceDescriptionViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so the factory reports no scope, singleton or releasable marking
   * for this type.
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
