/*
 * Builds EDFMainViewModel for Toothpick. createInstance takes the Application from the scope it is
 * given and passes it to the constructor. It then hands the new object to
 * EDFMainViewModel__MemberInjector to fill its use-case fields. All five annotation flags return
 * false.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EDFMainViewModel__Factory implements Factory<EDFMainViewModel> {
  public MemberInjector<EDFMainViewModel> memberInjector = new EDFMainViewModel__MemberInjector();

  @Override
  public EDFMainViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    EDFMainViewModel edfMainViewModel = new EDFMainViewModel(application);
    // Field injection runs only after the constructor returns, so the constructor cannot rely on
    // any use-case field being set.
    memberInjector.inject(edfMainViewModel, targetScope);
    return edfMainViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
