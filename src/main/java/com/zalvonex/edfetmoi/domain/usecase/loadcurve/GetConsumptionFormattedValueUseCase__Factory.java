/*
 * Lets Toothpick supply the formatter that turns a consumption and a unit symbol into a
 * two-decimal label; the class takes no constructor arguments, so createInstance reads nothing
 * from the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of GetConsumptionFormattedValueUseCase: a new instance per lookup, nothing injected.
 */
public final class GetConsumptionFormattedValueUseCase__Factory implements Factory<GetConsumptionFormattedValueUseCase> {
  @Override public GetConsumptionFormattedValueUseCase createInstance(Scope scope) {
    return new GetConsumptionFormattedValueUseCase();
  }

  /**
   * Returning the caller's scope, with every flag below false, leaves the binding unscoped.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
