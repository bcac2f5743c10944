/*
 * Builds EstimationViewModel objects for Toothpick. createInstance takes the Application from the
 * scope and passes it to the constructor. It then hands the new object to
 * EstimationViewModel__MemberInjector, which fills its fields from the same scope. createInstance
 * calls the constructor every time, and every annotation query returns false.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.estimation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EstimationViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.releve.estimation.EstimationViewModel> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.releve.estimation.EstimationViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.releve.estimation.EstimationViewModel__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.releve.estimation.EstimationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    com.zalvonex.edfetmoi.presentation.feature.releve.estimation.EstimationViewModel estimationViewModel = new com.zalvonex.edfetmoi.presentation.feature.releve.estimation.EstimationViewModel(application);
    // Injection runs only after the constructor returns, so the constructor cannot use any
    // injected field.
    memberInjector.inject(estimationViewModel, targetScope);
    return estimationViewModel;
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
