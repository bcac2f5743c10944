/*
 * Creates a BusinessOperationActivity with its no-argument constructor and then injects its view
 * model, navigator and binding from the requesting scope. Every annotation query returns false and
 * getTargetScope returns its argument unchanged, so the factory ties the instance to no particular
 * scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.businessoperation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BusinessOperationActivity__Factory implements Factory<BusinessOperationActivity> {
  private MemberInjector<BusinessOperationActivity> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.businessoperation.BusinessOperationActivity__MemberInjector();

  @Override public BusinessOperationActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BusinessOperationActivity businessOperationActivity = new BusinessOperationActivity();
    memberInjector.inject(businessOperationActivity, targetScope);
    return businessOperationActivity;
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

  /**
   * The caller's scope is used as is, so dependencies resolve from wherever the request came from.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
