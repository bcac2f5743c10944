/*
 * Toothpick factory for SubscribedAssistanceDepannageNavigation. createInstance keeps the
 * requesting scope, builds the navigator with its no-argument constructor and lets the member
 * injector set addCpTagParametersToUriUseCase before returning it. No scope, singleton or
 * releasable flag is set, so nothing here asks Toothpick to cache the result.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedAssistanceDepannageNavigation__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageNavigation> {
  /**
   * Created once per factory and shared by every createInstance call.
   */
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageNavigation> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageNavigation__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageNavigation createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageNavigation subscribedAssistanceDepannageNavigation = new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageNavigation();
    // Injection happens after construction, so the use case field is unset inside the navigator's
    // constructor.
    memberInjector.inject(subscribedAssistanceDepannageNavigation, scope);
    return subscribedAssistanceDepannageNavigation;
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
