/*
 * Creates GetFormattedPeriodUseCase objects by calling the no-argument constructor with no field
 * injection, so the scope argument goes unused. Each annotation flag returns false, and
 * getTargetScope returns its argument, which leaves the choice of scope to the caller.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetFormattedPeriodUseCase__Factory implements Factory<GetFormattedPeriodUseCase> {
  @Override public GetFormattedPeriodUseCase createInstance(Scope scope) {
    return new GetFormattedPeriodUseCase();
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
