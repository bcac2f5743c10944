/*
 * Builds a ConsumptionEvolutionViewModel for Toothpick. createInstance pulls the Application from
 * the scope and passes it to the constructor. It then hands the new object to the member injector,
 * which fills its use-case fields from the same scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionEvolutionViewModel__Factory implements Factory<ConsumptionEvolutionViewModel> {
  public MemberInjector<ConsumptionEvolutionViewModel> memberInjector = new ConsumptionEvolutionViewModel__MemberInjector();

  @Override public ConsumptionEvolutionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ConsumptionEvolutionViewModel consumptionEvolutionViewModel =     new ConsumptionEvolutionViewModel(application);
    // Injection runs only after the constructor returns, so the constructor cannot rely on the
    // injected fields, which are still null there.
    memberInjector.inject(consumptionEvolutionViewModel, targetScope);
    return consumptionEvolutionViewModel;
  }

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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
