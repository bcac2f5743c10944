/*
 * Supplies TransformRawSimilarHomeYearElectricityComparisonToEntityUseCase to Toothpick by plain
 * construction, with no fields to inject. Every flag is false and getTargetScope returns the scope
 * it is given, so the type is unscoped and each lookup builds a new instance.
 */
package com.zalvonex.edfdata.repository.similarHome.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawSimilarHomeYearElectricityComparisonToEntityUseCase__Factory implements Factory<TransformRawSimilarHomeYearElectricityComparisonToEntityUseCase> {
  @Override public TransformRawSimilarHomeYearElectricityComparisonToEntityUseCase createInstance(Scope scope) {
    return new TransformRawSimilarHomeYearElectricityComparisonToEntityUseCase();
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope leaves each instance tied to whichever scope asked for it.
    return scope;
  }
}
