/*
 * Builds a payments fragment for Toothpick. It resolves the target scope, calls the no-argument
 * constructor, and then lets the member injector fill the fragment's fields before returning it.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class MyPaymentsFragment__Factory implements Factory<MyPaymentsFragment> {

  private MemberInjector<MyPaymentsFragment> memberInjector = new MyPaymentsFragment__MemberInjector();

  @Override public MyPaymentsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MyPaymentsFragment myPaymentsFragment = new MyPaymentsFragment();
    // Fields are injected after construction, so they remain null during the fragment's
    // constructor.
    memberInjector.inject(myPaymentsFragment, targetScope);
    return myPaymentsFragment;
  }

  /**
   * Returning the incoming scope unchanged means lookups use the requesting scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * All flags are false, so a new, unscoped fragment is produced on every request.
   */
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
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
