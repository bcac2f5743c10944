/*
 * Creates MySavingsFragment objects with the no-argument constructor.
 * MySavingsFragment__MemberInjector then sets their view model, navigator and tracking fields from
 * the same scope. Every annotation query returns false.
 */
package com.zalvonex.edfetmoi.presentation.feature.savings;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MySavingsFragment__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment mySavingsFragment = new com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment();
    // Fields are set before the fragment is returned, never inside its constructor.
    memberInjector.inject(mySavingsFragment, targetScope);
    return mySavingsFragment;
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
  public boolean hasSingletonAnnotation() {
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

  /**
   * Returns the scope it was given, so lookups use the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
