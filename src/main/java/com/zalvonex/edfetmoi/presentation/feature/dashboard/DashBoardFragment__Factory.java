/*
 * Builds DashBoardFragment instances for a toothpick Scope. The fragment is made with its
 * no-argument constructor, and then DashBoardFragment__MemberInjector fills its fields from the
 * same scope the caller passed in. Each of the five flag methods returns false, so the factory
 * reports no scope, singleton or releasable annotation.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DashBoardFragment__Factory implements Factory<DashBoardFragment> {
  private MemberInjector<DashBoardFragment> memberInjector = new DashBoardFragment__MemberInjector();

  @Override
  public DashBoardFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DashBoardFragment dashBoardFragment = new DashBoardFragment();
    // Injection runs after construction, so the injected fields are still null inside the
    // fragment's constructor.
    memberInjector.inject(dashBoardFragment, targetScope);
    return dashBoardFragment;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
