/*
 * Builds a MyPaymentScheduleViewModel for Toothpick. It reads the Application from the scope,
 * passes it to the constructor, then hands the new object to the member injector to fill its
 * use-case fields. Every annotation query answers false, so the factory declares no scope,
 * singleton or releasable behaviour for the instance.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MyPaymentScheduleViewModel__Factory implements Factory<MyPaymentScheduleViewModel> {
  private MemberInjector<MyPaymentScheduleViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MyPaymentScheduleViewModel__MemberInjector();

  @Override public MyPaymentScheduleViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // The constructor runs before injection, so the use-case fields are still null inside it.
    MyPaymentScheduleViewModel myPaymentScheduleViewModel = new MyPaymentScheduleViewModel(application);
    memberInjector.inject(myPaymentScheduleViewModel, targetScope);
    return myPaymentScheduleViewModel;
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
