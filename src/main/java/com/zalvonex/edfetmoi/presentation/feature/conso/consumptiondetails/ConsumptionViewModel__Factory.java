/*
 * Toothpick factory that builds the consumption details ConsumptionViewModel: it gets the
 * Application from the given scope, passes it to the constructor, then runs the member injector in
 * that same scope. All annotation flags report false, so Toothpick ties the view model to no scope
 * and each createInstance call builds a new one.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionViewModel__Factory implements Factory<ConsumptionViewModel> {
  private MemberInjector<ConsumptionViewModel> memberInjector = new ConsumptionViewModel__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ConsumptionViewModel createInstance(Scope scope) {
    // The passed scope is used as is, so it must hold Application and every type the member
    // injector requests.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ConsumptionViewModel consumptionViewModel = new ConsumptionViewModel(application);
    // Injected fields are set only after the constructor finishes, so the constructor cannot use
    // them yet.
    memberInjector.inject(consumptionViewModel, targetScope);
    return consumptionViewModel;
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
