/*
 * Toothpick factory for EDFCommonActivityViewModel: on every request it builds a new instance from
 * the Application found in the scope, then fills its remaining fields through the paired member
 * injector. No scope or singleton flag is set, so nothing is cached.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EDFCommonActivityViewModel__Factory implements Factory<EDFCommonActivityViewModel> {
  private MemberInjector<EDFCommonActivityViewModel> memberInjector = new EDFCommonActivityViewModel__MemberInjector();

  @Override
  public EDFCommonActivityViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must be able to provide an Application.
    Application application = targetScope.getInstance(Application.class);
    EDFCommonActivityViewModel eDFCommonActivityViewModel = new EDFCommonActivityViewModel(application);
    // Field injection runs after the constructor returns, so the constructor itself sees
    // getProfileSimpleUseCase and isProfileValidatedUseCase as unset.
    memberInjector.inject(eDFCommonActivityViewModel, targetScope);
    return eDFCommonActivityViewModel;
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
}
