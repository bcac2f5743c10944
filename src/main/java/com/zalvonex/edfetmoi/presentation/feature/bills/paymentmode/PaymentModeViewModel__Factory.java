/*
 * Creates a payment mode view model through Toothpick. It reads the Application from the target
 * scope, passes it to the constructor, and then hands the instance to the member injector so its
 * fields are filled before return.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentmode;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class PaymentModeViewModel__Factory implements Factory<PaymentModeViewModel> {

  private MemberInjector<PaymentModeViewModel> memberInjector = new PaymentModeViewModel__MemberInjector();

  @Override public PaymentModeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is the sole constructor argument, so the scope must be able to supply it.
    Application application = targetScope.getInstance(Application.class);
    PaymentModeViewModel paymentModeViewModel = new PaymentModeViewModel(application);
    // Injection follows construction, so injected fields are not yet set while the constructor
    // runs.
    memberInjector.inject(paymentModeViewModel, targetScope);
    return paymentModeViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * With no singleton, releasable or scope flags, each request creates a separate view model.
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
