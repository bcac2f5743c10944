/*
 * Toothpick factory that builds a ConsumptionViewModel: it takes the Application from the given
 * scope, passes it to the constructor, then fills the remaining injected fields with the matching
 * member injector. The scope used is exactly the one passed in, and all annotation flags are
 * false, so the instance is not tied to any scope and a new object is built on each createInstance
 * call.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionViewModel__Factory implements Factory<ConsumptionViewModel> {
  private MemberInjector<ConsumptionViewModel> memberInjector = new ConsumptionViewModel__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ConsumptionViewModel createInstance(Scope scope) {
    // Both the constructor argument and the injected fields are resolved from this same scope, so
    // it must provide Application and every type the member injector asks for.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ConsumptionViewModel consumptionViewModel = new ConsumptionViewModel(application);
    // Injection runs after construction, so the constructor cannot rely on the injected use case
    // being set yet.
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
