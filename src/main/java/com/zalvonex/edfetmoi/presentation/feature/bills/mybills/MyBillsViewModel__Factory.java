/*
 * Creates a bills view model through Toothpick. It fetches the Application from the target scope,
 * constructs the view model with it, and then runs the member injector before returning the
 * result.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mybills;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class MyBillsViewModel__Factory implements Factory<MyBillsViewModel> {

  private MemberInjector<MyBillsViewModel> memberInjector = new MyBillsViewModel__MemberInjector();

  @Override public MyBillsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor needs the Application, so the scope must provide one before this factory can
    // succeed.
    Application application = targetScope.getInstance(Application.class);
    MyBillsViewModel myBillsViewModel = new MyBillsViewModel(application);
    // Injected fields are set only here, after construction, so they cannot be used inside the
    // constructor.
    memberInjector.inject(myBillsViewModel, targetScope);
    return myBillsViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * Because every flag is false, the view model is not cached and each call creates a new one.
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
