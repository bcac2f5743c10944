/*
 * Builds BuildComparisonConsumptionStateUseCase objects in two steps: the no-argument constructor
 * runs first, then the member injector sets the GetFormattedPeriodUseCase field from the scope.
 * getTargetScope returns its argument unchanged and each annotation flag is false, so the scope
 * stays the same between the two steps.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class BuildComparisonConsumptionStateUseCase__Factory implements Factory<BuildComparisonConsumptionStateUseCase> {
  /**
   * A single injector instance belongs to each factory and is reused for every object that factory
   * creates.
   */
  private MemberInjector<BuildComparisonConsumptionStateUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.conso.yearly.BuildComparisonConsumptionStateUseCase__MemberInjector();

  @Override public BuildComparisonConsumptionStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BuildComparisonConsumptionStateUseCase instance = new BuildComparisonConsumptionStateUseCase();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public boolean hasReleasableAnnotation() {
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
