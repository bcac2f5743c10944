/*
 * Builds a bill-and-payment fragment for Toothpick. createInstance resolves the target scope,
 * calls the no-argument constructor, and then passes the new object to the member injector so its
 * fields are filled before it is returned.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class BillAndPaymentFragment__Factory implements Factory<BillAndPaymentFragment> {

  private MemberInjector<BillAndPaymentFragment> memberInjector = new BillAndPaymentFragment__MemberInjector();

  @Override public BillAndPaymentFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BillAndPaymentFragment billAndPaymentFragment = new BillAndPaymentFragment();
    // Injection runs only after construction, so the injected fields are still null while the
    // fragment's constructor runs.
    memberInjector.inject(billAndPaymentFragment, targetScope);
    return billAndPaymentFragment;
  }

  /**
   * The given scope is returned unchanged, so dependencies come from whichever scope asked for the
   * fragment.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * Every flag here is false, so Toothpick treats the class as unscoped and builds a new fragment
   * on each request.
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
