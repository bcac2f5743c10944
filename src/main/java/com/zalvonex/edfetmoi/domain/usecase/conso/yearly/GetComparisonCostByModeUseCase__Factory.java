/*
 * Creates GetComparisonCostByModeUseCase objects with the no-argument constructor and nothing
 * more. There is no member injector here, so the scope passed to createInstance is ignored. All
 * annotation flags report false, and getTargetScope hands back the scope it receives.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetComparisonCostByModeUseCase__Factory implements Factory<GetComparisonCostByModeUseCase> {
  @Override public GetComparisonCostByModeUseCase createInstance(Scope scope) {
    return new GetComparisonCostByModeUseCase();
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
