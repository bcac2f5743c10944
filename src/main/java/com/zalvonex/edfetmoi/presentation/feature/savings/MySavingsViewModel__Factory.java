/*
 * Builds MySavingsViewModel objects. createInstance looks up the Application in the scope, passes
 * it to the constructor, then runs MySavingsViewModel__MemberInjector on the new object with the
 * same scope. It returns a new instance on every call and declares no singleton, scope or
 * releasable annotation.
 */
package com.zalvonex.edfetmoi.presentation.feature.savings;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MySavingsViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsViewModel> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsViewModel__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is fetched first because it is the constructor's only argument and must
    // exist before the object does.
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsViewModel mySavingsViewModel = new com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsViewModel(application);
    // Fills getSavingsViewStateUseCase only after construction has finished.
    memberInjector.inject(mySavingsViewModel, targetScope);
    return mySavingsViewModel;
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
