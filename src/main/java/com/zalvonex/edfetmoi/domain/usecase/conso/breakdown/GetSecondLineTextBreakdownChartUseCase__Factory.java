/*
 * Builds the breakdown chart's second-line use case for Toothpick through its no-argument
 * constructor, with no field injection. All five annotation flags are false, so the object is
 * neither a singleton nor releasable, and each request gets a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetSecondLineTextBreakdownChartUseCase__Factory implements Factory<GetSecondLineTextBreakdownChartUseCase> {

  @Override public GetSecondLineTextBreakdownChartUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSecondLineTextBreakdownChartUseCase getSecondLineTextBreakdownChartUseCase = new GetSecondLineTextBreakdownChartUseCase();
    return getSecondLineTextBreakdownChartUseCase;
  }

  /**
   * Returning the caller's scope unchanged ties the instance to the scope that requested it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
