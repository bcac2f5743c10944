/*
 * Builds the first-line use case for Toothpick through its no-argument constructor. The class's
 * only member is its companion formatter, so the instance has no field to inject. All five
 * annotation flags are false, so each request gets a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetFirstLineTextBreakdownChartUseCase__Factory implements Factory<GetFirstLineTextBreakdownChartUseCase> {

  /**
   * Nothing is read from the scope, because the constructor takes no argument.
   */
  @Override public GetFirstLineTextBreakdownChartUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetFirstLineTextBreakdownChartUseCase getFirstLineTextBreakdownChartUseCase = new GetFirstLineTextBreakdownChartUseCase();
    return getFirstLineTextBreakdownChartUseCase;
  }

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
