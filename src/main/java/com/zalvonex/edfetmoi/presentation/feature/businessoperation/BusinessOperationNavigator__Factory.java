/*
 * Creates a BusinessOperationNavigator through its no-argument constructor, then lets the member
 * injector set its activity field from the requesting scope. All annotation flags are false and
 * the target scope is the caller's, so no scoping or singleton caching is declared here.
 */
package com.zalvonex.edfetmoi.presentation.feature.businessoperation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BusinessOperationNavigator__Factory implements Factory<BusinessOperationNavigator> {
  private MemberInjector<BusinessOperationNavigator> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.businessoperation.BusinessOperationNavigator__MemberInjector();

  @Override public BusinessOperationNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BusinessOperationNavigator businessOperationNavigator = new BusinessOperationNavigator();
    // Until this runs, activity is null, so the navigator must not be used before createInstance
    // returns.
    memberInjector.inject(businessOperationNavigator, targetScope);
    return businessOperationNavigator;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
