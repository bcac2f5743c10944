/*
 * Creates a bill-and-payment view model through Toothpick. It takes the Application from the
 * scope, passes it to the constructor, and then runs the member injector over the result.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class BillAndPaymentViewModel__Factory implements Factory<BillAndPaymentViewModel> {

  private MemberInjector<BillAndPaymentViewModel> memberInjector = new BillAndPaymentViewModel__MemberInjector();

  @Override public BillAndPaymentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is the only constructor argument, so the target scope must be able to supply
    // one.
    Application application = targetScope.getInstance(Application.class);
    BillAndPaymentViewModel billAndPaymentViewModel = new BillAndPaymentViewModel(application);
    // Field injection happens only after the constructor returns, so injected members are unset
    // during construction.
    memberInjector.inject(billAndPaymentViewModel, targetScope);
    return billAndPaymentViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * With all flags false, each request builds a fresh view model instead of reusing a cached one.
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
