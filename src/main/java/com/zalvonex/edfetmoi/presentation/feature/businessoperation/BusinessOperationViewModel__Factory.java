/*
 * Builds a BusinessOperationViewModel: the Application comes from the scope and goes into the
 * constructor, then the member injector sets its HasSeeBusinessOperationUseCase field. No scope,
 * singleton or releasable annotation is reported, and the caller's scope is the target.
 */
package com.zalvonex.edfetmoi.presentation.feature.businessoperation;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BusinessOperationViewModel__Factory implements Factory<BusinessOperationViewModel> {
  private MemberInjector<BusinessOperationViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.businessoperation.BusinessOperationViewModel__MemberInjector();

  @Override public BusinessOperationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is resolved first because the constructor requires it.
    Application application = targetScope.getInstance(Application.class);
    BusinessOperationViewModel businessOperationViewModel = new BusinessOperationViewModel(application);
    // Injection follows construction, so the use-case field is null while the constructor runs.
    memberInjector.inject(businessOperationViewModel, targetScope);
    return businessOperationViewModel;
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
