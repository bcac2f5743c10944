/*
 * Builds the breakdown chart's centre-text use case for Toothpick through its no-argument
 * constructor, with no field injection afterwards. All five annotation flags are false, so each
 * request gets a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetCenterTextBreakdownChartUseCase__Factory implements Factory<GetCenterTextBreakdownChartUseCase> {

  @Override public GetCenterTextBreakdownChartUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetCenterTextBreakdownChartUseCase getCenterTextBreakdownChartUseCase = new GetCenterTextBreakdownChartUseCase();
    return getCenterTextBreakdownChartUseCase;
  }

  /**
   * Returning the caller's scope unchanged ties the instance to the scope that asked for it.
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
