/*
 * Produces GetPreviousYearCostComparisonUseCase objects for Toothpick. No fields need injecting,
 * so createInstance ignores the scope and returns a fresh object from the no-argument constructor.
 * All annotation flags are false, and getTargetScope returns the scope it is given.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetPreviousYearCostComparisonUseCase__Factory implements Factory<GetPreviousYearCostComparisonUseCase> {
  @Override public GetPreviousYearCostComparisonUseCase createInstance(Scope scope) {
    return new GetPreviousYearCostComparisonUseCase();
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
